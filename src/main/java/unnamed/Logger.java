/*
 * Sends debug messages to logcat under the tag "Game".
 */
package unnamed;

import android.util.Log;

public class Logger {
    private static final String TAG = "Game";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
