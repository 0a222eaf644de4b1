/*
 * Binds the home fragment's two toolbars, scroll view, banner, two lists and three picture views
 * from a root view into the fragment's fields, and sends clicks on the three pictures to the
 * fragment's one onViewClicked handler. The constructor runs the parent binding first, then looks
 * up each view and throws if one is absent or of the wrong type. The three clickable views are
 * also kept in their own fields so that unbind can detach their listeners. unbind clears the
 * fragment's fields, removes those listeners and then calls the parent's unbind.
 */
package com.obnevia.dimmo.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseFragment_ViewBinding;
import com.obnevia.dimmo.widget.WonderfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentScrollView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until the first unbind; unbind uses a null value to detect a
   * repeated call.
   */
  private HomeFragment target;

  /**
   * Holds the first picture view so unbind can remove its click listener; the next two fields do
   * the same for the second and third pictures.
   */
  private View view2131624758;

  private View view2131624759;

  private View view2131624760;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tbHome = Utils.findRequiredViewAsType(source, R.id.tb_home, "field 'tbHome'", TranslucentToolBar.class);
    target.tbHomeState = Utils.findRequiredViewAsType(source, R.id.tb_home_state, "field 'tbHomeState'", TranslucentToolBar.class);
    target.svHome = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'svHome'", TranslucentScrollView.class);
    target.bnHome = Utils.findRequiredViewAsType(source, R.id.bn_home, "field 'bnHome'", Banner.class);
    target.rvHomeColumn = Utils.findRequiredViewAsType(source, R.id.rv_home_column, "field 'rvHomeColumn'", WonderfulRecyclerView.class);
    target.rvHomeCommend = Utils.findRequiredViewAsType(source, R.id.rv_home_commend, "field 'rvHomeCommend'", WonderfulRecyclerView.class);
    // Each picture is first found as a plain View so that the same reference can be cast into the
    // fragment field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_video_picture1, "field 'ivVideoPicture1' and method 'onViewClicked'");
    target.ivVideoPicture1 = Utils.castView(view, R.id.iv_video_picture1, "field 'ivVideoPicture1'", ImageView.class);
    view2131624758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same handler, so the clicked view passed here is the only
        // thing that tells the three pictures apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_picture2, "field 'ivVideoPicture2' and method 'onViewClicked'");
    target.ivVideoPicture2 = Utils.castView(view, R.id.iv_video_picture2, "field 'ivVideoPicture2'", ImageView.class);
    view2131624759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_picture3, "field 'ivVideoPicture3' and method 'onViewClicked'");
    target.ivVideoPicture3 = Utils.castView(view, R.id.iv_video_picture3, "field 'ivVideoPicture3'", ImageView.class);
    view2131624760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbHome = null;
    target.tbHomeState = null;
    target.svHome = null;
    target.bnHome = null;
    target.rvHomeColumn = null;
    target.rvHomeCommend = null;
    target.ivVideoPicture1 = null;
    target.ivVideoPicture2 = null;
    target.ivVideoPicture3 = null;

    // Removing the listeners drops the anonymous listeners, which each hold a reference back to
    // the fragment.
    view2131624758.setOnClickListener(null);
    view2131624758 = null;
    view2131624759.setOnClickListener(null);
    view2131624759 = null;
    view2131624760.setOnClickListener(null);
    view2131624760 = null;

    // The parent bindings are cleared last, which reverses the order used in the constructor.
    super.unbind();
  }
}
