package com.calmedor.live.modules.live.dialog;

import com.drake.brv.BindingAdapter;
import com.drake.brv.PageRefreshLayout;

import kotlin.jvm.functions.Function1;

/**
 * Lambda bridge class LiveDialogPageFunction — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class LiveDialogPageFunction implements Function1 {
    public final ShareDialog owner;
    public final int selector;

    public LiveDialogPageFunction(ShareDialog owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        // 0 expects a PageRefreshLayout; 1 and all other values expect a view holder and bind
        // either a tab or a share item.
        switch (selector) {
            case 0: return ShareDialog.onRefreshPage(owner, (PageRefreshLayout) arg);
            case 1: return ShareDialog.bindTabItem(owner, (BindingAdapter.BindingViewHolder) arg);
            default: return ShareDialog.bindShareItem(owner, (BindingAdapter.BindingViewHolder) arg);
        }
    }
}
