/*
 * A success-or-failure pair, separate from PermissionHelper.Listener.
 */
package unnamed;

public interface PermissionCallback {
    void onSuccess();

    void onFailure();
}
