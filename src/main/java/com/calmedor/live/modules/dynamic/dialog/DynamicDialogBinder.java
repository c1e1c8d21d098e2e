/*
 * Row click callbacks for DynamicCommentDialog that also carry a BindingAdapter, which is passed
 * to the handler with the clicked holder and position. Index 0 handles a praise click and any
 * other index a more-replies click.
 */
package com.calmedor.live.modules.dynamic.dialog;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class DynamicDialogBinder implements Function2 {
    public final DynamicCommentDialog dialog;
    public final BindingAdapter adapter;
    // Selects which callback body invoke runs.
    public final int caseIndex;

    public DynamicDialogBinder(DynamicCommentDialog dialog, BindingAdapter adapter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
        this.adapter = adapter;
    }


    @Override
    public final Object invoke(Object second, Object second2) {
        int caseIndex = this.caseIndex;
        // Both arguments are cast before the switch, so every index requires (BindingViewHolder,
        // Integer), and a null position throws NullPointerException before any handler runs.
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) second;
        int position = (Integer) second2;
        switch (caseIndex) {
            case 0:
                return DynamicCommentDialog.onPraiseClick(this.dialog, this.adapter, holder, position);
            default:
                return DynamicCommentDialog.onMoreReplyClick(this.dialog, this.adapter, holder, position);
        }
    }
}
