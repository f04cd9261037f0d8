package com.pelmetia.sdk.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.pelmetia.sdk.core.SYCallBack;
import com.pelmetia.sdk.core.model.SYOrderInfo;
import com.pelmetia.sdk.core.model.SYRoleInfo;
import com.pelmetia.sdk.core.utils.ApplicationUtils;
import com.pelmetia.sdk.third.ThirdApi;

/**
 * The game's entry to the SDK: it keeps the game's current activity and forwards every call to the
 * channel adapter, whose results reach the game's listener through getCallBack().
 */
public class SYSDK {
    private static SYSDK instance;
    /**
     * There is one adapter for the life of the singleton, fixed as ThirdApi.
     */
    private final ISYApi api = new ThirdApi();
    private final SYCallBack callBack = new SYCallBack();
    /**
     * This is the activity last given to onCreate; getActivity() returns null before that.
     */
    private Activity activity;

    /**
     * Synchronized, so concurrent first calls still make only one instance.
     */
    public static synchronized SYSDK getInstance() {
        if (instance == null) {
            instance = new SYSDK();
        }
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    public SYCallBack getCallBack() {
        return callBack;
    }

    /**
     * Set this before any call whose result can arrive, since SYCallBack does not check for a
     * missing listener.
     */
    public void setSdkResultListener(ISdkResultListener listener) {
        callBack.setListener(listener);
    }

    /**
     * Call this first, from the game's activity. It stores the application that ConfigInfo and
     * ToastUtil read through ApplicationUtils, then tells the adapter.
     */
    public void onCreate(Activity activity) {
        this.activity = activity;
        ApplicationUtils.setApplication(activity.getApplication());
        api.onCreate(activity);
    }

    /**
     * The init runs once the caller's current step on the main thread is done, so a listener set
     * right after this call still gets the result.
     */
    public void initSdkTestMode(final Activity activity, boolean testMode, boolean debugMode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                api.initSdk(activity);
            }
        });
    }

    public void login(Activity activity) {
        api.login(activity);
    }

    public void logout(Activity activity) {
        api.logout(activity);
    }

    public void switchAccount(Activity activity) {
        api.switchAccount(activity);
    }

    public void exit(Activity activity) {
        api.exit(activity);
    }

    public void showFloatWindow(Activity activity) {
        api.showFloatWindow(activity);
    }

    public void pay(SYOrderInfo syOrderInfo, Activity activity) {
        api.pay(syOrderInfo, activity);
    }

    public void submitRoleInfo(SYRoleInfo syRoleInfo, Activity activity) {
        api.submitRoleInfo(syRoleInfo, activity);
    }

    public void onStart(Activity activity) {
        api.onStart(activity);
    }

    public void onRestart(Activity activity) {
        api.onRestart(activity);
    }

    public void onResume(Activity activity) {
        api.onResume(activity);
    }

    public void onPause(Activity activity) {
        api.onPause(activity);
    }

    public void onStop(Activity activity) {
        api.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        api.onDestroy(activity);
    }
}
