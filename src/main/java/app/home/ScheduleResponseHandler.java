package app.home;

import org.json.JSONObject;

/** Receives a loaded page of scheduled transactions with the request's filter, sorting and others. */
public interface ScheduleResponseHandler {
    void onSchedulesLoaded(JSONObject response, String filter, String sorting, String others);
}
