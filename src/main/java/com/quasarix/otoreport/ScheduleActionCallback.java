/*
 * Handles the server reply to a schedule status change sent by
 * JadwalTrxActivity.sendScheduleAction. A reply carrying 0001 and saldo first rewrites the stored
 * user row in the background. Code 00 then shows the decrypted message, and its OK button closes
 * the open dialog for a delete and reloads the list from index 0; code 01 shows the decrypted
 * failure. Other reply shapes lead to a store update prompt, a logout on code 04 or a generic
 * failure alert, and network errors show the no-internet alert. Every alert is posted through
 * runOnUiThread.
 */
package com.quasarix.otoreport;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.quasarix.otoreport.library.BackgroundTask;
import com.quasarix.otoreport.library.CryptoHelper;
import com.quasarix.otoreport.library.Utils;
import com.quasarix.otoreport.network.Api;
import com.quasarix.otoreport.network.ResponseCallback;
import com.otoreport.jongpay.R;

import org.json.JSONObject;

class ScheduleActionCallback implements ResponseCallback {

    private final JadwalTrxActivity activity;
    /**
     * Action code sent with the request; only D changes what the OK button does after a success.
     */
    private final String action;

    ScheduleActionCallback(JadwalTrxActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onError(String action) {
        // The connection is reset before the alert is posted, and the alert's OK button only
        // closes it.
        Api.resetConnection();
        activity.runOnUiThread(() ->
                Utils.showAlertDialog(activity,
                        activity.getApplicationContext().getString(R.string.gagal),
                        activity.getApplicationContext().getString(R.string.nointernet),
                        activity.getApplicationContext().getString(R.string.ok),
                        () -> {}, true));
    }

    @Override
    public void onSuccess(JSONObject rawJson) {
        try {
            CryptoHelper crypto = new CryptoHelper();
            // Branch order matters: a reply with 0001 and saldo never reaches the update-prompt or
            // logout branches, even if it also carries their keys.
            if (rawJson != null && !rawJson.isNull("0001") && !rawJson.isNull("saldo")) {
                final String resultCode = rawJson.getString("0001");
                new BackgroundTask().execute(() -> {
                    // Eleven user columns are rewritten from the reply on a background task. Each
                    // value has its single quotes doubled, so it's becomes it''s inside the quoted
                    // assignment. The alerts below do not wait for this task.
                    activity.viewModel.updateTable("user",
                            "level='" + rawJson.getString("level").replace("'", "''") +
                                    "', saldo='" + rawJson.getString("saldo").replace("'", "''") +
                                    "', saldoewallet='" + rawJson.getString("saldoewallet").replace("'", "''") +
                                    "', saldoewallet2='" + rawJson.getString("saldoewallet2").replace("'", "''") +
                                    "', saldoewallet3='" + rawJson.getString("saldoewallet3").replace("'", "''") +
                                    "', saldoewallet4='" + rawJson.getString("saldoewallet4").replace("'", "''") +
                                    "', saldoewallet5='" + rawJson.getString("saldoewallet5").replace("'", "''") +
                                    "', komisi='" + rawJson.getString("komisi").replace("'", "''") +
                                    "', poin='" + rawJson.getString("poin").replace("'", "''") +
                                    "', nama='" + rawJson.getString("nama").replace("'", "''") +
                                    "', flashnews='" + rawJson.getString("flashnews").replace("'", "''") + "'",
                            "1");
                    return null;
                }, result -> {});

                // Codes other than 00 and 01 in this branch show nothing after the user update.
                if ("00".equals(resultCode)) {
                    try {
                        // In this reply 0101 holds the message and 1001 the title, and both are
                        // decrypted before display.
                        final String encryptedMessage = rawJson.getString("0101");
                        final String message = new String(crypto.decrypt(encryptedMessage, ""));
                        final String encryptedTitle = rawJson.getString("1001");
                        final String title = new String(crypto.decrypt(encryptedTitle, ""));
                        activity.runOnUiThread(() ->
                                Utils.showAlertDialog(activity, title, message,
                                        activity.getApplicationContext().getString(R.string.ok),
                                        () -> {
                                            // The null check covers a delete sent from the popup
                                            // when no add or edit dialog was ever opened.
                                            if ("D".equals(action) && activity.dialog != null) {
                                                activity.dialog.dismiss();
                                            }
                                            activity.loadSchedules("0", "", "", "");
                                        }, true));
                    } catch (Exception e) {
                        Log.e("exxx", "Gagal error", e);
                    }
                } else if ("01".equals(resultCode)) {
                    try {
                        final String message = !rawJson.isNull("0101")
                                ? new String(crypto.decrypt(rawJson.getString("0101"), ""))
                                : activity.getApplicationContext().getString(R.string.nointernet);
                        activity.runOnUiThread(() ->
                                Utils.showAlertDialog(activity,
                                        activity.getApplicationContext().getString(R.string.gagal),
                                        message,
                                        activity.getApplicationContext().getString(R.string.ok),
                                        () -> {}, true));
                    } catch (Exception e) {
                        Log.e("exxx", "Gagal error", e);
                    }
                }
            } else if (rawJson != null && !rawJson.isNull("0101") && !rawJson.isNull("0102") && !rawJson.isNull("0103")) {
                final String title = new String(crypto.decrypt(rawJson.getString("0101"), ""));
                final String message = new String(crypto.decrypt(rawJson.getString("0102"), ""));
                final String buttonText = new String(crypto.decrypt(rawJson.getString("0103"), ""));
                activity.runOnUiThread(() -> Utils.showAlertDialog(activity, title, message, buttonText, () -> {
                    final String appPackageName = activity.getPackageName();
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }, true));
            } else if (rawJson != null && !rawJson.isNull("0001") && !rawJson.isNull("0101") && !rawJson.isNull("0102")) {
                // Only code 04 leads to logout, by opening MainActivity with the logout extra;
                // other codes with this shape show nothing.
                if ("04".equals(rawJson.getString("0001"))) {
                    final String title = new String(crypto.decrypt(rawJson.getString("0101"), ""));
                    final String message = new String(crypto.decrypt(rawJson.getString("0102"), ""));
                    activity.runOnUiThread(() ->
                            Utils.showAlertDialog(activity, title, message,
                                    activity.getApplicationContext().getString(R.string.ok),
                                    () -> {
                                        final Intent logoutIntent = new Intent(
                                                activity.getApplicationContext(), MainActivity.class);
                                        logoutIntent.putExtra("logout", true);
                                        activity.startActivity(logoutIntent);
                                    }, true));
                }
            } else {
                // Any other shape shows the failure alert with the decrypted 0101 text when
                // present, or the no-internet text otherwise.
                final String message = rawJson != null && !rawJson.isNull("0101")
                        ? new String(crypto.decrypt(rawJson.getString("0101"), ""))
                        : activity.getApplicationContext().getString(R.string.nointernet);
                activity.runOnUiThread(() ->
                        Utils.showAlertDialog(activity,
                                activity.getApplicationContext().getString(R.string.gagal),
                                message,
                                activity.getApplicationContext().getString(R.string.ok),
                                () -> {}, true));
            }
        } catch (Exception e) {
            // A JSON or decrypt failure anywhere is only logged, so that reply shows no alert.
            Log.e("exxx", "Gagal error", e);
        }
    }
}
