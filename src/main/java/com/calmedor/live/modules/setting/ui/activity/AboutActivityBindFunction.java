/*
 * Adapts two-argument callbacks from the BRV binding adapter into AboutActivity's static handlers,
 * picking one per instance from the index fixed at construction. The arguments arrive untyped and
 * are cast to the types the chosen branch expects.
 */
package com.calmedor.live.modules.setting.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

// index 0 handles a click on a list item; any other value sets up the list
public final class AboutActivityBindFunction implements Function2 {
  public final int index;
  public final AboutActivity activity;

  public AboutActivityBindFunction(AboutActivity aboutActivity, int i) {
    this.index = i;
    this.activity = aboutActivity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Any nonzero index, not just 1, takes the list-setup branch. Arguments of the wrong type fail
    // here with ClassCastException.
    if (this.index != 0) {
      BindingAdapter adapter = (BindingAdapter) obj;
      RecyclerView it = (RecyclerView) obj2;
      return AboutActivity.setupList(this.activity, adapter, it);
    }
    BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
    // Unboxing throws NullPointerException if the position passed in is null.
    int intValue = (Integer) obj2;
    return AboutActivity.onItemClick(this.activity, holder, intValue);
  }
}
