// Stand-in for the UMeng share SDK: this machine cannot reach the service, so nothing is shared or signed in unless a test says so.
package com.umeng.socialize.media;

public class UMVideo {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMVideo(String url) {
        this.url = url;
    }

    public UMVideo setTitle(String title) {
        this.title = title;
        return this;
    }

    public UMVideo setDescription(String description) {
        this.description = description;
        return this;
    }

    public UMVideo setThumb(UMImage thumb) {
        this.thumb = thumb;
        return this;
    }

    @Override
    public String toString() {
        return "video " + url + " title " + title + " description " + description + " thumb " + thumb;
    }
}
