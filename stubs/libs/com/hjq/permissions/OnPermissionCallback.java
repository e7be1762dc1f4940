// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (not served by the
// registry).
package com.hjq.permissions;

import java.util.List;

/**
 * Both methods are abstract here, so onDenied must be implemented, unlike the library, where
 * onDenied has an empty default body.
 */
public interface OnPermissionCallback {

    /**
     * @param all whether every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param never whether a denied permission may no longer be asked for
     */
    void onDenied(List<String> permissions, boolean never);
}
