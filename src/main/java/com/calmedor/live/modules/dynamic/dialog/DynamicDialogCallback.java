/*
 * One-argument callbacks that carry a Comment, a BindingAdapter and a row holder fixed at
 * construction. invoke passes them with its argument to a static method of DynamicCommentDialog or
 * DynamicImageActivity. Indexes 0 and 2 expect an Integer, while 1 and any other index expect a
 * List.
 */
package com.calmedor.live.modules.dynamic.dialog;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity;

import app.comment.Comment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DynamicDialogCallback implements Function1 {
    public final Comment handler;
    public final BindingAdapter adapter;
    public final BindingAdapter.BindingViewHolder model;
    // Selects which callback body invoke runs.
    public final int caseIndex;

    public DynamicDialogCallback(Comment handler, BindingAdapter adapter, BindingAdapter.BindingViewHolder model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.adapter = adapter;
        this.model = model;
    }


    @Override
    public final Object invoke(Object id) {
        switch (this.caseIndex)
        {
            // Cases 0 and 1 reach DynamicCommentDialog and case 2 and the default reach
            // DynamicImageActivity, so the index also picks which screen's method updates the row.
            case 0: {
                int i = (Integer) id;
                return DynamicCommentDialog.updatePraiseState(this.handler, this.adapter, this.model, i);
            }

            case 1: {
                List list = (List) id;
                return DynamicCommentDialog.onLoadMoreReplies(this.handler, this.adapter, this.model, list);
            }

            case 2:
            {
                // As in case 0, the Integer is unboxed, so null throws NullPointerException.
                int position = (Integer) id;
                return DynamicImageActivity.onImageIndexChanged(this.handler, this.adapter, this.model, position);
            }

            default:
            {
                List list1 = (List) id;
                return DynamicImageActivity.onImageListLoaded(this.handler, this.adapter, this.model, list1);
            }
        }
    }
}
