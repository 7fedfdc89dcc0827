// Stand-in for EasyPermissions: checks runtime permissions, asks for them (after a rationale
// dialog where Android says to show one) and hands the result to PermissionCallbacks.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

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
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(final Activity activity, String rationale, final int requestCode, final String... perms) {
        if (hasPermissions(activity, perms)) {
            answer(activity, requestCode, perms, PackageManager.PERMISSION_GRANTED);
            return;
        }
        boolean explain = false;
        for (String perm : perms) {
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
        }
        if (!explain) {
            ActivityCompat.requestPermissions(activity, perms, requestCode);
            return;
        }
        // Button labels are fixed here; the library defaults to the platform's OK and Cancel
        // strings.
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(activity, perms, requestCode);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        answer(activity, requestCode, perms, PackageManager.PERMISSION_DENIED);
                    }
                })
                .show();
    }

    /** Delivers a result without asking, as the activity would get it from the system. */
    private static void answer(Activity activity, int requestCode, String[] perms, int result) {
        int[] results = new int[perms.length];
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(requestCode, perms, results);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        for (Object receiver : receivers) {
            if (!(receiver instanceof PermissionCallbacks)) {
                continue;
            }
            if (!granted.isEmpty()) {
                ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
            }
        }
    }

    /** Denied with "don't ask again": Android no longer offers a rationale for it. */
    public static boolean somePermissionPermanentlyDenied(Activity activity, List<String> perms) {
        // The library checks only the missing rationale; this stub also requires the permission to
        // be ungranted.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }
}
