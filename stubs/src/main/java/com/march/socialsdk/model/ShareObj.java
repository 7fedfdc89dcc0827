// Stand-in for the share SDK's ShareObj: what is shared (title, summary, link, thumbnails).
package com.march.socialsdk.model;

public class ShareObj {
    private String title;
    private String summary;
    private String thumbImagePath;
    private String miniThumb;
    private String targetUrl;

    /**
     * Only web objects are built here; the share SDK's ShareObj also builds text, image, music and
     * video objects.
     */
    public static ShareObj buildWebObj(String title, String summary, String thumbImagePath, String targetUrl) {
        ShareObj obj = new ShareObj();
        obj.title = title;
        obj.summary = summary;
        obj.thumbImagePath = thumbImagePath;
        obj.targetUrl = targetUrl;
        return obj;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getThumbImagePath() {
        return thumbImagePath;
    }

    public void setThumbImagePath(String thumbImagePath) {
        this.thumbImagePath = thumbImagePath;
    }

    public String getMiniThumb() {
        return miniThumb;
    }

    public void setMiniThumb(String miniThumb) {
        this.miniThumb = miniThumb;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
