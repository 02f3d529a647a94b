package requests;

import android.app.Activity;

import com.quasarix.otoreport.network.Api;
import com.quasarix.otoreport.network.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Requests a data list from the server. */
public class DataApi {
    /**
     * params: start index, filter, sorting, others. cache 1 lets Api answer from its cache.
     */
    public static void loadData(Activity activity, String sessionKey, String code,
                                ArrayList<String> params, int cache, ResponseCallback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("session", sessionKey);
            body.put("kode", code);
            body.put("start", params.get(0));
            body.put("filter", params.get(1));
            body.put("sorting", params.get(2));
            body.put("others", params.get(3));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        Api.post("data", body, cache == 1, callback);
    }
}
