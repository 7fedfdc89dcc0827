// Stand-in for the photo picker's PictureSelector: opens the system gallery picker and turns its
// result (one Uri or a ClipData of them) into LocalMedia with local file paths, copying content
// Uris into the cache and writing JPEG copies when compression was asked for.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    static PictureSelectionModel pending;
    static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel options = pending;
        if (data == null || options == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= options.maxSelectNum) {
                break;
            }
            String path = localPath(uri);
            if (path != null) {
                result.add(new LocalMedia(path, options.compress ? compressed(path, options) : null));
            }
        }
        return result;
    }

    /** A file Uri's own path; other Uris are copied into the cache, named after the Uri. */
    private static String localPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File file = new File(dir, "pick_" + Integer.toHexString(uri.toString().hashCode()));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    /** Files above the minimum size are re-encoded as JPEG; smaller or undecodable ones stay as they are. */
    private static String compressed(String path, PictureSelectionModel options) {
        File source = new File(path);
        if (source.length() <= options.minimumCompressKb * 1024L) {
            return path;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File target = new File(dir, "compress_" + Integer.toHexString(path.hashCode()) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, options.compressQuality, out);
            return target.getPath();
        } catch (Exception e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
