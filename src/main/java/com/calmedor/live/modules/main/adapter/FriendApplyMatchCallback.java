/*
 * Binds a FriendApplyModel to a Kotlin Function1 that receives one regex MatchResult, so the
 * handling of each match can reach the model. Selector 0 calls styleFriendApplyMatch and any other
 * value calls linkFriendApplyMatch; the helper's return value becomes the function's result.
 */
package com.calmedor.live.modules.main.adapter;

import app.chat.model2.FriendApplyModel;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class FriendApplyMatchCallback implements Function1 {
    // Index of the helper callback this instance forwards to.
    public final int selector;
    public final FriendApplyModel owner;

    public FriendApplyMatchCallback(FriendApplyModel friendApplyModel, int selector) {
        this.selector = selector;
        this.owner = friendApplyModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object match) {
        switch (this.selector) {
            case 0:
                return DynamicListFragmentHelper.styleFriendApplyMatch(this.owner, (MatchResult) match);
            default:
                return DynamicListFragmentHelper.linkFriendApplyMatch(this.owner, (MatchResult) match);
        }
    }
}
