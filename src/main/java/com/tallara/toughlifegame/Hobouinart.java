package com.tallara.toughlifegame;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static screen that only shows the hobouinart layout and makes no ad calls.
 */
public class Hobouinart extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing savedInstanceState on lets the framework restore the layout's view state.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hobouinart);
    }
}
