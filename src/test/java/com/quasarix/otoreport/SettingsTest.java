/*
 * Drives the settings screen under Robolectric by clicking its preference rows and dialog
 * controls, then checks the values written to the default SharedPreferences. It also checks
 * whether the password preference is enabled, which depends on the two lock switches. The helper
 * tap finds a row by the preference's title and clicks it, and each step then calls idle(0) from
 * HomeTestBase before the stored value is asserted.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends HomeTestBase {

    @Test
    public void thePreferencesTheAppReadsCanBeSet() {
        SettingsActivity activity = open(SettingsActivity.class, null).get();
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat) activity.getSupportFragmentManager().getFragments().get(0);
        SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(activity);

        tap(screen, "gunakanfingerprint");
        assertTrue(saved.getBoolean("gunakanfingerprint", false));
        // With only the fingerprint switch on, the password entry stays disabled; turning on the
        // app lock below is what enables it.
        assertFalse(screen.findPreference("setpassword").isEnabled());
        tap(screen, "gunakanapplock");
        assertTrue(saved.getBoolean("gunakanapplock", false));
        assertTrue(screen.findPreference("setpassword").isEnabled());

        tap(screen, "setpassword");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("4321");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("4321", saved.getString("setpassword", null));

        tap(screen, "fiturautocut");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 picks the second entry of the list dialog, and that entry is expected to be
        // stored as "Nonaktif".
        dialog.getListView().performItemClick(null, 1, 1);
        idle(0);
        assertEquals("Nonaktif", saved.getString("fiturautocut", null));
    }

    /** Taps the row that shows the preference's title. */
    private static void tap(PreferenceFragmentCompat screen, String key) {
        CharSequence title = screen.findPreference(key).getTitle();
        RecyclerView list = screen.getListView();
        // Only rows currently laid out as children of the list are searched, so a preference
        // outside the visible rows gets no click and the later assertion fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(android.R.id.title);
            // Every visible row whose title matches is clicked, so two preferences sharing a title
            // would both be tapped.
            if (title.equals(row.getText())) {
                list.getChildAt(i).performClick();
            }
        }
        idle(0);
    }
}
