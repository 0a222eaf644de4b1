package com.obnevia.dimmo.ui.team;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class DealerCheckActivity_ViewBinding extends BaseActivity_ViewBinding {
    private DealerCheckActivity target;

    private View view2131624358;
    private View view2131624359;

    @UiThread
    public DealerCheckActivity_ViewBinding(DealerCheckActivity target) {
        // Binds against the window's decor view, so ids are looked up across the activity's whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DealerCheckActivity_ViewBinding(final DealerCheckActivity target, View source) {
        super(target, source);

        this.target = target;

        // Every view here is required. A missing id or a view of the wrong type throws at bind
        // time, and the quoted field name appears in the message.
        target.tbDealerCheck = Utils.findRequiredViewAsType(source, R.id.tb_dealer_check, "field 'tbDealerCheck'", TranslucentToolBar.class);
        target.tvCheckGrade = Utils.findRequiredViewAsType(source, R.id.tv_check_grade, "field 'tvCheckGrade'", TextView.class);
        target.tvCheckGradeMsg = Utils.findRequiredViewAsType(source, R.id.tv_check_grade_msg, "field 'tvCheckGradeMsg'", TextView.class);
        target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
        target.tvCheckNameMsg = Utils.findRequiredViewAsType(source, R.id.tv_check_name_msg, "field 'tvCheckNameMsg'", TextView.class);
        target.tvCheckCode = Utils.findRequiredViewAsType(source, R.id.tv_check_code, "field 'tvCheckCode'", TextView.class);
        target.tvCheckCodeMsg = Utils.findRequiredViewAsType(source, R.id.tv_check_code_msg, "field 'tvCheckCodeMsg'", TextView.class);
        target.tvCheckPerson = Utils.findRequiredViewAsType(source, R.id.tv_check_person, "field 'tvCheckPerson'", TextView.class);
        target.tvCheckPersonMsg = Utils.findRequiredViewAsType(source, R.id.tv_check_person_msg, "field 'tvCheckPersonMsg'", TextView.class);
        target.tvCheckPhone = Utils.findRequiredViewAsType(source, R.id.tv_check_phone, "field 'tvCheckPhone'", TextView.class);
        target.tvCheckPhoneMsg = Utils.findRequiredViewAsType(source, R.id.tv_check_phone_msg, "field 'tvCheckPhoneMsg'", TextView.class);
        target.tvCheckImage = Utils.findRequiredViewAsType(source, R.id.tv_check_image, "field 'tvCheckImage'", TextView.class);
        target.ivCheckImage = Utils.findRequiredViewAsType(source, R.id.iv_check_image, "field 'ivCheckImage'", ImageView.class);
        // The button reference is kept so unbind() can detach its listener.
        view2131624358 = Utils.findRequiredView(source, R.id.tv_document_refuse, "method 'onViewClicked'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two
        // refuse or agree requests. Both buttons route to onViewClicked, which switches on the
        // view id.
        view2131624358.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131624359 = Utils.findRequiredView(source, R.id.tv_document_agree, "method 'onViewClicked'");
        view2131624359.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DealerCheckActivity target = this.target;
        // A second unbind() throws. Clearing target right after the check is what makes this
        // detectable.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbDealerCheck = null;
        target.tvCheckGrade = null;
        target.tvCheckGradeMsg = null;
        target.tvCheckName = null;
        target.tvCheckNameMsg = null;
        target.tvCheckCode = null;
        target.tvCheckCodeMsg = null;
        target.tvCheckPerson = null;
        target.tvCheckPersonMsg = null;
        target.tvCheckPhone = null;
        target.tvCheckPhoneMsg = null;
        target.tvCheckImage = null;
        target.ivCheckImage = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into an activity that has gone away.
        view2131624358.setOnClickListener(null);
        view2131624358 = null;
        view2131624359.setOnClickListener(null);
        view2131624359 = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
