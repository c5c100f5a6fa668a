/*
 * Menu screen reached from Hobouina7 when CPO is 0. It shows the hobotilwa layout, and each mchi
 * handler opens one destination: mchi1 to mchi7 open Hobouina1 to Hobouina7, mchi8 opens
 * Hobouinart and mchi9 opens Hoboprivyy.
 */
package com.tallara.toughlifegame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Hobouiriwa extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.hobotilwa);
    }
    /**
     * The View parameter matches the signature Android uses for layout onClick handlers. The menu
     * is not finished, so Back from any destination returns here.
     */
    public void mchi1(View v) {
        startActivity(new Intent(this, Hobouina1.class));
    }
    public void mchi2(View v) {
        startActivity(new Intent(this, Hobouina2.class));
    }
    public void mchi3(View v) {
        startActivity(new Intent(this, Hobouina3.class));
    }
    public void mchi4(View v) {
        startActivity(new Intent(this, Hobouina4.class));
    }
    public void mchi5(View v) {
        startActivity(new Intent(this, Hobouina5.class));
    }
    public void mchi6(View v) {
        startActivity(new Intent(this, Hobouina6.class));
    }
    public void mchi7(View v) {
        startActivity(new Intent(this, Hobouina7.class));
    }
    public void mchi8(View v) {
        startActivity(new Intent(this, Hobouinart.class));
    }
    public void mchi9(View v) {
        startActivity(new Intent(this, Hoboprivyy.class));
    }

}
