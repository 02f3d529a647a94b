/*
 * Hosts three tabs whose fragments are built once, from the first stored user that has a session
 * key, and swapped into one container as tabs are picked. The ToggleViewModel user LiveData drives
 * the flow: an empty session key starts a sign-in, whose successful reply is saved and comes back
 * through the same observer to build the tabs. Intent extras can close the screen or drop the
 * session, both at creation and when a new intent arrives.
 */
package com.quasarix.otoreport;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.otoreport.jongpay.R;
import com.quasarix.otoreport.library.GlobalVariables;
import com.quasarix.otoreport.library.Utils;
import com.quasarix.otoreport.network.Api;
import com.quasarix.otoreport.network.ResponseCallback;

import org.json.JSONObject;

import app.home.HomeBannerFragment;
import app.home.HomeFragment;
import app.home.HomeFragment2;
import app.home.ToggleViewModel;
import base.BaseActivity;

/**
 * The home screen: three tabs behind a bottom bar, built for the stored user once a session is
 * stored. With no stored session it signs in at the server first.
 */
public class MainActivity extends BaseActivity {
    private ToggleViewModel viewModel;
    private GlobalVariables globalVariables;
    private TabLayout tabLayout;
    private Fragment[] tabs;
    /**
     * Stops a second request while one is pending, since the observer can fire again meanwhile; it
     * is read and written on the main thread.
     */
    private boolean signingIn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        globalVariables = (GlobalVariables) getApplicationContext();
        viewModel = new ViewModelProvider(this).get(ToggleViewModel.class);
        // When finishing, the tabs and the observer are never set up, so tabLayout stays null.
        if (handleExtras(getIntent())) {
            return;
        }
        tabLayout = findViewById(R.id.tabs);
        for (int title : new int[]{R.string.tabberanda, R.string.tablayanan, R.string.tabpromo}) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewModel.getUserData().observe(this, user -> {
            if (user.getSessionKey().isEmpty()) {
                signIn();
            } else if (tabs == null) {
                tabs = new Fragment[]{
                        HomeFragment.newInstance(0, user.getAgentCode(), user.getLevel()),
                        HomeBannerFragment.newInstance(1, user.getAgentCode(), user.getLevel()),
                        HomeFragment2.newInstance(2, user.getAgentCode(), user.getLevel())};
                showTab(tabLayout.getSelectedTabPosition());
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent.
        setIntent(intent);
        handleExtras(intent);
    }

    /** "keluar" closes the app; "logout" drops the stored session. True when finishing. */
    private boolean handleExtras(Intent intent) {
        if (intent.getBooleanExtra("keluar", false)) {
            finish();
            return true;
        }
        if (intent.getBooleanExtra("logout", false)) {
            // The reloaded user has an empty session key, so the observer starts a new sign-in.
            viewModel.clearSession();
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        globalVariables.setCurrentActivity(this);
        if (globalVariables.isBackToMain()) {
            globalVariables.setBackToMain(false);
            if (tabLayout != null) {
                // Selecting a different tab reaches showTab through the listener; reselecting the
                // current one does nothing.
                tabLayout.selectTab(tabLayout.getTabAt(0));
            }
        }
    }

    private void showTab(int position) {
        // Tab picks before the tabs exist are skipped, as is the -1 that getSelectedTabPosition
        // gives when no tab is selected.
        if (tabs != null && position >= 0) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, tabs[position]).commit();
        }
    }

    /** One sign-in request; the reply's session and user fields become the stored user. */
    private void signIn() {
        if (signingIn) {
            return;
        }
        signingIn = true;
        Api.post("login", new JSONObject(), false, new ResponseCallback() {
            @Override
            public void onError(String action) {
                Api.resetConnection();
                runOnUiThread(() -> {
                    signingIn = false;
                    Utils.showAlertDialog(MainActivity.this, getString(R.string.gagal),
                            getString(R.string.nointernet), getString(R.string.ok), () -> signIn(), true);
                });
            }

            @Override
            public void onSuccess(JSONObject response) {
                // Only a reply whose "0001" field is "00" is stored; any other reply clears the
                // flag without a new user value, so no retry follows until the user data changes
                // again.
                if ("00".equals(response.optString("0001"))) {
                    viewModel.saveSession(response);
                }
                runOnUiThread(() -> signingIn = false);
            }
        });
    }
}
