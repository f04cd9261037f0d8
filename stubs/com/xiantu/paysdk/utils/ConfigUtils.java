package com.xiantu.paysdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the channel SDK's stored settings, over the app's SharedPreferences.
 */
public class ConfigUtils {
    private final SharedPreferences preferences;

    public ConfigUtils(Context context) {
        preferences = context.getSharedPreferences("xiantu_config", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
