/*
 * Adapts two CountryCodeDialog static handlers to Kotlin's two-argument function type. This lets
 * one class serve as either a BindingAdapter setup lambda or an item-click lambda. The id fixed at
 * construction picks the handler, and the untyped arguments are cast to that handler's types. A
 * pair that does not match the id fails with ClassCastException.
 */
package com.calmedor.live.modules.sms.dialog;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

// Dispatches to the CountryCodeDialog lambda body selected by switchId.
public final class SearchDialogFunction implements Function2 {
    public final int switchId;
    public final CountryCodeDialog owner;

    public SearchDialogFunction(CountryCodeDialog owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (switchId) {
            case 0:
                {
                    BindingAdapter adapter = (BindingAdapter) receiver;
                    RecyclerView it = (RecyclerView) argument;
                    return CountryCodeDialog.setupRecycler(owner, adapter, it);
                }
            // Any id other than 0, negatives included, is treated as an item click. The Integer
            // position is unboxed, so a null argument throws NullPointerException.
            default:
                {
                    BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) receiver;
                    int position = (Integer) argument;
                    return CountryCodeDialog.onItemClick(owner, holder, position);
                }
        }
    }
}
