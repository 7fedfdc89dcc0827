// Stand-in for the photo picker's LocalMedia: one picked file, as a local path and, when
// compression was asked for, the path of the compressed copy.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }

    /** The system picker has no crop step, so there is never a cropped file. */
    public String getCutPath() {
        return null;
    }
}
