/*
 * Both methods end in one long Toast. The resource form resolves its string on the calling thread
 * before handing off.
 */
package com.quasarix.otoreport.library;

import android.app.Activity;
import android.widget.Toast;

/** Short messages on the screen; callable from any thread. */
public class MessageUtils {
    public static void showMessage(Activity activity, int stringRes) {
        showMessageText(activity, activity.getString(stringRes));
    }

    public static void showMessageText(Activity activity, String message) {
        // runOnUiThread runs at once when already on the UI thread and otherwise posts, so
        // worker-thread callbacks such as Api's can call this.
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_LONG).show());
    }
}
