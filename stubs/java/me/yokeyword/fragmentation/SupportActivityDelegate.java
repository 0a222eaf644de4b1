// Stand-in for Fragmentation's SupportActivityDelegate: a small working replacement written from the app's calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {

    private final ISupportActivity mSupport;
    private FragmentAnimator mFragmentAnimator;

    // Runs in the activity's field initializer, so it only keeps the reference.
    public SupportActivityDelegate(ISupportActivity support) {
        mSupport = support;
    }

    public void onCreate(Bundle savedInstanceState) {
        mFragmentAnimator = mSupport.onCreateFragmentAnimator();
    }

    public void onPostCreate(Bundle savedInstanceState) {
    }

    public void onDestroy() {
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction();
    }

    public FragmentAnimator getFragmentAnimator() {
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    /**
     * Lets every touch through, whereas Fragmentation's delegate blocks touches during fragment
     * transitions.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Skips Fragmentation's first step of offering the back press to the active fragment, which
     * can consume it there.
     */
    public void onBackPressed() {
        mSupport.onBackPressedSupport();
    }

    // Pops the activity's fragment back stack, or finishes the activity when it is empty.
    public void onBackPressedSupport() {
        FragmentActivity activity = (FragmentActivity) mSupport;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }
}
