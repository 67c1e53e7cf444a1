/*
 * Binds CollectCommoditiesActivity's views in the ButterKnife style. The constructor looks up the
 * title, refresh layout and recycler view in the source view and assigns them to the target's
 * fields, then wires the return button through ReturnButtonClickListener. unbind clears the same
 * fields and the click listener and may run only once.
 */
package com.dorvotro.boshengstore.Mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dorvotro.boshengstore.R;

import unnamed.ReturnButtonClickListener;
import butterknife.internal.Utils;

public class CollectCommoditiesActivity_ViewBinding implements Unbinder {
  public CollectCommoditiesActivity target;

  public View returnButtonView;

  @UiThread
  public CollectCommoditiesActivity_ViewBinding(final CollectCommoditiesActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onClick'");
    returnButtonView = view;
    // The button view is kept so unbind can remove its listener later.
    view.setOnClickListener(new ReturnButtonClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectCommoditiesActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mRefresh = null;
    target.mRecyclerView = null;

    returnButtonView.setOnClickListener(null);
    returnButtonView = null;
  }
}
