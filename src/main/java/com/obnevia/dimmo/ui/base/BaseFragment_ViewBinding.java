/*
 * Keeps a reference to the fragment from construction until unbind and binds no views; a second
 * unbind throws, because target is already null.
 */
package com.obnevia.dimmo.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * Written by hand in the generated style: BaseFragment binds no views of its own, so this only keeps the
 * target until unbind.
 */
public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
