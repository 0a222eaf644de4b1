/*
 * Binds PhoneNextActivity's fields to views found by id under a root view. It also sends get-code
 * button clicks to onViewClicked. The constructor sets fields and the listener, and unbind sets
 * them all back to null and detaches the listener. Each binding can be unbound only once.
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

public class PhoneNextActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhoneNextActivity target;

  private View view2131624516;

  @UiThread
  public PhoneNextActivity_ViewBinding(PhoneNextActivity target) {
    // The activity's window decor view serves as the search root when no other view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneNextActivity_ViewBinding(final PhoneNextActivity target, View source) {
    // The parent binding is set up before this screen's own fields.
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws right away, so a broken layout fails at
    // binding time.
    target.tbPhoneNext = Utils.findRequiredViewAsType(source, R.id.tb_phone_next, "field 'tbPhoneNext'", TranslucentToolBar.class);
    target.tvNextPhone = Utils.findRequiredViewAsType(source, R.id.tv_next_phone, "field 'tvNextPhone'", TextView.class);
    target.etNextPhone = Utils.findRequiredViewAsType(source, R.id.et_next_phone, "field 'etNextPhone'", EditText.class);
    target.tvNextCode = Utils.findRequiredViewAsType(source, R.id.tv_next_code, "field 'tvNextCode'", TextView.class);
    target.etNextCode = Utils.findRequiredViewAsType(source, R.id.et_next_code, "field 'etNextCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next_getcode, "field 'tvNextGetcode' and method 'onViewClicked'");
    target.tvNextGetcode = Utils.castView(view, R.id.tv_next_getcode, "field 'tvNextGetcode'", TextView.class);
    // The button reference is kept only so that unbind can remove the click listener.
    view2131624516 = view;
    // Debouncing drops repeat taps that arrive close together, which limits duplicate SMS requests
    // to the new number.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneNextActivity target = this.target;
    // Calling unbind again throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbPhoneNext = null;
    target.tvNextPhone = null;
    target.etNextPhone = null;
    target.tvNextCode = null;
    target.etNextCode = null;
    target.tvNextGetcode = null;

    // The listener is removed before the base unbind, so the button no longer calls into the
    // released activity.
    view2131624516.setOnClickListener(null);
    view2131624516 = null;

    super.unbind();
  }
}
