package com.xbd.tsdd;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher screen.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
