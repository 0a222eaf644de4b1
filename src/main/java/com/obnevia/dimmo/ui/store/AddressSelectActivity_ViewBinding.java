/*
 * Looks up the four views AddressSelectActivity uses and assigns them to its fields, after the
 * base class binds its own; unbind clears them again. Each lookup requires the view to exist with
 * the given type, and its error names the field otherwise.
 */
package com.obnevia.dimmo.ui.store;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class AddressSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddressSelectActivity target;

  @UiThread
  public AddressSelectActivity_ViewBinding(AddressSelectActivity target) {
    // Without an explicit root, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSelectActivity_ViewBinding(AddressSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tbAddress = Utils.findRequiredViewAsType(source, R.id.tb_address, "field 'tbAddress'", TranslucentToolBar.class);
    target.etAddressSearch = Utils.findRequiredViewAsType(source, R.id.et_address_search, "field 'etAddressSearch'", EditText.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", SmartRefreshLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", PowerfulRecyclerView.class);
  }

  @Override
  public void unbind() {
    AddressSelectActivity target = this.target;
    // Unbinding twice is an error: the first call clears target, so a second call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddress = null;
    target.etAddressSearch = null;
    target.rlAddress = null;
    target.rvAddress = null;

    super.unbind();
  }
}
