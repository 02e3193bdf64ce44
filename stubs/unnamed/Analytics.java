package unnamed;

import android.util.Log;

/** Stand-in for the analytics service: logs the event. */
public class Analytics {
    public static void track(String event) {
        Log.i("Analytics", "track " + event);
    }
}
