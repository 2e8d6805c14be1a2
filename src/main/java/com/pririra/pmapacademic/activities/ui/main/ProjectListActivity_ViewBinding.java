/*
 * Binds rv_project_list of ProjectListActivity by id, by default from the window's decor view, and
 * sets it back to null on unbind. A second unbind finds target null and throws
 * IllegalStateException.
 */
package com.pririra.pmapacademic.activities.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririra.pmapacademic.R;

public class ProjectListActivity_ViewBinding implements Unbinder {
  private ProjectListActivity target;

  @UiThread
  public ProjectListActivity_ViewBinding(ProjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectListActivity_ViewBinding(ProjectListActivity target, View source) {
    this.target = target;

    // Fails with an exception if the id is absent or the view is not a RecyclerView.
    target.rv_project_list = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'rv_project_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_project_list = null;
  }
}
