/*
 * Wraps two single-argument MallBuyDialog helpers as a Kotlin Function1 chosen by id: 0 handles a
 * regex MatchResult while building the name span, and any other id handles a bound price-list view
 * holder.
 */
package com.calmedor.live.modules.wares.dialog;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class DialogDelegateFunction1 implements Function1 {
    public final int id;
    public final MallBuyDialog dialog;

    public DialogDelegateFunction1(MallBuyDialog mallBuyDialog, int i) {
        this.id = i;
        this.dialog = mallBuyDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return MallBuyDialog.buildNameSpan$lambda$3(this.dialog, (MatchResult) obj);
            default:
                return MallBuyDialog.bindPriceItem$lambda$12(this.dialog, (BindingAdapter.BindingViewHolder) obj);
        }
    }
}
