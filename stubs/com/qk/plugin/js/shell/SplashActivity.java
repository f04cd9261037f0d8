package com.qk.plugin.js.shell;

import android.app.Activity;

/**
 * Stand-in for the game shell's first screen, the host game that the SDK is packed into; the SDK
 * splash hands over to it.
 */
public class SplashActivity extends Activity {
}
