/*
 * A ButterKnife binding for AddressActivity that looks up its toolbar, search box, refresh layout
 * and recycler view by id, with type checks. It writes them into the activity's fields after the
 * base binding runs. unbind clears them and then delegates to the base class.
 */
package com.obnevia.dimmo.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.ClearEditText;
import com.obnevia.dimmo.widget.PowerfulRecyclerView;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class AddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddressActivity target;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // With no view given, the lookup uses the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tbAddress = Utils.findRequiredViewAsType(source, R.id.tb_address, "field 'tbAddress'", TranslucentToolBar.class);
    target.etAddressSearch = Utils.findRequiredViewAsType(source, R.id.et_address_search, "field 'etAddressSearch'", ClearEditText.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", SmartRefreshLayout.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", PowerfulRecyclerView.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws because target was nulled the first time; this prevents clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAddress = null;
    target.etAddressSearch = null;
    target.rlAddress = null;
    target.rvAddress = null;

    super.unbind();
  }
}
