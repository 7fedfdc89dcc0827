// Stand-in for EasyPermissions' AppSettingsDialog: tells the user to grant the permission in the
// app's system settings page, which it opens for result with request code 16061.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class AppSettingsDialog {
    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;
    private final Activity activity;

    private AppSettingsDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Cancel closes the dialog with no activity result in this stub, unlike EasyPermissions, whose
     * show also reports a cancel through onActivityResult with the request code.
     */
    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("需要权限")
                .setMessage("此功能需要的权限已被拒绝，请在设置中允许后再试。")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(activity);
        }
    }
}
