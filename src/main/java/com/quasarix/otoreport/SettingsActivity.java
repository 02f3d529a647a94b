/*
 * Shows the preference screen from the preferences XML resource as the activity's whole content.
 */
package com.quasarix.otoreport;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.otoreport.jongpay.R;

import base.BaseActivity;

/** The preferences that the app reads: fingerprint, app lock and its password, auto cut. */
public class SettingsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment, so it is added only on first
        // creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new Preferences())
                    .commit();
        }
    }

    public static class Preferences extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // rootKey lets the screen open at a nested preference screen when one is given.
            setPreferencesFromResource(R.xml.preferences, rootKey);
        }
    }
}
