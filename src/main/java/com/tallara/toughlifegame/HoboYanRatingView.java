/*
 * A rating bar usable as the Yandex native ad Rating view: drawing and touch come from
 * AppCompatRatingBar, and the two overrides pass straight to the superclass, which satisfies the
 * Rating interface.
 */
package com.tallara.toughlifegame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.yandex.mobile.ads.nativeads.Rating;

public class HoboYanRatingView extends AppCompatRatingBar implements Rating {

    /**
     * The three constructors mirror the standard View ones, so the view works from code or XML
     * inflation.
     */
    public HoboYanRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HoboYanRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HoboYanRatingView(Context context) {
        super(context);
    }

    @Override
    public void setRating(float value) {
        super.setRating(value);
    }

    @Override
    public float getRating() {
        return super.getRating();
    }
}
