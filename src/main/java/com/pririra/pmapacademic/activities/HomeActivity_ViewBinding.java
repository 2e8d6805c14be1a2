/*
 * Binds HomeActivity's img_more_options field to the ImageView with that id. The view is looked up
 * in the given view or, with the one-argument constructor, in the window's decor view, and
 * Utils.findRequiredViewAsType fails if it is absent. unbind clears both the field and the target,
 * so a second call throws IllegalStateException.
 */
package com.pririra.pmapacademic.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririra.pmapacademic.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.img_more_options = Utils.findRequiredViewAsType(source, R.id.img_more_options, "field 'img_more_options'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_more_options = null;
  }
}
