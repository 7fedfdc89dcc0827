/*
 * Presents a bottom-left sheet of share buttons and hands the chosen target code, with the
 * configured ShareObj, to ShareManager. A ShareObj must be set before show(); otherwise show()
 * does nothing. The public share methods skip the sheet and call share directly. Each click first
 * notifies the optional external listener, then closes the sheet and maps the button's id to a
 * target code. One OnShareListener shows a loading dialog while sharing and fills in default
 * thumbnails in the background step. On failure it shows a toast or requests a storage permission,
 * depending on the error code.
 */
package com.obtaren.oa.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.obtaren.oa.R;
import com.obtaren.oa.utils.ToastUtil;
import com.march.socialsdk.exception.SocialError;
import com.march.socialsdk.listener.OnShareListener;
import com.march.socialsdk.manager.ShareManager;
import com.march.socialsdk.model.ShareObj;

import java.io.File;
import java.io.FileOutputStream;

public class ShareDialog {

    private Activity mContext;
    private Dialog mDialog;
    private ShareObj mShareObj;
    private View.OnClickListener mListener;

    public ShareDialog(Activity context) {
        mContext = context;
        mDialog = new Dialog(context, R.style.AlertDialogStyle);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        // Width is 85% of the screen width, so a 1080-pixel-wide display gives 918 pixels. Height
        // wraps the content.
        rootView.setLayoutParams(new FrameLayout.LayoutParams((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85),
                ViewGroup.LayoutParams.WRAP_CONTENT));  //这里设置宽度

        mDialog.setContentView(rootView);
        Window dialogWindow = mDialog.getWindow();
        // Bottom-left gravity, together with the zero offsets set below, pins the sheet to the
        // bottom-left corner of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        /* 获取窗口参数 */
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0;   // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        // All six buttons share one listener, which decides what to do from the view id.
        rootView.findViewById(R.id.share_wx).setOnClickListener(mOnClickListener);
        rootView.findViewById(R.id.share_wx_circle).setOnClickListener(mOnClickListener);
        rootView.findViewById(R.id.share_qq).setOnClickListener(mOnClickListener);
        rootView.findViewById(R.id.share_qqzone).setOnClickListener(mOnClickListener);
        rootView.findViewById(R.id.share_sina).setOnClickListener(mOnClickListener);
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(mOnClickListener);
    }

    /**
     * Returns this so the call can be chained with show().
     */
    public ShareDialog setShareObj(ShareObj shareObj) {
        mShareObj = shareObj;
        return this;
    }

    /**
     * Without a ShareObj the sheet is never shown, so a button click never reaches share() with
     * mShareObj null.
     */
    public void show() {
        if (mShareObj != null)
            mDialog.show();
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The external listener runs for every button, cancel included, before the sheet
            // closes.
            if (mListener != null) {
                mListener.onClick(v);
            }
            mDialog.dismiss();
            int target;
            switch (v.getId()) {
                case R.id.share_wx:  //微信
                    target = 51;
                    break;
                case R.id.share_wx_circle:
                    target = 52;
                    break;
                case R.id.share_qq:
                    target = 49;
                    break;
                case R.id.share_qqzone:
                    target = 50;
                    break;
                case R.id.share_sina:
                    target = 54;
                    break;
                // Cancel and any other id only close the sheet; nothing is shared.
                default:
                    return;
            }
            share(target);
        }
    };

    /**
     * Shares immediately without the sheet, so setShareObj must already have been called, because
     * share reads mShareObj.
     */
    public void shareWeiXin() {
        share(51);
    }

    public void shareWeiXinZone() {
        share(52);
    }

    public void shareQQ() {
        share(49);
    }

    /**
     * An empty summary is replaced with two spaces, so the object passed on always carries a
     * non-empty summary.
     */
    private void share(int target) {
        if (TextUtils.isEmpty(mShareObj.getSummary()))
            mShareObj.setSummary("  ");
        ShareManager.share(mContext, target, mShareObj, mSimpleShareListener);
    }

    /**
     * Used by every share call. It keeps its own LoadingDialog, which shadows the outer sheet's
     * mDialog inside this listener.
     */
    private OnShareListener mSimpleShareListener = new OnShareListener() {
        private LoadingDialog mDialog;

        @Override
        public void onStart(int TargetType, ShareObj shareObj) {
            // The loading dialog is created on the first start and reused for later shares.
            if (mDialog == null) {
                mDialog = new LoadingDialog(mContext);
            }
            mDialog.show();
        }

        // Runs before the share is sent. It gives thumbImagePath a default icon file and turns
        // miniThumb into a local file path.
        @Override
        public ShareObj onPrepareInBackground(int TargetType, ShareObj shareObj) {
            System.out.println("shareTarget= " + TargetType);
            File dir = mContext.getFilesDir();
            if (!dir.exists()) {
                dir.mkdir();
            }
            String thumb = shareObj.getThumbImagePath();
            // With no thumbnail given, the default icon is written to icon_oa.jpg in the files
            // directory once, and that file is reused afterwards.
            if (TextUtils.isEmpty(thumb)) {
                File f = new File(dir, "icon_oa.jpg");
                if (!f.exists()) {
                    thumb = restoreResDrawable("drawable/icon_oa", "icon_oa.jpg");
                } else {
                    thumb = f.getAbsolutePath();
                }
                shareObj.setThumbImagePath(thumb); // 默认icon
            }
            thumb = shareObj.getMiniThumb();
            if (!TextUtils.isEmpty(thumb)) {
                // A "drawable/" prefix names a drawable resource. It is exported to share_tmp.jpg,
                // overwriting any earlier copy.
                if (thumb.startsWith("drawable/")) {
                    shareObj.setMiniThumb(restoreResDrawable(thumb, "share_tmp.jpg"));
                } else if (thumb.startsWith("http")) {   // 如果是网络路径
                    // Blocks this background call until Glide finishes downloading, then uses the
                    // path of the downloaded file.
                    try {
                        shareObj.setMiniThumb(Glide.with(mContext).downloadOnly().load(thumb).submit().get().getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Fall back to the local thumbnail when the download does not complete.
                        shareObj.setMiniThumb(shareObj.getThumbImagePath());
                    }
                }
            }
            shareObj.setTargetUrl(shareObj.getTargetUrl());
            return shareObj;
        }

        // Saves the resource's bitmap as a JPEG at quality 80 under the given file name in the
        // files directory. It returns that path even when writing failed.
        private String restoreResDrawable(String thumbImagePath, String tmp) {
            //重新保存到文件夹
            File dir = mContext.getFilesDir();

            // substring(9) drops the nine-character "drawable/" prefix, so "drawable/icon_oa"
            // looks up the drawable named icon_oa.
            int id = mContext.getResources().getIdentifier(thumbImagePath.substring(9), "drawable", mContext.getPackageName());
            // The resource must be a bitmap image, since it is cast to BitmapDrawable.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) mContext.getResources().getDrawable(id);
            File file = new File(dir, tmp);
            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmapDrawable.getBitmap().compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return file.getAbsolutePath();
        }

        // Success, failure and cancel each close the loading dialog if it is showing.
        @Override
        public void onSuccess() {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }

        @Override
        public void onFailure(SocialError socialError) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            int errorCode = socialError.getErrorCode();
            // Code 102 shows a toast. On Android 6.0 and later, code 106 requests read and code
            // 107 requests write external storage permission, both with request code 100. Any
            // other code only closes the loading dialog.
            if (errorCode == 102) {
                ToastUtil.showMessage(mContext, "暂未安装app");
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (socialError.getErrorCode() == 106) {
                    mContext.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                } else if (socialError.getErrorCode() == 107) {
                    mContext.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                }
            }

        }

        @Override
        public void onCancel() {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    };

    /**
     * Only one listener is held; a new call replaces the previous one.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mListener = listener;
    }
}
