/*
 * Used as Manager.request(list).withListener(l).start(activity). start registers a one-time
 * launcher in the activity's ActivityResultRegistry. It then launches the request with a delegate
 * that sends it straight to the framework, and clears the delegate afterwards. The result callback
 * unregisters the launcher and reports onGranted only when every requested name came back granted.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.List;
import java.util.Map;

/**
 * Requests runtime permissions through the activity's ActivityResultRegistry; granted only when all are.
 */
public class PermissionHelper {

    public interface Listener {
        void onGranted();

        void onDenied();
    }

    /**
     * Returning true tells ActivityCompat the request was handled, so its own checks of the names
     * are skipped. Returning false from onActivityResult leaves result handling as usual.
     */
    private static final ActivityCompat.PermissionCompatDelegate FRAMEWORK_REQUEST =
            new ActivityCompat.PermissionCompatDelegate() {
                @Override
                public boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
                    activity.requestPermissions(permissions, requestCode);
                    return true;
                }

                @Override
                public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };

    public static class Manager {
        private final List<String> permissions;
        private Listener listener;

        /**
         * The list is kept, not copied, so changing it before the result arrives changes the count
         * check.
         */
        private Manager(List<String> permissions) {
            this.permissions = permissions;
        }

        public static Manager request(List<String> permissions) {
            return new Manager(permissions);
        }

        public Manager withListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public void start(ComponentActivity activity) {
            // A one-slot array lets the result lambda reach the launcher, which only exists once
            // register returns.
            final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            // Registering on the registry directly, without a lifecycle owner, means the launcher
            // stays until it is unregistered by hand. The key is unique to each Manager through
            // its identity hash.
            ActivityResultLauncher<String[]> request = activity.getActivityResultRegistry().register(
                    "permissions#" + System.identityHashCode(this),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        // Unregistered before anything else, so the key is freed even when no
                        // listener is set.
                        launcher[0].unregister();
                        // Every requested name must come back, and none as false. A list with one
                        // name twice collapses to a one-entry map: size 1 is not 2, so the result
                        // is denied.
                        boolean granted = result.size() == permissions.size() && !result.containsValue(false);
                        if (listener == null) {
                            return;
                        }
                        if (granted) {
                            listener.onGranted();
                        } else {
                            listener.onDenied();
                        }
                    });
            launcher[0] = request;
            // the request goes to the framework as it is: androidx refuses the names that stay hidden (empty) here
            ActivityCompat.setPermissionCompatDelegate(FRAMEWORK_REQUEST);
            try {
                request.launch(permissions.toArray(new String[0]));
            } finally {
                // finally clears the delegate even if launch throws, so later ActivityCompat
                // requests elsewhere take the usual path.
                ActivityCompat.setPermissionCompatDelegate(null);
            }
        }
    }
}
