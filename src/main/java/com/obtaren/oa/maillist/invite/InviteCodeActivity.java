/*
 * Shows a company's invitation as a QR code and lets the user share or save it. initData builds a
 * join link from the base URL in the intent, the company's hotel and department ids, the stored
 * user id and the encoded hotel name, then draws that link as a QR image. The WeChat button shares
 * the same link, and the QR button saves the llImg layout as a picture. On Android 6 and later,
 * saving first passes a storage permission check through EasyPermissions. The layout is drawn into
 * a bitmap on the main thread and written as a JPEG on a worker thread, and the file path is
 * posted back to the handler, which adds it to the gallery.
 */
package com.obtaren.oa.maillist.invite;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.utils.DensityUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.ShareDialog;
import com.obtaren.oa.widget.ZXingUtils;
import com.march.socialsdk.model.ShareObj;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class InviteCodeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.ll_wechate)
    LinearLayout llWechate;
    @BindView(R.id.ll_ewm)
    LinearLayout llEwm;
    @BindView(R.id.img_ewm)
    ImageView imgEwm;
    @BindView(R.id.ll_img)
    LinearLayout llImg;

    /**
     * Base URL of the join page, read from the "icon_url" extra. The query string is appended both
     * in initData and in the WeChat handler, so the two places must be kept in step.
     */
    private String inViteUrl;
    private CompanyTypeRes company;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    public void initView() {
        //设置状态栏文字颜色及图标为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            //如果不支持设置深色风格 为之前的深色状态栏无需改动
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
    }

    @Override
    public void initData() {
        // The extra under key "hotel_id" must be a serialized CompanyTypeRes. The click handlers
        // read this field later, so initData has to run before any tap.
        company = (CompanyTypeRes) getIntent().getSerializableExtra("hotel_id");
        tvCompanyName.setText(company.getHotelName());
        inViteUrl = getIntent().getStringExtra("icon_url");
        // Only the hotel name goes through Uri.encode, so spaces or an '&' in it cannot split the
        // query; the other values are joined as they are. For example, ids 7 and 3, user u1 and
        // name "A B" give base?hotelId=7&deptId=3&userId=u1&hotelName=A%20B, drawn at 380dp
        // square.
        Bitmap bitmap = ZXingUtils.createQRImage(inViteUrl + "?hotelId="
                        + company.getHotelId()
                        + "&deptId="
                        + company.getDeptId()
                        + "&userId="
                        + SharedUtil.getString(InviteCodeActivity.this, "userid", "")
                        + "&hotelName="
                        + Uri.encode(company.getHotelName())
                , DensityUtil.dp2px(380), DensityUtil.dp2px(380));
        imgEwm.setImageBitmap(bitmap);
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        llWechate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares exactly the link that the QR code encodes, so scanning the code and
                // tapping the shared link lead to the same page.
                ShareObj shareObj = ShareObj.buildWebObj("邀请你加入印记管理公司"
                        , "我们的同事都在用印记云管理，点击立即申请加入，与同事开启高效沟通模式。",
                        "", inViteUrl + "?hotelId="
                                + company.getHotelId()
                                + "&deptId="
                                + company.getDeptId()
                                + "&userId="
                                + SharedUtil.getString(InviteCodeActivity.this, "userid", "")
                                + "&hotelName="
                                + Uri.encode(company.getHotelName()));
                new ShareDialog(InviteCodeActivity.this)
                        .setShareObj(shareObj)
                        .shareWeiXin();
            }
        });

        llEwm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
            }
        });
    }

    /**
     * Below Android 6 the storage permissions are granted at install, so the save runs at once.
     * From Android 6 on it runs at once only when both permissions are already held; otherwise the
     * user is asked first.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                saveMyBitmap("AuthCode", createViewBitmap(llImg));
            } else {
                // The request code 10000 and the rationale text go to EasyPermissions. The answer
                // arrives later in onPermissionsGranted or onPermissionsDenied.
                EasyPermissions.requestPermissions(this, "保存图片需要读取sd卡的权限", 10000, perms);
            }
        } else {
            saveMyBitmap("AuthCode", createViewBitmap(llImg));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this hand-off, EasyPermissions would never call the granted or denied callbacks
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // This is the path the save takes after the user grants the request from
        // requestPermission.
        saveMyBitmap("AuthCode", createViewBitmap(llImg));
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A plain denial does nothing, and a later tap asks again. Only a "don't ask again" denial
        // leads to the settings dialog, whose return is handled in onActivityResult.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The EasyPermissions settings dialog returns with its request code. The save is tried
        // again after coming back from settings.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            saveMyBitmap("AuthCode", createViewBitmap(llImg));
        }
    }

    /**
     * Draws the view as currently laid out into a new ARGB_8888 bitmap, at four bytes per pixel,
     * so a 1080x1500 layout takes about 6.5 MB. The view must already have a size, because a zero
     * width or height makes createBitmap throw.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    public void saveMyBitmap(final String bitName, final Bitmap mBitmap) {
        // The file write runs off the main thread. The bitmap was already drawn on the main
        // thread, so this thread does no view work.
        new Thread(new Runnable() {

            @Override
            public void run() {
                File f = new File(Environment.getExternalStorageDirectory(), "oa");
                if (!f.exists()) {
                    // mkdir makes only this one folder, which sits directly under the external
                    // storage root.
                    f.mkdir();
                }
                // Each save gets a new file named from the current time in milliseconds, so
                // earlier saves are never overwritten.
                String fileName = System.currentTimeMillis() + ".jpg";
                f = new File(f, fileName);
                FileOutputStream fOut = null;
                try {
                    fOut = new FileOutputStream(f);
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

                    fOut.flush();
                    fOut.close();
                    // A message is posted only after the write and close succeed. If an exception
                    // occurs, nothing reaches the handler and no toast appears.
                    Message msg = Message.obtain();
                    msg.obj = f.getPath();
                    handler.sendMessage(msg);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fOut != null) {
                        try {
                            fOut.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        }).start();
    }

    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs there and
     * can show a toast. msg.obj carries the absolute path of the saved JPEG.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String obj = (String) msg.obj;
            // The last path segment, such as "<millis>.jpg", is used as the gallery title.
            String[] split = obj.split("/");
            String fileName = split[split.length - 1];
            try {
                MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), obj, fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The scan broadcast lets media apps index the original file in the oa folder as well
            // as the copy made by insertImage.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + obj));
            sendBroadcast(intent);
            ToastUtil.showMessage(InviteCodeActivity.this, "图片保存图库成功");
        }
    };
}
