// Stand-in for the BasePopup library: a small working replacement written from the app's calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/** A full-width PopupWindow whose content comes from the subclass's onCreateContentView. */
public abstract class BasePopupWindow {
    private final Context context;
    private final View contentView;
    private final PopupWindow popup;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        // Nothing dims the area around the content, whereas BasePopup by default fills it with a
        // translucent dark background.
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background lets the focused popup close on back and on an outside touch.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void setViewClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /** Accepted; the popup is focused and closes on back. */
    public BasePopupWindow setBackPressEnable(boolean enable) {
        // Even false leaves back closing the popup, whereas BasePopup then keeps the popup open on
        // back.
        return this;
    }

    public BasePopupWindow setAllowDismissWhenTouchOutside(boolean allow) {
        popup.setOutsideTouchable(allow);
        return this;
    }

    /** Accepted; the popup's own layout draws its background. */
    public BasePopupWindow setAlignBackground(boolean align) {
        return this;
    }

    /** Moves by fractions of the view's own height. */
    protected Animation getTranslateVerticalAnimation(float from, float to, int duration) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        animation.setDuration(duration);
        return animation;
    }

    public Context getContext() {
        return context;
    }

    /** Over the activity's window, content at the bottom. */
    public void showPopupWindow() {
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        startAnimation(onCreateShowAnimation());
    }

    /** Below the anchor, down to the bottom of the window. */
    public void showPopupWindow(View anchor) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        popup.setHeight(anchor.getRootView().getHeight() - location[1] - anchor.getHeight());
        popup.showAsDropDown(anchor);
        startAnimation(onCreateShowAnimation());
    }

    private void startAnimation(Animation animation) {
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    /** Closes once the dismiss animation has run. */
    public void dismiss() {
        Animation animation = onCreateDismissAnimation();
        long duration = 0;
        if (animation != null) {
            animation.setFillAfter(true);
            contentView.startAnimation(animation);
            duration = animation.getDuration();
        }
        contentView.postDelayed(popup::dismiss, duration);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }
}
