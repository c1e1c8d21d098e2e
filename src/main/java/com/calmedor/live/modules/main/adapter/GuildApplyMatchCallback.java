/*
 * Binds a GuildApplyInfo to a Kotlin Function1 over regex MatchResult values. Each match is
 * forwarded with the captured info to one of four static DynamicListFragmentHelper methods, and
 * that method's result is returned.
 */
package com.calmedor.live.modules.main.adapter;

import app.chat.model2.GuildApplyInfo;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class GuildApplyMatchCallback implements Function1 {
    // Index of the helper callback this instance forwards to.
    public final int selector;
    public final GuildApplyInfo applyInfo;

    public GuildApplyMatchCallback(GuildApplyInfo guildApplyInfo, int selector) {
        this.selector = selector;
        this.applyInfo = guildApplyInfo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object match) {
        // 0 calls highlightGuildApplyMatch, 1 linkGuildApplyMatch, 2 boldGuildApplyMatch; 3 and
        // every value outside 0 to 2 call colorGuildApplyMatch. A non-MatchResult argument throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return DynamicListFragmentHelper.highlightGuildApplyMatch(this.applyInfo, (MatchResult) match);
            case 1:
                return DynamicListFragmentHelper.linkGuildApplyMatch(this.applyInfo, (MatchResult) match);
            case 2:
                return DynamicListFragmentHelper.boldGuildApplyMatch(this.applyInfo, (MatchResult) match);
            default:
                return DynamicListFragmentHelper.colorGuildApplyMatch(this.applyInfo, (MatchResult) match);
        }
    }
}
