/*
 * Both methods build a JSON body carrying the session key and auth code, clear Api's whole reply
 * cache, and queue an uncached POST to "jadwal" or "jadwalstatus". The reply reaches the callback
 * on Api's worker thread.
 */
package requests;

import android.app.Activity;

import com.quasarix.otoreport.network.Api;
import com.quasarix.otoreport.network.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

/** Saves scheduled transactions and changes their status. Both drop Api's cached lists. */
public class ScheduleApi {
    /**
     * Each argument goes unchanged into one string field of the body. A null argument leaves its
     * field out, since JSONObject.put removes the mapping for a null value.
     */
    public static void saveSchedule(Activity activity, String sessionKey, String authCode,
                                    String editMode, String scheduleId, String scheduleType,
                                    String productCode, String destination, String qty, String endUser,
                                    String destinationNote, String endUserTitle, String qtyTitle,
                                    String startDate, String frequency, String startTime,
                                    String dayOfWeek, String dayOfMonth, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("session", sessionKey);
            body.put("auth", authCode);
            body.put("mode", editMode);
            body.put("id", scheduleId);
            body.put("jenis", scheduleType);
            body.put("kodeproduk", productCode);
            body.put("tujuan", destination);
            body.put("qty", qty);
            body.put("enduser", endUser);
            body.put("descnotujuan", destinationNote);
            body.put("titlenoenduser", endUserTitle);
            body.put("titleqty", qtyTitle);
            body.put("tanggal", startDate);
            body.put("frekuensi", frequency);
            body.put("jam", startTime);
            body.put("hari", dayOfWeek);
            body.put("tgl", dayOfMonth);
        } catch (JSONException e) {
            // put throws only for a null name or a non-finite number. Neither can occur with these
            // literal keys and string values.
            throw new IllegalArgumentException(e);
        }
        // The cache is cleared before the post is queued, so a list requested afterward is fetched
        // fresh and shows the change. A reply from a request queued earlier can still be stored
        // after this point.
        Api.clearCache();
        Api.post("jadwal", body, false, callback);
    }

    /** action: "D" delete, "A" activate, "N" deactivate. */
    public static void changeStatus(Activity activity, String sessionKey, String authCode,
                                    String action, String scheduleId, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("session", sessionKey);
            body.put("auth", authCode);
            body.put("aksi", action);
            body.put("id", scheduleId);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        Api.clearCache();
        // Clears the cache just as saveSchedule does, so a status change also shows in the next
        // list load.
        Api.post("jadwalstatus", body, false, callback);
    }
}
