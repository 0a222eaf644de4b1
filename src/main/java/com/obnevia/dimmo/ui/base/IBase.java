/*
 * Describes what a screen base class provides: creating or binding its content view from a layout
 * id, wiring itself into the application-level injection component, and loading its data.
 */
package com.obnevia.dimmo.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnevia.dimmo.component.ApplicationComponent;

public interface IBase {

    View createView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState);

    void bindView(View contentView, Bundle savedInstanceState);

    int getContentLayout();

    void initInjector(ApplicationComponent appComponent);

    void bindData();

    View getView();
}
