package com.pelmetia.sdk.core.model;

/**
 * The signed-in user as the channel reports it.
 */
public class SYUserInfo {
    private String uid;
    private String token;

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The token is the only field SYCallBack hands on at login.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
