package com.pelmetia.sdk.core;

import com.pelmetia.sdk.core.model.SYUserInfo;
import com.pelmetia.sdk.open.ISdkResultListener;

/**
 * Turns a channel adapter's results into the game's listener calls: code 1 is success, any other
 * code failure.
 */
public class SYCallBack {
    private static final int SUCCESS = 1;
    /**
     * This must be set before any result arrives, since every method below calls it without a null
     * check.
     */
    private ISdkResultListener listener;

    public void setListener(ISdkResultListener listener) {
        this.listener = listener;
    }

    public void initSdk(String msg, int code) {
        if (code == SUCCESS) {
            listener.onInitSuccess();
        } else {
            listener.onInitFailed(msg);
        }
    }

    /**
     * On failure the code is dropped and the fixed text 登录失败 is sent instead of any channel
     * message.
     */
    public void login(SYUserInfo syUserInfo, int code) {
        if (code == SUCCESS) {
            listener.onLoginSuccess(syUserInfo.getToken());
        } else {
            login("登录失败", code);
        }
    }

    /**
     * A result that carries only a message has no user to hand on, so it is reported as a failure.
     */
    public void login(String msg, int code) {
        listener.onLoginFailed(msg);
    }

    public void logout(String msg, int code) {
        if (code == SUCCESS) {
            listener.onLogoutSuccess();
        } else {
            listener.onLogoutFailed(msg);
        }
    }

    /**
     * A failure passes only cpOrderId and the fixed text 支付失败; orderId and extString reach the
     * game only on success.
     */
    public void pay(int code, String orderId, String cpOrderId, String extString) {
        if (code == SUCCESS) {
            listener.onPaySuccess(orderId, cpOrderId, extString);
        } else {
            listener.onPayFailed(cpOrderId, "支付失败");
        }
    }

    public void submitRoleInfo(String msg, int code) {
        if (code == SUCCESS) {
            listener.onSetRoleInfoSuccess();
        } else {
            listener.onSetRoleInfoFailed(msg);
        }
    }
}
