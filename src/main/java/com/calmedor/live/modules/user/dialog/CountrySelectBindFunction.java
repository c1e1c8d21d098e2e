/*
 * Adapts two CountrySelectDialog list callbacks to Function2, so each can be passed where a
 * two-argument lambda is expected, with the dialog carried in target.
 */
package com.calmedor.live.modules.user.dialog;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

public final class CountrySelectBindFunction implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final CountrySelectDialog target;

    public CountrySelectBindFunction(CountrySelectDialog dialog, int i) {
        this.caseIndex = i;
        this.target = dialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Non-zero indexes unbox obj2 to int, so a null position throws NullPointerException.
        // Index 0 passes the adapter and RecyclerView on for list setup.
        if (this.caseIndex != 0) {
            return CountrySelectDialog.onCountryItemClick(this.target, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
        }
        return CountrySelectDialog.setupCountryList(this.target, (BindingAdapter) obj, (RecyclerView) obj2);
    }
}
