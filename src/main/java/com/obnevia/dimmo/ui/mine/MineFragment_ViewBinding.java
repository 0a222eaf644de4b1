/*
 * Connects MineFragment's @BindView fields and its onViewClicked handler to views in the inflated
 * layout, and undoes both in unbind. The constructor looks up each required view by id and fails
 * if one is absent or has the wrong type. It keeps a reference to each clickable view so its
 * listener can later be removed. All fourteen click targets share one handler, wrapped in
 * DebouncingOnClickListener so quickly repeated taps are dropped. unbind nulls the fragment's
 * fields and detaches the listeners, and may run only once.
 */
package com.obnevia.dimmo.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseFragment_ViewBinding;
import com.obnevia.dimmo.widget.TextSwitcherView;
import com.obnevia.dimmo.widget.trans.TranslucentScrollView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The base fragment binding is set up first in the constructor and released last in unbind,
 * wrapping this class's work.
 */
public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Bound fragment, cleared in unbind; a null value is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Held only so unbind can remove this view's click listener; each view field below serves the
   * same purpose for one more clickable id.
   */
  private View view2131624799;

  private View view2131624765;

  private View view2131624767;

  private View view2131624768;

  private View view2131624770;

  private View view2131624778;

  private View view2131624781;

  private View view2131624784;

  private View view2131624787;

  private View view2131624790;

  private View view2131624793;

  private View view2131624796;

  private View view2131624802;

  private View view2131624776;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused local: each clickable view is found, stored in its own field, then given its
    // listener.
    View view;
    target.ivHeaderIcon = Utils.findRequiredViewAsType(source, R.id.iv_header_icon, "field 'ivHeaderIcon'", CircleImageView.class);
    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeaderName'", TextView.class);
    target.tvHeaderLabel = Utils.findRequiredViewAsType(source, R.id.tv_header_label, "field 'tvHeaderLabel'", TextView.class);
    target.tvTeamCount = Utils.findRequiredViewAsType(source, R.id.tv_team_count, "field 'tvTeamCount'", TextView.class);
    target.tvResultCount = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tvResultCount'", TextView.class);
    target.tvBonusCount = Utils.findRequiredViewAsType(source, R.id.tv_bonus_count, "field 'tvBonusCount'", TextView.class);
    target.tvNoticeText = Utils.findRequiredViewAsType(source, R.id.tv_notice_text, "field 'tvNoticeText'", TextSwitcherView.class);
    target.svMine = Utils.findRequiredViewAsType(source, R.id.sv_mine, "field 'svMine'", TranslucentScrollView.class);
    // sbMine is bound as a plain View, so unlike the typed lookups around it no type check
    // applies.
    target.sbMine = Utils.findRequiredView(source, R.id.sb_mine, "field 'sbMine'");
    target.tbMine = Utils.findRequiredViewAsType(source, R.id.tb_mine, "field 'tbMine'", TranslucentToolBar.class);
    // The binding order differs from the annotation order, which has no effect because each view
    // keeps its own field.
    view = Utils.findRequiredView(source, R.id.rl_business_fund, "method 'onViewClicked'");
    view2131624799 = view;
    // Every listener forwards to onViewClicked with the clicked view, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header_more, "method 'onViewClicked'");
    view2131624765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_header_team, "method 'onViewClicked'");
    view2131624767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_header_result, "method 'onViewClicked'");
    view2131624768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_header_bonus, "method 'onViewClicked'");
    view2131624770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_market, "method 'onViewClicked'");
    view2131624778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_stock, "method 'onViewClicked'");
    view2131624781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_indent, "method 'onViewClicked'");
    view2131624784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_store, "method 'onViewClicked'");
    view2131624787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_takes, "method 'onViewClicked'");
    view2131624790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_sales, "method 'onViewClicked'");
    view2131624793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_team, "method 'onViewClicked'");
    view2131624796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_commission, "method 'onViewClicked'");
    view2131624802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_business, "method 'onViewClicked'");
    view2131624776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these leaves the fragment holding no views after unbinding.
    target.ivHeaderIcon = null;
    target.tvHeaderName = null;
    target.tvHeaderLabel = null;
    target.tvTeamCount = null;
    target.tvResultCount = null;
    target.tvBonusCount = null;
    target.tvNoticeText = null;
    target.svMine = null;
    target.sbMine = null;
    target.tbMine = null;

    // Each listener is detached before the reference is dropped, so the view no longer reaches the
    // fragment through its handler.
    view2131624799.setOnClickListener(null);
    view2131624799 = null;
    view2131624765.setOnClickListener(null);
    view2131624765 = null;
    view2131624767.setOnClickListener(null);
    view2131624767 = null;
    view2131624768.setOnClickListener(null);
    view2131624768 = null;
    view2131624770.setOnClickListener(null);
    view2131624770 = null;
    view2131624778.setOnClickListener(null);
    view2131624778 = null;
    view2131624781.setOnClickListener(null);
    view2131624781 = null;
    view2131624784.setOnClickListener(null);
    view2131624784 = null;
    view2131624787.setOnClickListener(null);
    view2131624787 = null;
    view2131624790.setOnClickListener(null);
    view2131624790 = null;
    view2131624793.setOnClickListener(null);
    view2131624793 = null;
    view2131624796.setOnClickListener(null);
    view2131624796 = null;
    view2131624802.setOnClickListener(null);
    view2131624802 = null;
    view2131624776.setOnClickListener(null);
    view2131624776 = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
