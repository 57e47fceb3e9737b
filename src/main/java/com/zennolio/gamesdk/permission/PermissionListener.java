/*
 * Called when all requested permissions have been granted.
 */
package com.zennolio.gamesdk.permission;

public interface PermissionListener {
    void onAllPermissionGranted();
}
