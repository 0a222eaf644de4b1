/*
 * Ties a college detail activity's fields to views in its layout and sends clicks on three of
 * those views to the activity's onViewClicked. The constructor looks up each required view by id
 * and casts it to its field's type. For the three clickable views it also keeps the view, so
 * unbind can remove the listener later. unbind clears the activity's view fields and detaches
 * those listeners before letting the base binding finish.
 */
package com.obnevia.dimmo.ui.college;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;

public class CollegeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; it becomes null in unbind, which is how a second unbind is caught.
   */
  private CollegeDetailActivity target;

  /**
   * Held only so unbind can clear the collect view's click listener; the next two fields do the
   * same for praise and share.
   */
  private View view2131624253;

  private View view2131624254;

  private View view2131624255;

  @UiThread
  public CollegeDetailActivity_ViewBinding(CollegeDetailActivity target) {
    // Searches from the window's decor view, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollegeDetailActivity_ViewBinding(final CollegeDetailActivity target, View source) {
    // The base binding handles its part before this class binds its own fields.
    super(target, source);

    this.target = target;

    target.jzCollegeVideo = Utils.findRequiredViewAsType(source, R.id.jz_college_video, "field 'jzCollegeVideo'", JzvdStd.class);
    target.tvCollegeTitle = Utils.findRequiredViewAsType(source, R.id.tv_college_title, "field 'tvCollegeTitle'", TextView.class);
    target.tvCollegeMessage = Utils.findRequiredViewAsType(source, R.id.tv_college_message, "field 'tvCollegeMessage'", TextView.class);
    target.rlCollegeVideo = Utils.findRequiredViewAsType(source, R.id.rl_college_video, "field 'rlCollegeVideo'", RelativeLayout.class);
    target.rvDetailPicture = Utils.findRequiredViewAsType(source, R.id.rv_detail_picture, "field 'rvDetailPicture'", PowerfulRecyclerView.class);
    target.rlCollegeDetail = Utils.findRequiredViewAsType(source, R.id.rl_college_detail, "field 'rlCollegeDetail'", RelativeLayout.class);
    target.ivCollegeBack = Utils.findRequiredViewAsType(source, R.id.iv_college_back, "field 'ivCollegeBack'", ImageView.class);
    View view;
    // A required lookup throws if the view is absent instead of leaving the field null; the
    // message names both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_college_collect, "field 'tvCollegeCollect' and method 'onViewClicked'");
    target.tvCollegeCollect = Utils.castView(view, R.id.tv_college_collect, "field 'tvCollegeCollect'", TextView.class);
    view2131624253 = view;
    // A debouncing listener keeps taps landing back to back from firing onViewClicked repeatedly;
    // the activity tells the three views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_praise, "field 'tvCollegePraise' and method 'onViewClicked'");
    target.tvCollegePraise = Utils.castView(view, R.id.tv_college_praise, "field 'tvCollegePraise'", TextView.class);
    view2131624254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_college_share, "field 'tvCollegeShare' and method 'onViewClicked'");
    target.tvCollegeShare = Utils.castView(view, R.id.tv_college_share, "field 'tvCollegeShare'", TextView.class);
    view2131624255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before anything else, so a repeated unbind
    // throws IllegalStateException rather than touching views that were already cleared.
    CollegeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzCollegeVideo = null;
    target.tvCollegeTitle = null;
    target.tvCollegeMessage = null;
    target.rlCollegeVideo = null;
    target.rvDetailPicture = null;
    target.rlCollegeDetail = null;
    target.ivCollegeBack = null;
    target.tvCollegeCollect = null;
    target.tvCollegePraise = null;
    target.tvCollegeShare = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so these
    // views stop calling back into it.
    view2131624253.setOnClickListener(null);
    view2131624253 = null;
    view2131624254.setOnClickListener(null);
    view2131624254 = null;
    view2131624255.setOnClickListener(null);
    view2131624255 = null;

    // Base cleanup comes last, after this class has let go of its own references.
    super.unbind();
  }
}
