/*
 * Splash screen whose nextActivity loads the next activity by class name, starts it and finishes
 * itself; a missing class only prints a stack trace.
 */
package com.pelmetia.sdkDemo;

import android.content.Intent;

import com.pelmetia.sdk.core.activity.SYSplashActivity;

public class SplashActivity extends SYSplashActivity {
    @Override
    public void nextActivity() {
        try {
            startActivity(new Intent(SplashActivity.this, Class.forName("com.qk.plugin.js.shell.SplashActivity")));
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
