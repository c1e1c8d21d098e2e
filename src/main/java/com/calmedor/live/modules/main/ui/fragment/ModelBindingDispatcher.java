/*
 * Gives EmojiPickerFragment one class for two list callbacks, each passing the fragment first.
 * Index 0 handles a click on an emoji row. Any other index sets up the emoji list from an adapter
 * and a RecyclerView.
 */
package com.calmedor.live.modules.main.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function2;

public final class ModelBindingDispatcher implements Function2 {
    public final int caseIndex;
    public final EmojiPickerFragment owner;

    public ModelBindingDispatcher(EmojiPickerFragment emojiPickerFragment, int i) {
        this.caseIndex = i;
        this.owner = emojiPickerFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // The position is unboxed, so a null position throws NullPointerException before
                // the handler runs.
                return EmojiPickerFragment.onEmojiItemClick(this.owner, (BindingAdapter.BindingViewHolder) obj, ((Integer) obj2).intValue());
            default:
                return EmojiPickerFragment.setupEmojiList(this.owner, (BindingAdapter) obj, (RecyclerView) obj2);
        }
    }
}
