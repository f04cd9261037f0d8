package com.xiantu.open;

/**
 * Stand-in for the channel SDK's sign-in result: code 1 is real-name verified.
 */
public class AuthResult {
    private final int code;
    private final String token;
    private final String uid;
    private final String realName;

    public AuthResult(int code, String token, String uid, String realName) {
        this.code = code;
        this.token = token;
        this.uid = uid;
        this.realName = realName;
    }

    public int getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getRealName() {
        return realName;
    }
}
