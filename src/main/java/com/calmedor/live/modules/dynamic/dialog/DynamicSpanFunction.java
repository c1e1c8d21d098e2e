/*
 * One-argument callbacks that capture a row holder and a Comment and build or handle user spans in
 * comment text. Indexes 0 and 2 take a kotlin.text.MatchResult and create a span through
 * DynamicCommentDialog or DynamicImageActivity. Index 1 and any other index take the clicked View
 * and handle the span click on those same two screens.
 */
package com.calmedor.live.modules.dynamic.dialog;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity;

import app.comment.Comment;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class DynamicSpanFunction implements Function1 {
    public final Comment handler;
    public final BindingAdapter.BindingViewHolder item;
    // Selects which callback body invoke runs.
    public final int caseIndex;

    /**
     * The parameters come in holder-then-Comment order, the reverse of the field declarations, and
     * the holder reaches each target as its first argument.
     */
    public DynamicSpanFunction(BindingAdapter.BindingViewHolder item, Comment handler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.handler = handler;
    }


    @Override
    public final Object invoke(Object id) {
        switch (this.caseIndex)
        {
            case 0: {
                Comment handler = this.handler;
                MatchResult match = (MatchResult) id;
                return DynamicCommentDialog.createUserSpan(this.item, handler, match);
            }

            case 1: {
                Comment handler = this.handler;
                View view = (View) id;
                return DynamicCommentDialog.onCommentUserSpanClick(this.item, handler, view);
            }

            case 2:
            {
                Comment handler = this.handler;
                MatchResult match = (MatchResult) id;
                return DynamicImageActivity.onImageSpanMatched(this.item, handler, match);
            }

            default:
            {
                Comment handler = this.handler;
                View view = (View) id;
                return DynamicImageActivity.onImageSpanClick(this.item, handler, view);
            }
        }
    }
}
