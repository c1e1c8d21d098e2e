/*
 * Bundles two one-argument callbacks that take a regex MatchResult. invoke() hands it, together
 * with the activity and Pair captured at construction, to one of two ExchangeFragment static
 * methods.
 */
package com.calmedor.live.modules.agent.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class AgentMatchAction implements Function1 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;
    public final FragmentActivity activity;
    public final Pair pair;

    public AgentMatchAction(FragmentActivity fragmentActivity, Pair pair, int i) {
        this.caseIndex = i;
        this.activity = fragmentActivity;
        this.pair = pair;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 goes to replaceMatch; every other value goes to replaceLoadingMatch, so 1 and 7
        // behave alike.
        switch (this.caseIndex) {
            case 0:
                return ExchangeFragment.replaceMatch(this.activity, this.pair, (MatchResult) obj);
            default:
                return ExchangeFragment.replaceLoadingMatch(this.activity, this.pair, (MatchResult) obj);
        }
    }
}
