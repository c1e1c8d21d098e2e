/*
 * Routes regex matches to text-styling callbacks bound to one list row as a Function1. Each
 * instance captures a BindingViewHolder and an id; invoke casts the argument, which is normally a
 * kotlin.text.MatchResult, and passes holder and match to the selected static method of one of
 * five classes. This lets a single class supply per-match handlers for several screens.
 */
package com.calmedor.live.modules.anchor.ui.fragment;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.cp.model.ApplyDetailsModel;
import com.calmedor.live.modules.live.widget.chat.SeePublicChatLayout;
import com.calmedor.live.modules.main.adapter.ChatAdapter;
import com.calmedor.live.modules.main.ui.fragment.ConversationListFragment;
import com.calmedor.live.modules.message.ui.activity.SystemMessageActivity;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** Routes invoke() to the callback selected by {@code id}, passing the captured holder. */
public final class MatchResultDispatcher implements Function1 {
    public final int id;
    /**
     * The row whose views the selected callback styles; the same holder is passed on every call.
     */
    public final BindingAdapter.BindingViewHolder holder;

    public MatchResultDispatcher(BindingAdapter.BindingViewHolder holder, int i) {
        this.id = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids group by owner: 0 to 3 go to AnchorGrowthFragment, 4 to 6 to SeePublicChatLayout, 7
        // to 11 to ChatAdapter, 12 to 14 to ConversationListFragment and 15 onward to
        // SystemMessageActivity.
        int i = this.id;
        if (i == 0) {
            return AnchorGrowthFragment.styleSalaryAmount(this.holder, (MatchResult) obj);
        }
        if (i == 1) {
            return AnchorGrowthFragment.styleSalaryTarget(this.holder, (MatchResult) obj);
        }
        if (i == 2) {
            return AnchorGrowthFragment.styleSalaryProgress(this.holder, (MatchResult) obj);
        }
        if (i == 3) {
            return AnchorGrowthFragment.styleSalaryReward(this.holder, (MatchResult) obj);
        }
        if (i == 4) {
            return SeePublicChatLayout.renderNameMatch(this.holder, (MatchResult) obj);
        }
        if (i == 5) {
            return SeePublicChatLayout.renderEmojiMatch(this.holder, (MatchResult) obj);
        }
        if (i == 6) {
            return SeePublicChatLayout.renderLinkMatch(this.holder, (MatchResult) obj);
        }
        if (i == 7) {
            return ChatAdapter.highlightTitleMatch(this.holder, (MatchResult) obj);
        }
        if (i == 8) {
            return ChatAdapter.highlightContentMatch(this.holder, (MatchResult) obj);
        }
        if (i == 9) {
            return ChatAdapter.highlightNameMatch(this.holder, (MatchResult) obj);
        }
        if (i == 10) {
            return ChatAdapter.highlightNumberMatch(this.holder, (MatchResult) obj);
        }
        // Id 11 is the one branch whose argument is an ApplyDetailsModel instead of a MatchResult;
        // passing a match here throws ClassCastException.
        if (i == 11) {
            return ChatAdapter.bindApplyDetails(this.holder, (ApplyDetailsModel) obj);
        }
        if (i == 12) {
            return ConversationListFragment.highlightTitleMatch(this.holder, (MatchResult) obj);
        }
        if (i == 13) {
            return ConversationListFragment.highlightContentMatch(this.holder, (MatchResult) obj);
        }
        if (i == 14) {
            return ConversationListFragment.highlightNameMatch(this.holder, (MatchResult) obj);
        }
        if (i == 15) {
            return SystemMessageActivity.highlightTitleMatch(this.holder, (MatchResult) obj);
        }
        if (i == 16) {
            return SystemMessageActivity.highlightContentMatch(this.holder, (MatchResult) obj);
        }
        // Reached by 17 and by any id not matched above, such as 18 or -1.
        return SystemMessageActivity.highlightNameMatch(this.holder, (MatchResult) obj);
    }
}
