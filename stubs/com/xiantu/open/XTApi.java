package com.xiantu.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

/**
 * Stand-in for the channel SDK's entry point; the real SDK is a sign-in and billing service that no
 * registry serves. It keeps the option and the activity and contacts no server: sign-in runs in
 * XTAuth and billing in XTPayment, both on this machine.
 */
public class XTApi {
    private static final XTAuth AUTH = new XTAuth();
    private static final XTPayment PAYMENT = new XTPayment();
    private static Option option;
    private static Activity activity;
    private static Activity exitActivity;

    public static void setOption(Application application, Option option) {
        XTApi.option = option;
    }

    public static void onCreate(Activity activity) {
        XTApi.activity = activity;
    }

    public static void onStart() {
    }

    public static void onRestart() {
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void onStop() {
    }

    public static void onDestroy() {
    }

    public static XTAuth auth() {
        return AUTH;
    }

    public static XTPayment payment() {
        return PAYMENT;
    }

    /**
     * Asks whether to exit; confirming calls the game's callback, cancelling only closes the dialog.
     */
    public static void exitDialog(Activity activity, final XTApiCallbacks.OnExitGameCallbacks callbacks) {
        exitActivity = activity;
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callbacks.onCallback();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Ends the activity that the exit dialog was shown on.
     */
    public static void exitProgress() {
        exitActivity.finish();
    }
}
