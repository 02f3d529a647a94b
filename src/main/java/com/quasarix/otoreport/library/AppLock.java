/*
 * Guards the settings screen with a password dialog. The stored "setpassword" preference is
 * compared with the typed text, and only an exact match opens SettingsActivity. Any other entry
 * shows the passwordsalah toast.
 */
package com.quasarix.otoreport.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.otoreport.jongpay.R;
import com.quasarix.otoreport.SettingsActivity;

/** The app-lock password that guards the settings screen. */
public class AppLock {
    public static void requestPassword(Activity activity) {
        // The password is read once, when the dialog is built, so a change to the preference while
        // the dialog is open is not seen.
        String password = PreferenceManager.getDefaultSharedPreferences(activity).getString("setpassword", "");
        EditText input = new EditText(activity);
        // Masks the typed characters.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.masukkanpassword)
                .setView(input)
                .setPositiveButton(R.string.ok, (d, w) -> {
                    // The comparison is exact and case-sensitive. The positive button closes the
                    // dialog whether or not the entry matched.
                    if (password.equals(input.getText().toString())) {
                        activity.startActivity(new Intent(activity, SettingsActivity.class));
                    } else {
                        MessageUtils.showMessage(activity, R.string.passwordsalah);
                    }
                })
                .setNegativeButton(R.string.tidak, null)
                .show();
    }
}
