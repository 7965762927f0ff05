/*
 * Wraps the Android runtime permission flow for the camera, fine location and notification
 * posting, each tied to its own request code. checkPermission is the entry point. It returns true
 * when the permission is already held; otherwise it starts the system request and returns false.
 * The caller's permission-result callback must then pass the outcome to isPermissionGranted with
 * the matching request code. On a denial where the system would not show a rationale,
 * showAlertToEnablePermission displays a message chosen by request code, with the chain name or
 * the app name filled in.
 */
package com.syterel.com.android.migym.util.app;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.migym.memberme.R;

public class PermissionsUtil {
    /**
     * Permission strings passed to checkPermission and, as requestType, to isPermissionGranted.
     */
    public static final String REQUEST_CAMERA = Manifest.permission.CAMERA,
                               REQUEST_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION,
                               REQUEST_POST_NOTIFICATION = Manifest.permission.POST_NOTIFICATIONS;
    /**
     * Request codes that come back in the permission-result callback; showAlertToEnablePermission
     * also switches on them to pick the alert text.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 200, MY_PERMISSIONS_REQUEST_CAMERA = 300,
                                MY_PERMISSIONS_REQUEST_POST_NOTIFICATION = 400;

    private PermissionsUtil() {
        throw new IllegalStateException("Permissions Utility class");
    }

    private static void askPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public static boolean checkPermission(Activity activity, String permission, int requestCode) {
        // Below API 23 permissions are granted at install time, so the method returns true without
        // asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // The request runs asynchronously; its outcome arrives later in the activity's
                // permission-result callback, not here.
                askPermission(activity, permission, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * Only the first grant result is checked, which matches askPermission requesting a single
     * permission per call.
     */
    public static boolean isPermissionGranted(int requestCode, int permissionRequestId, int[] grantResults, Activity activity, String requestType) {
        //If permission is granted returning true
        if (requestCode == permissionRequestId && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Also reached when requestCode differs from permissionRequestId. The alert appears only
        // when the system would not show a rationale, which after a denial includes the case where
        // further prompts are suppressed.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, requestType))
            showAlertToEnablePermission(activity, permissionRequestId);
        return false;
    }

    private static void showAlertToEnablePermission(Activity activity, int permissionRequestId) {
        // alertMessageStr starts empty, so a request id outside the three known codes shows a
        // dialog with no message.
        String APP_NAME, alertMessageStr = "";
        GymConfig localGymConfig = GymConfig.getInstance();
        // A non-empty chain name from the gym configuration takes precedence over the app name
        // resource.
        if (localGymConfig.getChainName() != null && !localGymConfig.getChainName().isEmpty())
            APP_NAME = localGymConfig.getChainName();
        else
            APP_NAME = activity.getResources().getText(R.string.app_name).toString();
        switch (permissionRequestId) {
            case MY_PERMISSIONS_REQUEST_LOCATION:
                alertMessageStr = activity.getResources().getText(R.string.permission_alert_location).toString();
                // Each alert string carries a "{1}" placeholder that is replaced with the chosen
                // name.
                alertMessageStr = alertMessageStr.replace("{1}", APP_NAME);
                break;
            case MY_PERMISSIONS_REQUEST_CAMERA:
                alertMessageStr = activity.getResources().getText(R.string.permission_alert_camera).toString();
                alertMessageStr = alertMessageStr.replace("{1}", APP_NAME);
                break;
            case MY_PERMISSIONS_REQUEST_POST_NOTIFICATION:
                alertMessageStr = activity.getResources().getText(R.string.permission_alert_post_notification).toString();
                alertMessageStr = alertMessageStr.replace("{1}", APP_NAME);
                break;
        }
        AlertDialogController alertDialogController = new AlertDialogController(activity);
        String OK = activity.getResources().getString(R.string.ok);
        // Shown with an empty title and a single OK button.
        alertDialogController.showAlertDialog("", alertMessageStr, OK);
    }
}
