/*
 * Uses the stored Application as the toast's context, so no activity is needed.
 */
package com.pelmetia.sdk.core.utils;

import android.widget.Toast;

public class ToastUtil {

    public static void showToast(String msg) {
        Toast.makeText(ApplicationUtils.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }
}
