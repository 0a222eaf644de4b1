// Stand-in for the UMeng share SDK: this machine cannot reach the service, so nothing is shared or signed in unless a test says so.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public UMWeb setTitle(String title) {
        this.title = title;
        return this;
    }

    public UMWeb setDescription(String description) {
        this.description = description;
        return this;
    }

    public UMWeb setThumb(UMImage thumb) {
        this.thumb = thumb;
        return this;
    }

    @Override
    public String toString() {
        return "web " + url + " title " + title + " description " + description + " thumb " + thumb;
    }
}
