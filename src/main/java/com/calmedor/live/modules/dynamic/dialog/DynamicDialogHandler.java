/*
 * Two-argument callbacks for DynamicCommentDialog chosen by a case index fixed at construction.
 * Index 0 handles a reply click and 1 a comment-user click, both from (BindingViewHolder, Integer
 * position). Any other index sets up the RecyclerView from (BindingAdapter, RecyclerView).
 */
package com.calmedor.live.modules.dynamic.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class DynamicDialogHandler implements Function2 {
    public final DynamicCommentDialog dialog;
    // Selects which callback body invoke runs.
    public final int caseIndex;

    public DynamicDialogHandler(DynamicCommentDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
    }


    @Override
    public final Object invoke(Object second, Object second2) {
        switch (this.caseIndex)
        {
            case 0: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) second;
                int position = (Integer) second2;
                return DynamicCommentDialog.onReplyClick(this.dialog, holder, position);
            }

            case 1: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) second;
                int i = (Integer) second2;
                return DynamicCommentDialog.onCommentUserClick(this.dialog, holder, i);
            }

            // Setup is the fallback, so a click callback built with an index outside 0 and 1 casts
            // its holder to BindingAdapter and throws ClassCastException.
            default:
            {
                BindingAdapter setup$default = (BindingAdapter) second;
                RecyclerView recyclerView = (RecyclerView) second2;
                return DynamicCommentDialog.setupRecycler(this.dialog, setup$default, recyclerView);
            }
        }
    }
}
