/*
 * Drives the channel adapter through the demo screen and reads its results from toasts. Each
 * start() runs the SDK init again. XTAuth's setters pick the code for the next sign-in or logout
 * only, and each falls back to 1 after one use.
 */
package com.pelmetia.sdk.third;

import static com.pelmetia.sdkDemo.MainActivityTest.autoLoginAccount;
import static com.pelmetia.sdkDemo.MainActivityTest.click;
import static com.pelmetia.sdkDemo.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelmetia.sdk.core.ConfigInfo;
import com.pelmetia.sdkDemo.MainActivity;
import com.pelmetia.sdkDemo.R;
import com.xiantu.open.XTApi;
import com.xiantu.open.XTApiCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Properties;

/**
 * The channel adapter's branches, driven through the demo screen as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdApiTest {

    @Test
    public void initFailsOnShortOrMissingChannelParam() {
        // Starting the screen first stores the Application, so ConfigInfo can read its file before
        // the test reads and edits the shared Properties.
        start();
        Properties config = ConfigInfo.getInstance().getConfigInfo();
        // Saved so the finally block can put it back, because ConfigInfo is a singleton and later
        // starts read the same Properties.
        String channelParam = config.getProperty("channel_param");
        try {
            // Only three comma-separated parts, which init is expected to reject as too short.
            config.setProperty("channel_param", "1001,demo,key");
            start();
            assertEquals("初始化失败", ShadowToast.getTextOfLatestToast());
            // With the key removed, getProperty gives null, and init must fail on that as well.
            config.remove("channel_param");
            start();
            assertEquals("初始化失败", ShadowToast.getTextOfLatestToast());
        } finally {
            config.setProperty("channel_param", channelParam);
        }
    }

    @Test
    public void realNameCodesOtherThanOneEndInLogout() {
        MainActivity activity = start();
        // Any real-name code other than 1 makes the adapter log out. The code then falls back to
        // 1, so the sign-in that follows is verified, giving a logout-success toast and then a
        // login-success toast.
        for (int code : new int[]{-1, 0, 2}) {
            // Cleared so that showedToast only sees the toasts from this round.
            ShadowToast.reset();
            XTApi.auth().setNextRealNameCode(code);
            click(activity, R.id.to_login);
            assertTrue("code " + code, ShadowToast.showedToast("注销成功"));
            assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void logoutCodes() {
        MainActivity activity = start();
        click(activity, R.id.to_login);
        // A negative logout code leaves XTAuth's uid set and shows the logout-failed toast.
        for (int code : new int[]{-1, -2, -3}) {
            XTApi.auth().setNextLogoutCode(code);
            click(activity, R.id.to_logout);
            assertEquals("code " + code, "注销失败", ShadowToast.getTextOfLatestToast());
        }
        // Saved to tell the two positive codes apart: after code 2 the same account is still
        // saved, and after code 3 a different one is.
        String account = autoLoginAccount(activity);
        for (int code : new int[]{2, 3}) {
            ShadowToast.reset();
            XTApi.auth().setNextLogoutCode(code);
            click(activity, R.id.to_logout);
            assertTrue("code " + code, ShadowToast.showedToast("注销成功"));
            assertEquals("code " + code, code == 2, account.equals(autoLoginAccount(activity)));
        }
        ShadowToast.reset();
        // A code outside the handled ones shows neither the success toast nor the failure toast.
        XTApi.auth().setNextLogoutCode(9);
        click(activity, R.id.to_logout);
        assertFalse(ShadowToast.showedToast("注销成功") || ShadowToast.showedToast("注销失败"));
    }

    @Test
    public void roleUploadFailsWithNoAccountSignedIn() {
        MainActivity activity = start();
        click(activity, R.id.to_login);
        // Signs XTAuth out directly, past the adapter. The demo therefore still lets the role
        // button through while XTAuth's uid is null, and the upload fails.
        XTApi.auth().logout(new XTApiCallbacks.OnLogoutCallbacks() {
            @Override
            public void onCallback(int code) {
            }
        });
        click(activity, R.id.roleBt);
        assertEquals("设置角色信息失败", ShadowToast.getTextOfLatestToast());
    }
}
