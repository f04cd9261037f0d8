/*
 * Builds the splash as a single ImageView in code, with no layout file, and posts the handover on
 * the main looper when onCreate runs.
 */
package com.pelmetia.sdk.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.pelmetia.sdk.R;

/**
 * Shows the SDK splash for a short time, then hands over to the game through nextActivity().
 */
public abstract class SYSplashActivity extends Activity {
    private static final long SPLASH_MILLIS = 2000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView splash = new ImageView(this);
        splash.setImageResource(R.drawable.sy_splash);
        setContentView(splash);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                nextActivity();
            }
        }, SPLASH_MILLIS);
    }

    /**
     * Runs once on the main thread, 2000 ms after onCreate; each subclass decides what to start
     * and whether to finish.
     */
    public abstract void nextActivity();
}
