/*
 * Binds the college fragment's fields to views under the given root and sends clicks on its three
 * "more" links to the fragment's onViewClicked. Each required view is found by id and cast to its
 * field's type, failing with the field's name if it is absent. The three clickable views are kept
 * so unbind can detach their listeners. unbind clears every field and listener, then the base
 * binding, and throws if it is called a second time.
 */
package com.obnevia.dimmo.ui.college;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseFragment_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;
import com.youth.banner.Banner;

public class CollegeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CollegeFragment target;

  private View view2131624741;

  private View view2131624743;

  private View view2131624745;

  /**
   * Takes the fragment's root view as the source; there is no window to search, unlike the
   * activity binding.
   */
  @UiThread
  public CollegeFragment_ViewBinding(final CollegeFragment target, View source) {
    super(target, source);

    this.target = target;

    // sbCollege stays a plain View, so no type cast is needed.
    target.sbCollege = Utils.findRequiredView(source, R.id.sb_college, "field 'sbCollege'");
    target.tbCollege = Utils.findRequiredViewAsType(source, R.id.tb_college, "field 'tbCollege'", TranslucentToolBar.class);
    target.bnCollege = Utils.findRequiredViewAsType(source, R.id.bn_college, "field 'bnCollege'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_hot_more, "field 'tvHotMore' and method 'onViewClicked'");
    target.tvHotMore = Utils.castView(view, R.id.tv_hot_more, "field 'tvHotMore'", TextView.class);
    // Stored for unbind; the other two view fields hold the rise and even links.
    view2131624741 = view;
    // A debouncing listener keeps rapid taps from firing onViewClicked repeatedly; the fragment
    // tells the three links apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCollegeHot = Utils.findRequiredViewAsType(source, R.id.rv_college_hot, "field 'rvCollegeHot'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_rise_more, "field 'tvRiseMore' and method 'onViewClicked'");
    target.tvRiseMore = Utils.castView(view, R.id.tv_rise_more, "field 'tvRiseMore'", TextView.class);
    view2131624743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCollegeRise = Utils.findRequiredViewAsType(source, R.id.rv_college_rise, "field 'rvCollegeRise'", PowerfulRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_even_more, "field 'tvEvenMore' and method 'onViewClicked'");
    target.tvEvenMore = Utils.castView(view, R.id.tv_even_more, "field 'tvEvenMore'", TextView.class);
    view2131624745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCollegeEven = Utils.findRequiredViewAsType(source, R.id.rv_college_even, "field 'rvCollegeEven'", PowerfulRecyclerView.class);
  }

  @Override
  public void unbind() {
    CollegeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw instead of clearing the views twice.
    this.target = null;

    target.sbCollege = null;
    target.tbCollege = null;
    target.bnCollege = null;
    target.tvHotMore = null;
    target.rvCollegeHot = null;
    target.tvRiseMore = null;
    target.rvCollegeRise = null;
    target.tvEvenMore = null;
    target.rvCollegeEven = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment.
    view2131624741.setOnClickListener(null);
    view2131624741 = null;
    view2131624743.setOnClickListener(null);
    view2131624743 = null;
    view2131624745.setOnClickListener(null);
    view2131624745 = null;

    super.unbind();
  }
}
