package com.xiantu.open;

import android.app.Activity;

import com.xiantu.paysdk.auth.UpdateRoleInfo;
import com.xiantu.paysdk.utils.ConfigUtils;

import java.util.UUID;

/**
 * Stand-in for the channel SDK's sign-in, with no screen and no server. The account kept under
 * auto_login_account signs in again; with none kept, a new account is made and kept. Every sign-in
 * gets a fresh token. Only a test's own call sets the next sign-in to fail, or the next real-name
 * or logout code; each is used once.
 */
public class XTAuth {
    private static final String AUTO_LOGIN_ACCOUNT = "auto_login_account";
    private XTApiCallbacks.OnAuthenticationCallbacks authenticationCallbacks;
    /** The signed-in account's uid, null while none is signed in. */
    private String uid;
    private boolean failNextLogin;
    private int nextRealNameCode = 1;
    private int nextLogoutCode = 1;

    /** The stand-in starts no logout of its own, so it keeps no logout callback. */
    public void setOnLogoutCallbacks(XTApiCallbacks.OnLogoutCallbacks callbacks) {
    }

    public void setOnAuthenticationCallback(XTApiCallbacks.OnAuthenticationCallbacks callbacks) {
        authenticationCallbacks = callbacks;
    }

    public void setSwitchChildAccountAutoLogin(boolean autoLogin) {
    }

    public void failNextLogin() {
        failNextLogin = true;
    }

    public void setNextRealNameCode(int code) {
        nextRealNameCode = code;
    }

    public void setNextLogoutCode(int code) {
        nextLogoutCode = code;
    }

    public void login(Activity activity, XTApiCallbacks.OnAuthCallbacks callbacks) {
        if (failNextLogin) {
            failNextLogin = false;
            callbacks.onAuthFailure();
            return;
        }
        ConfigUtils configUtils = new ConfigUtils(activity);
        String account = configUtils.getString(AUTO_LOGIN_ACCOUNT);
        if (account == null) {
            account = UUID.randomUUID().toString();
            configUtils.putString(AUTO_LOGIN_ACCOUNT, account);
        }
        uid = account;
        AuthResult authResult = new AuthResult(nextRealNameCode, UUID.randomUUID().toString(), uid, "已实名");
        nextRealNameCode = 1;
        callbacks.onAuthSuccess(authResult);
        authenticationCallbacks.onCallback(authResult);
    }

    /**
     * A positive code is a logout that took place, so the account is signed out; a negative one
     * leaves it signed in.
     */
    public void logout(XTApiCallbacks.OnLogoutCallbacks callbacks) {
        int code = nextLogoutCode;
        nextLogoutCode = 1;
        if (code > 0) {
            uid = null;
        }
        callbacks.onCallback(code);
    }

    public void setUserPlayerCharacters(UpdateRoleInfo roleInfo, XTApiCallbacks.OnUserPlayerCharactersCallbacks callbacks) {
        if (uid != null) {
            callbacks.onSuccess();
        } else {
            callbacks.onFailure();
        }
    }
}
