/*
 * Reads key-value settings once, on the first getInstance() call, from the app's assets, and keeps
 * them for the life of the process. getInstance is synchronized, so two threads calling it first
 * still build only one instance.
 */
package com.pelmetia.sdk.core;

import com.pelmetia.sdk.core.utils.ApplicationUtils;
import com.pelmetia.sdk.core.utils.LogUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The SDK's settings, loaded once from the app's assets file sy_config.properties. A missing file
 * leaves the settings empty.
 */
public class ConfigInfo {
    private static final String TAG = "ConfigInfo";
    private static final String CONFIG_FILE = "sy_config.properties";
    private static ConfigInfo instance;
    private final Properties configInfo = new Properties();

    /**
     * Needs ApplicationUtils to hold the Application already, as SYSDK.onCreate sets it; the first
     * getInstance() must therefore come after that.
     */
    private ConfigInfo() {
        try (Reader reader = new InputStreamReader(
                ApplicationUtils.getApplication().getAssets().open(CONFIG_FILE), StandardCharsets.UTF_8)) {
            configInfo.load(reader);
        } catch (IOException e) {
            LogUtils.e(TAG, e);
        }
    }

    public static synchronized ConfigInfo getInstance() {
        if (instance == null) {
            instance = new ConfigInfo();
        }
        return instance;
    }

    /**
     * Hands out the live Properties rather than a copy, so every later caller sees any change made
     * through it; ThirdApiTest edits and restores entries this way.
     */
    public Properties getConfigInfo() {
        return configInfo;
    }
}
