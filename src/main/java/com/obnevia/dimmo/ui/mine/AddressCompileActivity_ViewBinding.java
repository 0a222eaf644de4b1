/*
 * Looks up the activity's form views in the inflated layout, stores them in its fields and sends
 * taps on the region field, the recognise button and the save button to onViewClicked. Each
 * clicked view is kept so unbind can remove its listener. unbind then sets every bound field to
 * null, and it can run only once per binding.
 */
package com.obnevia.dimmo.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class AddressCompileActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddressCompileActivity target;

    /**
     * Kept only so unbind can detach the click listener from the same view later.
     */
    private View view2131624177;

    private View view2131624168;

    private View view2131624183;

    @UiThread
    public AddressCompileActivity_ViewBinding(AddressCompileActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressCompileActivity_ViewBinding(final AddressCompileActivity target,
                                              View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the view is missing from the layout or has a different type, so a
        // layout change fails at binding time rather than later.
        target.tbAddressCompile = Utils.findRequiredViewAsType(source, R.id.tb_address_compile, "field 'tbAddressCompile'", TranslucentToolBar.class);
        target.rlCompileDiscern = Utils.findRequiredViewAsType(source, R.id.rl_compile_discern, "field 'rlCompileDiscern'", RelativeLayout.class);
        target.etCompileDiscern = Utils.findRequiredViewAsType(source, R.id.et_compile_discern, "field 'etCompileDiscern'", EditText.class);
        target.etCompileName = Utils.findRequiredViewAsType(source, R.id.et_compile_name, "field 'etCompileName'", EditText.class);
        target.etCompilePhone = Utils.findRequiredViewAsType(source, R.id.et_compile_phone, "field 'etCompilePhone'", EditText.class);
        // The region view is both a bound field and a click target, so it is found once and then
        // cast to TextView.
        view = Utils.findRequiredView(source, R.id.et_compile_region, "field 'etCompileRegion' and method 'onViewClicked'");
        target.etCompileRegion = Utils.castView(view, R.id.et_compile_region, "field 'etCompileRegion'", TextView.class);
        view2131624177 = view;
        // The debouncing listener drops a second tap that arrives before it re-enables itself,
        // which keeps a quick double tap from calling onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCompileDetail = Utils.findRequiredViewAsType(source, R.id.et_compile_detail, "field 'etCompileDetail'", EditText.class);
        target.cbCompileDefault = Utils.findRequiredViewAsType(source, R.id.cb_compile_default, "field 'cbCompileDefault'", CheckBox.class);

        view = Utils.findRequiredView(source, R.id.tv_compile_discern, "method 'onViewClicked'");
        view2131624168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_address_compile, "method 'onViewClicked'");
        view2131624183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddressCompileActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbAddressCompile = null;
        target.rlCompileDiscern = null;
        target.etCompileDiscern = null;
        target.etCompileName = null;
        target.etCompilePhone = null;
        target.etCompileRegion = null;
        target.etCompileDetail = null;
        target.cbCompileDefault = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and the
        // target they captured, reachable.
        view2131624177.setOnClickListener(null);
        view2131624177 = null;
        view2131624168.setOnClickListener(null);
        view2131624168 = null;
        view2131624183.setOnClickListener(null);
        view2131624183 = null;

        // The base binding releases its own fields last.
        super.unbind();
    }
}
