package com.quasarix.otoreport.network;

import org.json.JSONObject;

/** Receives a server reply, off the main thread. */
public interface ResponseCallback {
    void onError(String action);

    void onSuccess(JSONObject response);
}
