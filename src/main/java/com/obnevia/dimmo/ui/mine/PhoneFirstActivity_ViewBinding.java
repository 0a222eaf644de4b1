/*
 * Connects PhoneFirstActivity's view fields to views found by id under a root view. It also routes
 * clicks on the get-code button to onViewClicked. The constructor fills the fields and the
 * listener, and unbind clears them again. Unbind may run only once per binding.
 */
package com.obnevia.dimmo.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class PhoneFirstActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhoneFirstActivity target;

  private View view2131624509;

  @UiThread
  public PhoneFirstActivity_ViewBinding(PhoneFirstActivity target) {
    // With only the activity given, its window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneFirstActivity_ViewBinding(final PhoneFirstActivity target, View source) {
    // The base binding runs first so that the shared fields are set before this screen's own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. A layout mismatch
    // therefore fails here, not later as a null field.
    target.tbPhoneFrist = Utils.findRequiredViewAsType(source, R.id.tb_phone_frist, "field 'tbPhoneFrist'", TranslucentToolBar.class);
    target.tvFirstTirle = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'tvFirstTirle'", TextView.class);
    target.tvFirstPhone = Utils.findRequiredViewAsType(source, R.id.tv_first_phone, "field 'tvFirstPhone'", TextView.class);
    target.etFirstCode = Utils.findRequiredViewAsType(source, R.id.et_first_code, "field 'etFirstCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_first_getcode, "field 'tvFirstGetcode' and method 'onViewClicked'");
    target.tvFirstGetcode = Utils.castView(view, R.id.tv_first_getcode, "field 'tvFirstGetcode'", TextView.class);
    // The button is kept so that unbind can detach the listener set below.
    view2131624509 = view;
    // A debouncing listener ignores rapid repeat taps. This keeps one tap from sending several SMS
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneFirstActivity target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPhoneFrist = null;
    target.tvFirstTirle = null;
    target.tvFirstPhone = null;
    target.etFirstCode = null;
    target.tvFirstGetcode = null;

    view2131624509.setOnClickListener(null);
    view2131624509 = null;

    super.unbind();
  }
}
