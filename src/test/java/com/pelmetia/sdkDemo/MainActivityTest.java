/*
 * Builds MainActivity under Robolectric for each test; the build runs the SDK init. Each test then
 * clicks the screen's buttons and checks the latest toast or a view's state. start, click and
 * autoLoginAccount are public static so that ThirdApiTest can use them too.
 */
package com.pelmetia.sdkDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.xiantu.open.XTApi;
import com.xiantu.paysdk.utils.ConfigUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * One test a job of the demo screen, each through its buttons and the toasts that come back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start and resume; startInitsSdk shows that the init toast is already
     * there when this returns.
     */
    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * XTAuth keeps the signed-in account in ConfigUtils under this key and treats null as no
     * account kept.
     */
    public static String autoLoginAccount(MainActivity activity) {
        return new ConfigUtils(activity).getString("auto_login_account");
    }

    @Test
    public void startInitsSdk() {
        start();
        assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginSucceedsOrFails() {
        MainActivity activity = start();
        click(activity, R.id.to_login);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // Applies to one sign-in only: the next login ends in onAuthFailure, and the flag is then
        // cleared.
        XTApi.auth().failNextLogin();
        click(activity, R.id.to_login);
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutForgetsAccountAndLogsInAgain() {
        MainActivity activity = start();
        click(activity, R.id.to_login);
        // Logging out must drop this saved account, so the automatic re-login that follows creates
        // and saves a new one.
        String account = autoLoginAccount(activity);
        ShadowToast.reset();
        click(activity, R.id.to_logout);
        assertTrue(ShadowToast.showedToast("注销成功"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertNotEquals(account, autoLoginAccount(activity));
    }

    @Test
    public void switchAccountNeedsLogin() {
        MainActivity activity = start();
        click(activity, R.id.switchAccount);
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.to_login);
        // After sign-in, switching accounts shows no toast, so the toast count must stay the same.
        int shown = ShadowToast.shownToastCount();
        click(activity, R.id.switchAccount);
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void payNeedsLoginAndReportsBillingAnswer() {
        MainActivity activity = start();
        click(activity, R.id.to_pay);
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.to_login);
        // With no pay code set, the first payment ends in the pay-failed toast; setting code 1
        // makes only the next payment succeed.
        click(activity, R.id.to_pay);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        XTApi.payment().setNextPayCode(1);
        click(activity, R.id.to_pay);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void roleInfoNeedsLoginAndUploads() {
        MainActivity activity = start();
        click(activity, R.id.roleBt);
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.to_login);
        click(activity, R.id.roleBt);
        assertEquals("设置角色信息成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void floatWindowNeedsLoginAndFlipsLabel() {
        MainActivity activity = start();
        View label = activity.findViewById(R.id.floatingTv);
        click(activity, R.id.floating);
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        // The label starts hidden, and each click after sign-in flips it between VISIBLE and GONE.
        assertEquals(View.GONE, label.getVisibility());
        click(activity, R.id.to_login);
        click(activity, R.id.floating);
        assertEquals(View.VISIBLE, label.getVisibility());
        click(activity, R.id.floating);
        assertEquals(View.GONE, label.getVisibility());
    }

    @Test
    public void backKeyAsksAndConfirmedExitEndsScreen() {
        MainActivity activity = start();
        // Only a key-down event is sent; that alone must bring up the exit dialog.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs whatever the confirm click posted to the main looper; the activity must be
        // finishing once that is done.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycleReachesChannelAdapter() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Walks the lifecycle once more after setup, so that each forwarded hook is logged at
        // least once.
        controller.pause().stop().restart().start().resume().pause().stop().destroy();
        List<String> messages = new ArrayList<>();
        // The adapter logs each hook under this tag as the hook name, a colon and the activity's
        // simple name, for example onStart:MainActivity.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("3011")) {
            messages.add(item.msg);
        }
        for (String hook : new String[]{"onStart", "onResume", "onPause", "onRestart"}) {
            assertTrue(hook, messages.contains(hook + ":MainActivity"));
        }
    }
}
