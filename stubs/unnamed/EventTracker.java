package unnamed;

import android.util.Log;

/** Stand-in for the analytics service's event tracker: logs the event. */
public class EventTracker {
    public static void record(String event) {
        Log.i("EventTracker", "record " + event);
    }
}
