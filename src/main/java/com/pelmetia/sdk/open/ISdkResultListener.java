/*
 * Each SDK action reports back here as a success, a cancel or a failure callback, and failures
 * carry a message.
 */
package com.pelmetia.sdk.open;

import com.pelmetia.sdk.core.model.SYUserInfo;

/**
 * The game's side of the SDK: every result of a call comes back here.
 */
public interface ISdkResultListener {

    void onInitSuccess();

    void onInitFailed(String errMsg);

    /**
     * Gets only the token: SYCallBack passes SYUserInfo.getToken(), which stays null if the
     * channel never set one.
     */
    void onLoginSuccess(String token);

    void onLoginCancel();

    void onLoginFailed(String errMsg);

    void onSwitchAccountSuccess(SYUserInfo syUserInfo);

    void onSwitchAccountCancel();

    void onSwitchAccountFailed(String errMsg);

    void onLogoutSuccess();

    void onLogoutFailed(String errMsg);

    void onExitSuccess();

    void onExitFailed(String errMsg);

    void onSetRoleInfoSuccess();

    void onSetRoleInfoFailed(String errMsg);

    /**
     * cpOrderId is the game's own order id, and it is the only id a failed payment reports back.
     */
    void onPaySuccess(String orderId, String cpOrderId, String extString);

    void onPayCancel(String cpOrderId);

    void onPayFailed(String cpOrderId, String errMsg);
}
