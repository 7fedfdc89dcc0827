// Stand-in for the photo picker's PictureSelectionModel: the options of one gallery request;
// forResult starts the system picker for result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;

public class PictureSelectionModel {
    private final Activity activity;
    private final String mimeType;
    int maxSelectNum = 9;
    boolean compress;
    int compressQuality = 90;
    int minimumCompressKb = 100;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*";
    }

    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Files up to this size (KB) are kept as they are instead of being re-encoded. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressKb = kb;
        return this;
    }

    /** JPEG quality of the compressed copies. */
    public PictureSelectionModel cropCompressQuality(int quality) {
        compressQuality = quality;
        return this;
    }

    // The system picker has no preview, zoom animation or crop step: these options change nothing.
    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.pending = this;
        PictureSelector.appContext = activity.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
