// Stand-in for the Tencent X5 TbsReaderView: a plain in-app view of a downloaded file; text files
// as text, images as a picture, PDFs page by page, other files by name and size.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class TbsReaderView extends FrameLayout {
    private static final String TEXT = "txt csv log json xml html htm md";
    private static final String IMAGE = "png jpg jpeg gif bmp webp";
    private PdfRenderer renderer;
    private String ext = "";

    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object object, Object extend);
    }

    /**
     * The callback is ignored in this stub, unlike X5, which reports reader actions through it.
     */
    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        setBackgroundColor(Color.WHITE);
    }

    /** Takes the file type (extension) of the next openFile; false when there is none. */
    public boolean preOpen(String fileExt, boolean download) {
        // Any non-empty extension is accepted here and the download flag is ignored, unlike X5,
        // which answers whether its reader plugin supports the type and may fetch the plugin.
        ext = fileExt == null ? "" : fileExt.trim().toLowerCase(Locale.US);
        return !ext.isEmpty();
    }

    /** Shows the file named by the "filePath" entry. */
    public void openFile(Bundle bundle) {
        onStop();
        removeAllViews();
        // Only "filePath" is read; the "tempPath" entry that X5 also takes is ignored, and Office
        // documents fall through to the name-and-size text, unlike X5, which renders them.
        File file = new File(bundle.getString("filePath", ""));
        LinearLayout pages = new LinearLayout(getContext());
        pages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(pages);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        try {
            if ((" " + TEXT + " ").contains(" " + ext + " ")) {
                pages.addView(text(read(file)));
            } else if ((" " + IMAGE + " ").contains(" " + ext + " ")) {
                pages.addView(image(BitmapFactory.decodeFile(file.getPath())));
            } else if ("pdf".equals(ext) && Build.VERSION.SDK_INT >= 21) {
                renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                int width = getResources().getDisplayMetrics().widthPixels;
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    PdfRenderer.Page page = renderer.openPage(i);
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    page.close();
                    pages.addView(image(bitmap));
                }
            } else {
                pages.addView(text(file.getName() + "\n" + (file.length() + 1023) / 1024 + " KB"));
            }
        } catch (Exception e) {
            pages.addView(text("无法打开文件: " + file.getName()));
        }
    }

    private static String read(File file) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return bytes.toString("UTF-8");
    }

    private TextView text(String content) {
        TextView view = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setTextIsSelectable(true);
        view.setText(content);
        return view;
    }

    private ImageView image(Bitmap bitmap) {
        ImageView view = new ImageView(getContext());
        view.setAdjustViewBounds(true);
        view.setImageBitmap(bitmap);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /** Releases an open PDF. */
    public void onStop() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
    }
}
