// Stand-in for the UMeng share SDK: this machine cannot reach the service, so nothing is shared or signed in unless a test says so.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> profile;
    private static boolean shareSucceeds;
    private static String lastShare;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Test hook: the profile a sign-in returns; null (the default) makes sign-ins cancelled. */
    public static void setProfile(Map<String, String> profile) {
        UMShareAPI.profile = profile;
    }

    /** Test hook: whether shares report success; by default they are cancelled. */
    public static void setShareSucceeds(boolean succeeds) {
        shareSucceeds = succeeds;
    }

    /** Test hook: the platform and media of the last share, or null. */
    public static String lastShare() {
        return lastShare;
    }

    static boolean share(SHARE_MEDIA platform, Object media) {
        lastShare = platform + " " + media;
        return shareSucceeds;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // The listener is called before this method returns, and onError is never called, whereas
        // UMeng answers only after the platform's sign-in ends and its result is passed through
        // onActivityResult.
        listener.onStart(platform);
        if (profile != null) {
            listener.onComplete(platform, 2, profile);
        } else {
            listener.onCancel(platform, 2);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
