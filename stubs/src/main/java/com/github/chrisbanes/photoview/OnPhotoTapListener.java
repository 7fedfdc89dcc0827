// Stand-in for PhotoView's OnPhotoTapListener: x and y are the tap's place on the photo, 0..1.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
