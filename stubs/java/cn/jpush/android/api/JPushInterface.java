// Stand-in for the JPush SDK: this machine cannot reach the service, so the alias is only recorded.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        // Only stored here; the JPush SDK registers the alias with its servers.
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** Test hook: the alias set last, or null. */
    public static String getAlias() {
        return alias;
    }
}
