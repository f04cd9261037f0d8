package com.xiantu.open;

import android.app.Activity;

/**
 * Stand-in for the channel SDK's billing: it charges nothing and answers unpaid (code 0). Only a
 * test's own call sets the next answer, which is used once.
 */
public class XTPayment {
    private static final int UNPAID = 0;
    private int nextPayCode = UNPAID;

    public void setNextPayCode(int code) {
        nextPayCode = code;
    }

    public void goods(Activity activity, OrderInfo orderInfo, XTApiCallbacks.OnPaymentResultCallbacks callbacks) {
        int code = nextPayCode;
        nextPayCode = UNPAID;
        callbacks.onCallback(code);
    }
}
