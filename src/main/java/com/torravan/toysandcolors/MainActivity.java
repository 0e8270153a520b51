package com.torravan.toysandcolors;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The screen that the splash opens when online, and the parental gate once it is passed.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
