/*
 * Routes untyped two-argument BRV callbacks to SettingActivity's static list handlers. Each
 * instance picks one handler by the index fixed at construction and casts the arguments to what
 * that handler expects.
 */
package com.calmedor.live.modules.setting.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

// index 0 handles a click on a list item; any other value sets up the list
public final class SettingActivityBindFunction implements Function2 {
  public final int index;
  public final SettingActivity activity;

  public SettingActivityBindFunction(SettingActivity settingActivity, int i) {
    this.index = i;
    this.activity = settingActivity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Any nonzero index sets up the list. An argument of the wrong type throws ClassCastException,
    // and a null position fails on unboxing.
    if (this.index != 0) {
      BindingAdapter adapter = (BindingAdapter) obj;
      RecyclerView it = (RecyclerView) obj2;
      return SettingActivity.setupList(this.activity, adapter, it);
    }
    BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
    int intValue = (Integer) obj2;
    return SettingActivity.onItemClick(this.activity, holder, intValue);
  }
}
