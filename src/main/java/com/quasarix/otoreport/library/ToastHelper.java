/*
 * Thin pass-throughs to MessageUtils, so an error and a plain message look the same: one long
 * toast, posted to the UI thread.
 */
package com.quasarix.otoreport.library;

import android.app.Activity;

public class ToastHelper {
    public static void showError(Activity activity, int stringRes) {
        MessageUtils.showMessage(activity, stringRes);
    }

    public static void showMessage(Activity activity, String message) {
        MessageUtils.showMessageText(activity, message);
    }
}
