/*
 * Binds TicketActivity's view fields to views found under a root view and routes taps on the
 * address text to onViewClicked. unbind reverses every step: it nulls the fields, removes the
 * listener and then lets the base class unbind. It can succeed only once per binding.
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

public class TicketActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TicketActivity target;

  private View etTicketAddressView;

  @UiThread
  public TicketActivity_ViewBinding(TicketActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketActivity_ViewBinding(final TicketActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent or the view has another type,
    // rather than leaving a null field.
    target.tbTicket = Utils.findRequiredViewAsType(source, R.id.tb_ticket, "field 'tbTicket'", TranslucentToolBar.class);
    target.etTicketCompany = Utils.findRequiredViewAsType(source, R.id.et_ticket_company, "field 'etTicketCompany'", EditText.class);
    target.etTicketTallage = Utils.findRequiredViewAsType(source, R.id.et_ticket_tallage, "field 'etTicketTallage'", EditText.class);
    target.etTicketName = Utils.findRequiredViewAsType(source, R.id.et_ticket_name, "field 'etTicketName'", EditText.class);
    target.etTicketPhone = Utils.findRequiredViewAsType(source, R.id.et_ticket_phone, "field 'etTicketPhone'", EditText.class);
    // This view is found once and serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.et_ticket_address, "field 'etTicketAddress' and method 'onViewClicked'");
    target.etTicketAddress = Utils.castView(view, R.id.et_ticket_address, "field 'etTicketAddress'", TextView.class);
    // Kept so that unbind can detach the listener after the target's field is nulled.
    etTicketAddressView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etTicketAddressMsg = Utils.findRequiredViewAsType(source, R.id.et_ticket_address_msg, "field 'etTicketAddressMsg'", EditText.class);
  }

  @Override
  public void unbind() {
    TicketActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTicket = null;
    target.etTicketCompany = null;
    target.etTicketTallage = null;
    target.etTicketName = null;
    target.etTicketPhone = null;
    target.etTicketAddress = null;
    target.etTicketAddressMsg = null;

    etTicketAddressView.setOnClickListener(null);
    etTicketAddressView = null;

    super.unbind();
  }
}
