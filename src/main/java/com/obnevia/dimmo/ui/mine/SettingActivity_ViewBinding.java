/*
 * Binds SettingActivity's view fields and row clicks in the constructor and clears them in unbind.
 * The constructor first lets the parent bind, then looks up each view by id and stores it on the
 * activity. Every row and the logout text get a listener that calls the single
 * onViewClicked(View), which tells them apart by the view passed in. Each clickable view is also
 * kept in a field here, because unbind must detach its listener. unbind may run only once; it
 * nulls the activity's fields, drops the listeners, then calls the parent.
 */
package com.obnevia.dimmo.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Written by hand in the generated style: binds SettingActivity's views and sends the clicks of its
 * rows and of the logout button to onViewClicked(View).
 */
public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;
  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View view_rl_setting_icon;
  private View view_rl_setting_nickname;
  private View view_rl_setting_phone;
  private View view_rl_setting_address;
  private View view_rl_setting_wechat;
  private View view_rl_setting_sex;
  private View view_rl_setting_birthday;
  private View view_rl_setting_home;
  private View view_rl_setting_account;
  private View view_rl_setting_ticket;
  private View view_rl_setting_dimmo;
  /**
   * The logout view has no field on the activity, so this is its only reference.
   */
  private View view_tv_setting_logout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view is the root, so every id below is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // The parent runs first so its bindings exist before this class adds its own.
    super(target, source);

    // Kept so unbind can reach the activity and can refuse a second call.
    this.target = target;

    // One temp is reused for each clickable view between lookup, cast and listener.
    View view;
    // A view that is missing or of another type throws here with a message naming the field, so a
    // layout change fails at bind time, not at first use.
    target.ivAccountMore = Utils.findRequiredViewAsType(source, R.id.iv_account_more, "field 'ivAccountMore'", ImageView.class);
    target.tbSetting = Utils.findRequiredViewAsType(source, R.id.tb_setting, "field 'tbSetting'", TranslucentToolBar.class);
    // Lookup and cast are split so the same view can be stored on the activity, kept here and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.rl_setting_icon, "field 'rlSettingIcon' and method 'onViewClicked'");
    target.rlSettingIcon = Utils.castView(view, R.id.rl_setting_icon, "field 'rlSettingIcon'", RelativeLayout.class);
    view_rl_setting_icon = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners and resets it on
    // the next main-thread post, so two quick taps on any bound views reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view goes through unchanged, so onViewClicked must branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.ivIconMore = Utils.findRequiredViewAsType(source, R.id.iv_icon_more, "field 'ivIconMore'", ImageView.class);
    // The avatar must be a CircleImageView in the layout; a plain ImageView would fail this cast.
    target.ivIconMessage = Utils.findRequiredViewAsType(source, R.id.iv_icon_message, "field 'ivIconMessage'", CircleImageView.class);
    target.tvIconTitle = Utils.findRequiredViewAsType(source, R.id.tv_icon_title, "field 'tvIconTitle'", TextView.class);
    // The description names both the field and the method, so a missing row's error also tells
    // which click would be lost.
    view = Utils.findRequiredView(source, R.id.rl_setting_nickname, "field 'rlSettingNickname' and method 'onViewClicked'");
    target.rlSettingNickname = Utils.castView(view, R.id.rl_setting_nickname, "field 'rlSettingNickname'", RelativeLayout.class);
    view_rl_setting_nickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNicknameMore = Utils.findRequiredViewAsType(source, R.id.iv_nickname_more, "field 'ivNicknameMore'", ImageView.class);
    target.tvNicknameMessage = Utils.findRequiredViewAsType(source, R.id.tv_nickname_message, "field 'tvNicknameMessage'", TextView.class);
    target.tvNicknameTitle = Utils.findRequiredViewAsType(source, R.id.tv_nickname_title, "field 'tvNicknameTitle'", TextView.class);
    // Each row binds its RelativeLayout, then its more image, message text and title text, in that
    // order.
    view = Utils.findRequiredView(source, R.id.rl_setting_phone, "field 'rlSettingPhone' and method 'onViewClicked'");
    target.rlSettingPhone = Utils.castView(view, R.id.rl_setting_phone, "field 'rlSettingPhone'", RelativeLayout.class);
    view_rl_setting_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhoneMore = Utils.findRequiredViewAsType(source, R.id.iv_phone_more, "field 'ivPhoneMore'", ImageView.class);
    target.tvPhoneMessage = Utils.findRequiredViewAsType(source, R.id.tv_phone_message, "field 'tvPhoneMessage'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    // The address row's id, field and listener are kept together, so removing the row from the
    // layout means removing all three here and in unbind.
    view = Utils.findRequiredView(source, R.id.rl_setting_address, "field 'rlSettingAddress' and method 'onViewClicked'");
    target.rlSettingAddress = Utils.castView(view, R.id.rl_setting_address, "field 'rlSettingAddress'", RelativeLayout.class);
    view_rl_setting_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This image field is named icAddressMore where the other rows use iv, and its id is
    // ic_address_more, so the field, the id and the unbind line must change together.
    target.icAddressMore = Utils.findRequiredViewAsType(source, R.id.ic_address_more, "field 'icAddressMore'", ImageView.class);
    target.tvAddressMessage = Utils.findRequiredViewAsType(source, R.id.tv_address_message, "field 'tvAddressMessage'", TextView.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    // The wechat row is clickable like the rest; what a click does is decided in onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_setting_wechat, "field 'rlSettingWechat' and method 'onViewClicked'");
    target.rlSettingWechat = Utils.castView(view, R.id.rl_setting_wechat, "field 'rlSettingWechat'", RelativeLayout.class);
    view_rl_setting_wechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWechatMore = Utils.findRequiredViewAsType(source, R.id.iv_wechat_more, "field 'ivWechatMore'", ImageView.class);
    target.tvWechatMessage = Utils.findRequiredViewAsType(source, R.id.tv_wechat_message, "field 'tvWechatMessage'", TextView.class);
    target.tvWechatTitle = Utils.findRequiredViewAsType(source, R.id.tv_wechat_title, "field 'tvWechatTitle'", TextView.class);
    // Rows are bound one after another: a failed lookup on this sex row stops the constructor,
    // leaving earlier rows bound and later ones not.
    view = Utils.findRequiredView(source, R.id.rl_setting_sex, "field 'rlSettingSex' and method 'onViewClicked'");
    target.rlSettingSex = Utils.castView(view, R.id.rl_setting_sex, "field 'rlSettingSex'", RelativeLayout.class);
    view_rl_setting_sex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSexMore = Utils.findRequiredViewAsType(source, R.id.iv_sex_more, "field 'ivSexMore'", ImageView.class);
    target.tvSexMessage = Utils.findRequiredViewAsType(source, R.id.tv_sex_message, "field 'tvSexMessage'", TextView.class);
    target.tvSexTitle = Utils.findRequiredViewAsType(source, R.id.tv_sex_title, "field 'tvSexTitle'", TextView.class);
    // A click on the birthday row reaches onViewClicked with this RelativeLayout as the argument,
    // not its title or message text.
    view = Utils.findRequiredView(source, R.id.rl_setting_birthday, "field 'rlSettingBirthday' and method 'onViewClicked'");
    target.rlSettingBirthday = Utils.castView(view, R.id.rl_setting_birthday, "field 'rlSettingBirthday'", RelativeLayout.class);
    view_rl_setting_birthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBirthdayMore = Utils.findRequiredViewAsType(source, R.id.iv_birthday_more, "field 'ivBirthdayMore'", ImageView.class);
    target.tvBirthdayMessage = Utils.findRequiredViewAsType(source, R.id.tv_birthday_message, "field 'tvBirthdayMessage'", TextView.class);
    target.tvBirthdayTitle = Utils.findRequiredViewAsType(source, R.id.tv_birthday_title, "field 'tvBirthdayTitle'", TextView.class);
    // The home row's message text is a plain TextView, so any value shown there is set by the
    // activity, not here.
    view = Utils.findRequiredView(source, R.id.rl_setting_home, "field 'rlSettingHome' and method 'onViewClicked'");
    target.rlSettingHome = Utils.castView(view, R.id.rl_setting_home, "field 'rlSettingHome'", RelativeLayout.class);
    view_rl_setting_home = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHomeMore = Utils.findRequiredViewAsType(source, R.id.iv_home_more, "field 'ivHomeMore'", ImageView.class);
    target.tvHomeMessage = Utils.findRequiredViewAsType(source, R.id.tv_home_message, "field 'tvHomeMessage'", TextView.class);
    target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
    // The account row binds no more image of its own here; ivAccountMore was bound near the top,
    // right after the parent call.
    view = Utils.findRequiredView(source, R.id.rl_setting_account, "field 'rlSettingAccount' and method 'onViewClicked'");
    target.rlSettingAccount = Utils.castView(view, R.id.rl_setting_account, "field 'rlSettingAccount'", RelativeLayout.class);
    view_rl_setting_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountMessage = Utils.findRequiredViewAsType(source, R.id.tv_account_message, "field 'tvAccountMessage'", TextView.class);
    target.tvAccountTitle = Utils.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tvAccountTitle'", TextView.class);
    // Like every row, the ticket row shares the debounce flag, so tapping it right after another
    // row is ignored.
    view = Utils.findRequiredView(source, R.id.rl_setting_ticket, "field 'rlSettingTicket' and method 'onViewClicked'");
    target.rlSettingTicket = Utils.castView(view, R.id.rl_setting_ticket, "field 'rlSettingTicket'", RelativeLayout.class);
    view_rl_setting_ticket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTicketMore = Utils.findRequiredViewAsType(source, R.id.iv_ticket_more, "field 'ivTicketMore'", ImageView.class);
    target.tvTicketMessage = Utils.findRequiredViewAsType(source, R.id.tv_ticket_message, "field 'tvTicketMessage'", TextView.class);
    target.tvTicketTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticket_title, "field 'tvTicketTitle'", TextView.class);
    // The dimmo row is the last of eleven clickable rows; the logout text follows.
    view = Utils.findRequiredView(source, R.id.rl_setting_dimmo, "field 'rlSettingDimmo' and method 'onViewClicked'");
    target.rlSettingDimmo = Utils.castView(view, R.id.rl_setting_dimmo, "field 'rlSettingDimmo'", RelativeLayout.class);
    view_rl_setting_dimmo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDimmoMore = Utils.findRequiredViewAsType(source, R.id.iv_dimmo_more, "field 'ivDimmoMore'", ImageView.class);
    target.tvDimmoMessage = Utils.findRequiredViewAsType(source, R.id.tv_dimmo_message, "field 'tvDimmoMessage'", TextView.class);
    target.tvDimmoTitle = Utils.findRequiredViewAsType(source, R.id.tv_dimmo_title, "field 'tvDimmoTitle'", TextView.class);
    // The description names only the method, since the logout text gets a listener but no field on
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_setting_logout, "method 'onViewClicked'");
    view_tv_setting_logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws IllegalStateException because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding is spent from here on.
    this.target = null;

    // Every field the constructor set is nulled here; the logout view has no field, so it does not
    // appear in this block.
    target.ivAccountMore = null;
    target.tbSetting = null;
    target.rlSettingIcon = null;
    target.ivIconMore = null;
    target.ivIconMessage = null;
    target.tvIconTitle = null;
    target.rlSettingNickname = null;
    target.ivNicknameMore = null;
    target.tvNicknameMessage = null;
    target.tvNicknameTitle = null;
    target.rlSettingPhone = null;
    target.ivPhoneMore = null;
    target.tvPhoneMessage = null;
    target.tvPhoneTitle = null;
    target.rlSettingAddress = null;
    target.icAddressMore = null;
    target.tvAddressMessage = null;
    target.tvAddressTitle = null;
    target.rlSettingWechat = null;
    target.ivWechatMore = null;
    target.tvWechatMessage = null;
    target.tvWechatTitle = null;
    target.rlSettingSex = null;
    target.ivSexMore = null;
    target.tvSexMessage = null;
    target.tvSexTitle = null;
    target.rlSettingBirthday = null;
    target.ivBirthdayMore = null;
    target.tvBirthdayMessage = null;
    target.tvBirthdayTitle = null;
    target.rlSettingHome = null;
    target.ivHomeMore = null;
    target.tvHomeMessage = null;
    target.tvHomeTitle = null;
    target.rlSettingAccount = null;
    target.tvAccountMessage = null;
    target.tvAccountTitle = null;
    target.rlSettingTicket = null;
    target.ivTicketMore = null;
    target.tvTicketMessage = null;
    target.tvTicketTitle = null;
    target.rlSettingDimmo = null;
    target.ivDimmoMore = null;
    target.tvDimmoMessage = null;
    target.tvDimmoTitle = null;

    // Listeners are removed so the views, if still alive, no longer call onViewClicked on the
    // activity.
    view_rl_setting_icon.setOnClickListener(null);
    view_rl_setting_icon = null;
    view_rl_setting_nickname.setOnClickListener(null);
    view_rl_setting_nickname = null;
    view_rl_setting_phone.setOnClickListener(null);
    view_rl_setting_phone = null;
    view_rl_setting_address.setOnClickListener(null);
    view_rl_setting_address = null;
    view_rl_setting_wechat.setOnClickListener(null);
    view_rl_setting_wechat = null;
    view_rl_setting_sex.setOnClickListener(null);
    view_rl_setting_sex = null;
    view_rl_setting_birthday.setOnClickListener(null);
    view_rl_setting_birthday = null;
    view_rl_setting_home.setOnClickListener(null);
    view_rl_setting_home = null;
    view_rl_setting_account.setOnClickListener(null);
    view_rl_setting_account = null;
    view_rl_setting_ticket.setOnClickListener(null);
    view_rl_setting_ticket = null;
    view_rl_setting_dimmo.setOnClickListener(null);
    view_rl_setting_dimmo = null;
    // The logout view is the one detached here without a matching field above.
    view_tv_setting_logout.setOnClickListener(null);
    view_tv_setting_logout = null;

    // The parent is cleared last, the reverse of the constructor, where it bound first.
    super.unbind();
  }
}
