// Stand-in for the Tencent IM SDK image element (TIMImageElem): in-process, the image is a local file path.
package com.tencent.imsdk;

public class TIMImageElem extends TIMElem {
    private String path = "";

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
