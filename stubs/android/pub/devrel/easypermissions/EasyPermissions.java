/*
 * Stand-in for EasyPermissions 1.x (pub.devrel:easypermissions; the release that takes an
 * android.app.Fragment is not served, Maven Central has only 3.0.0, which takes AndroidX ones):
 * checks permissions, asks the system for them after the rationale where the system wants one,
 * and hands the answer to the callbacks.
 */
package pub.devrel.easypermissions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EasyPermissions {

    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The rationale shows first when the system says one is due; its negative button is a refusal. */
    public static void requestPermissions(final PermissionRequest request) {
        boolean rationale = false;
        for (String perm : request.perms) {
            rationale |= request.host.shouldShowRequestPermissionRationale(perm);
        }
        if (!rationale) {
            request.host.requestPermissions(request.perms, request.requestCode);
            return;
        }
        new AlertDialog.Builder(request.host.getActivity())
                .setCancelable(false)
                .setMessage(request.rationale)
                .setPositiveButton(request.positiveButtonText, (dialog, which) -> request.host.requestPermissions(request.perms, request.requestCode))
                .setNegativeButton(request.negativeButtonText, (dialog, which) -> {
                    if (request.host instanceof PermissionCallbacks) {
                        ((PermissionCallbacks) request.host).onPermissionsDenied(request.requestCode, Arrays.asList(request.perms));
                    }
                })
                .show();
    }

    /** The granted ones go to onPermissionsGranted, the refused ones to onPermissionsDenied. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
        }
    }
}
