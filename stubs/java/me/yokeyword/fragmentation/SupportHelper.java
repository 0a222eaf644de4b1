// Stand-in for Fragmentation's SupportHelper: written from the app's calls.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class SupportHelper {

    /**
     * Scans from the bottom of the list and also accepts subclasses. Fragmentation scans from the
     * top and matches only the exact class.
     */
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return fragmentClass.cast(fragment);
            }
        }
        return null;
    }
}
