/*
 * Builds the demo MainActivity under Robolectric. It then checks that ApplicationUtils holds that
 * same Application and reads the app name, version, APK path and target SDK from the package info.
 */
package com.pelmetia.sdk.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.pelmetia.sdkDemo.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationUtilsTest {

    @Test
    public void givesAppInfoFromManifest() {
        // The assertSame below depends on this setup having stored the Application in
        // ApplicationUtils.
        Robolectric.buildActivity(MainActivity.class).setup();
        Application application = RuntimeEnvironment.getApplication();
        assertSame(application, ApplicationUtils.getApplication());
        // These expected values must match the demo app's manifest and labels, so change them
        // together.
        assertEquals("1.0", ApplicationUtils.getAppVersionName(application));
        assertEquals(1, ApplicationUtils.getAppVersionCode(application));
        assertEquals("SDK演示", ApplicationUtils.getAppName(application));
        // The APK path is compared with the package's own sourceDir, not with a fixed string.
        assertEquals(application.getApplicationInfo().sourceDir, ApplicationUtils.getSourceApkPath(application));
        assertEquals(34, ApplicationUtils.getTargetSdkVersion(application));
    }
}
