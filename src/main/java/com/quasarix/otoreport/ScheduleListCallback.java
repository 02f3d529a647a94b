/*
 * Receives the reply to a schedule list request from JadwalTrxActivity.loadSchedules and carries
 * that request's filter, sort and extra values so they reach onSchedulesLoaded unchanged. A reply
 * with 0001 and saldo rewrites the stored user row in the background and hands the whole JSON to
 * the activity's responseHandler on the UI thread, whatever code 0001 holds. Other shapes give an
 * update prompt, a logout on code 04, or an error alert that returns to MainActivity. A network
 * error offers a back action.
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

class ScheduleListCallback implements ResponseCallback {

    private final JadwalTrxActivity activity;
    /**
     * The filter, sort and extra values of the request, kept only to be passed back with the
     * reply.
     */
    private final String filter;
    private final String sort;
    private final String extra;

    ScheduleListCallback(JadwalTrxActivity activity, String filter, String sort, String extra) {
        this.activity = activity;
        this.filter = filter;
        this.sort = sort;
        this.extra = extra;
    }

    @Override
    public void onError(String action) {
        Api.resetConnection();
        // The alert's button runs the activity's back dispatch, which goes through the activity's
        // own back callback.
        activity.runOnUiThread(() ->
                Utils.showAlertDialog(activity,
                        activity.getApplicationContext().getString(R.string.gagal),
                        activity.getApplicationContext().getString(R.string.nointernet),
                        activity.getApplicationContext().getString(R.string.kembali),
                        () -> activity.getOnBackPressedDispatcher().onBackPressed(), true)
        );
    }

    @Override
    public void onSuccess(JSONObject rawJson) {
        try {
            CryptoHelper crypto = new CryptoHelper();
            if (rawJson != null && !rawJson.isNull("0001") && !rawJson.isNull("saldo")) {
                new BackgroundTask().execute(() -> {
                    // Same background user update as the other schedule callbacks, with single
                    // quotes in every value doubled.
                    activity.viewModel.updateTable("user", "level='" + rawJson.getString("level").replace("'","''") + "', saldo='" + rawJson.getString("saldo").replace("'","''") + "', saldoewallet='" + rawJson.getString("saldoewallet").replace("'","''") + "', saldoewallet2='" + rawJson.getString("saldoewallet2").replace("'","''") + "', saldoewallet3='" + rawJson.getString("saldoewallet3").replace("'","''") + "', saldoewallet4='" + rawJson.getString("saldoewallet4").replace("'","''") + "', saldoewallet5='" + rawJson.getString("saldoewallet5").replace("'","''") + "', komisi='" + rawJson.getString("komisi").replace("'","''") + "', poin='" + rawJson.getString("poin").replace("'","''") + "', nama='" + rawJson.getString("nama").replace("'","''") + "', flashnews='" + rawJson.getString("flashnews").replace("'","''") + "'", "1");
                    return null;
                }, result -> {});
                // The list update is posted after the background task starts and does not wait for
                // it.
                activity.runOnUiThread(() -> activity.responseHandler.onSchedulesLoaded(rawJson, filter, sort, extra));
            } else if (rawJson != null && !rawJson.isNull("0101") && !rawJson.isNull("0102") && !rawJson.isNull("0103")) {
                final String title = new String(crypto.decrypt(rawJson.getString("0101"), ""));
                final String message = new String(crypto.decrypt(rawJson.getString("0102"), ""));
                final String buttonText = new String(crypto.decrypt(rawJson.getString("0103"), ""));
                // The decrypted 0101, 0102 and 0103 values become title, message and button text;
                // the button opens the store page, falling back to the web page when the market
                // scheme has no handler.
                activity.runOnUiThread(() -> Utils.showAlertDialog(activity, title, message, buttonText, () -> {
                    final String appPackageName = activity.getPackageName();
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }, true));
            } else if (rawJson != null && !rawJson.isNull("0001") && !rawJson.isNull("0101") && !rawJson.isNull("0102")) {
                // Only code 04 logs out; other codes with this shape show nothing.
                if ("04".equals(rawJson.getString("0001"))) {
                    final String title = new String(crypto.decrypt(rawJson.getString("0101"), ""));
                    final String message = new String(crypto.decrypt(rawJson.getString("0102"), ""));
                    activity.runOnUiThread(() -> Utils.showAlertDialog(activity, title, message, activity.getApplicationContext().getString(R.string.ok), () -> {
                        final Intent logoutIntent = new Intent(activity.getApplicationContext(), MainActivity.class);
                        logoutIntent.putExtra("logout", true);
                        activity.startActivity(logoutIntent);
                    }, true));
                }
            } else {
                // An unrecognised reply leaves the screen: the button sets backToMain and opens
                // MainActivity.
                activity.runOnUiThread(() -> Utils.showAlertDialog(activity,
                        activity.getApplicationContext().getString(R.string.error),
                        activity.getApplicationContext().getString(R.string.nointernet),
                        activity.getApplicationContext().getString(R.string.kembali),
                        () -> {
                            activity.globalVariables.setBackToMain(true);
                            Intent homeIntent = new Intent(activity.getApplicationContext(), MainActivity.class);
                            activity.startActivity(homeIntent);
                        }, true));
            }
        } catch (Exception e) {
            // A JSON or decrypt failure is only logged, and the list stays as it was.
            Log.e("exxx", "Gagal error", e);
        }
    }
}
