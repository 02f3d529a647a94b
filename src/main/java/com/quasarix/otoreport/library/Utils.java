/*
 * Helpers shared by the screens: level matching for menu visibility, display size, a JSON-array
 * test, a fingerprint prompt, and two alert dialogs that report the tapped button through
 * Runnables. isJsonArray is the only instance method.
 */
package com.quasarix.otoreport.library;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.otoreport.jongpay.R;

import org.json.JSONArray;
import org.json.JSONException;

public class Utils {

    /** True when the "|"-delimited list holds the token, e.g. "|RS0|" in "|RS0|RS1|". */
    public static boolean containsLevel(String list, String token) {
        // This is a plain substring test, so the caller must include the bars. Without them "RS1"
        // would also match inside "RS10". A null list matches nothing.
        return list != null && list.contains(token);
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public boolean isJsonArray(String text) {
        try {
            // The whole text is parsed only to see whether it throws. An object such as "{}" gives
            // false.
            new JSONArray(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /** Asks for the fingerprint; a cancel or an error counts as a failure. */
    public static void authenticateFingerprint(FragmentActivity activity, Runnable onSuccess, Runnable onFailure) {
        // Callbacks arrive on the activity's main executor. A single unrecognised finger leaves
        // the prompt open for another try, while tapping the negative button arrives as an error
        // and runs onFailure.
        BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        onSuccess.run();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        onFailure.run();
                    }
                });
        // Device credentials are not allowed here, so build() needs the negative button text. It
        // is labelled tidak.
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.app_name))
                .setNegativeButtonText(activity.getString(R.string.tidak))
                .build());
    }

    public static void showConfirmDialog(Activity activity, String title, String message,
                                         String positive, Runnable onPositive,
                                         String negative, Runnable onNegative) {
        // Each button dismisses the dialog after running its Runnable. Cancelling with back or an
        // outside tap runs neither.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (d, w) -> onPositive.run())
                .setNegativeButton(negative, (d, w) -> onNegative.run())
                .show();
    }

    /** blocking: the alert can only be closed with its button. */
    public static void showAlertDialog(Activity activity, String title, String message,
                                       String button, Runnable onButton, boolean blocking) {
        // With blocking false, back or an outside tap closes the alert without running onButton.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(!blocking)
                .setPositiveButton(button, (d, w) -> onButton.run())
                .show();
    }
}
