package com.xiantu.open;

/**
 * Stand-in for the channel SDK's callback interfaces.
 */
public class XTApiCallbacks {

    public interface OnAuthenticationCallbacks {
        void onCallback(AuthResult authResult);
    }

    public interface OnAuthCallbacks {
        void onAuthSuccess(AuthResult authResult);

        void onAuthFailure();
    }

    public interface OnLogoutCallbacks {
        void onCallback(int code);
    }

    public interface OnExitGameCallbacks {
        void onCallback();
    }

    public interface OnPaymentResultCallbacks {
        void onCallback(int paycode);
    }

    public interface OnUserPlayerCharactersCallbacks {
        void onSuccess();

        void onFailure();
    }
}
