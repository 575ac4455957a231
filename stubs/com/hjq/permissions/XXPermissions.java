/*
 * Small working replacement for the XXPermissions runtime-permission library, written from the
 * app's calls. It requests the permissions through the platform (AndroidX's activity result API)
 * and reports granted, partly granted, denied, or denied for good; startPermissionActivity opens
 * the app's system settings page.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class XXPermissions implements ActivityResultCallback<Map<String, Boolean>> {
    private final ComponentActivity activity;
    private String[] permissions = new String[0];
    private OnPermissionCallback callback;
    private ActivityResultLauncher<String[]> launcher;

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        this.callback = callback;
        launcher = activity.getActivityResultRegistry().register("XXPermissions",
                new ActivityResultContracts.RequestMultiplePermissions(), this);
        launcher.launch(permissions);
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        launcher.unregister();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // denied with no rationale left to show: the user chose "don't ask again"
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /**
     * The permissions list is ignored here, so this stub always opens the app's details page,
     * unlike XXPermissions, which picks a settings page to suit the permissions.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
