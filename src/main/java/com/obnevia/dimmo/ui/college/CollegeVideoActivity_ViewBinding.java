/*
 * Wires the five views of the video screen to the activity's fields and clears them again. The
 * one-argument constructor uses the window's decor view as the search root and passes it to the
 * two-argument form. That form runs the base binding first and then looks up each view by id and
 * type. unbind may be called only once.
 */
package com.obnevia.dimmo.ui.college;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.obnevia.dimmo.R;
import com.obnevia.dimmo.ui.base.BaseActivity_ViewBinding;
import com.obnevia.dimmo.widget.WordsCircleProgressBar;
import com.obnevia.dimmo.widget.trans.TranslucentToolBar;

public class CollegeVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CollegeVideoActivity target;

    @UiThread
    public CollegeVideoActivity_ViewBinding(CollegeVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollegeVideoActivity_ViewBinding(CollegeVideoActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.tbVideo = Utils.findRequiredViewAsType(source, R.id.tb_video, "field 'tbVideo'", TranslucentToolBar.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        target.jzCollegeVideo = Utils.findRequiredViewAsType(source, R.id.jz_college_video, "field 'jzCollegeVideo'", JzvdStd.class);
        target.flCircleProgress = Utils.findRequiredViewAsType(source, R.id.fl_circle_progress, "field 'flCircleProgress'", FrameLayout.class);
        target.circleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circleProgress'", WordsCircleProgressBar.class);
    }

    @Override
    public void unbind() {
        CollegeVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared before the fields, any second unbind call hits the exception
        // above.
        this.target = null;

        target.tbVideo = null;
        target.rlContent = null;
        target.jzCollegeVideo = null;
        target.flCircleProgress = null;
        target.circleProgress = null;

        super.unbind();
    }
}
