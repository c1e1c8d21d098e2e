/*
 * Routes an untyped two-argument callback to one of two AccountBindActivity static handlers,
 * chosen by the index set at construction. Here index 0 sets up the list and nonzero handles
 * clicks, which is the reverse of the about and setting screens, so callers must pass matching
 * index values.
 */
package com.calmedor.live.modules.setting.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

// index 0 sets up the list; any other value handles a click on a list item
public final class AccountBindActivityBindFunction implements Function2 {
  public final int index;
  public final AccountBindActivity activity;

  public AccountBindActivityBindFunction(AccountBindActivity accountBindActivity, int i) {
    this.index = i;
    this.activity = accountBindActivity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    if (this.index != 0) {
      BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
      // Unboxing throws NullPointerException if a null position is passed.
      int intValue = (Integer) obj2;
      return AccountBindActivity.onItemClick(this.activity, holder, intValue);
    } else {
      BindingAdapter adapter = (BindingAdapter) obj;
      RecyclerView it = (RecyclerView) obj2;
      return AccountBindActivity.setupList(this.activity, adapter, it);
    }
  }
}
