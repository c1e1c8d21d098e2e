/*
 * Turns a kotlin.text.MatchResult into output built by one of three helpers, each given the
 * captured activity and source text along with the match. Selector 0 picks CpRelationDialog, 1
 * picks LuckRainAwardLoader, and any other value picks MallBuyDialog.
 */
package com.calmedor.live.modules.cp.dialog;

import androidx.fragment.app.FragmentActivity;

import com.calmedor.live.modules.room.dialog.LuckRainAwardLoader;
import com.calmedor.live.modules.wares.dialog.MallBuyDialog;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MatchRouterFunction1 implements Function1 {
    public final FragmentActivity activity;
    // Chooses which lambda body invoke() runs.
    public final int selector;
    public final String text;

    /**
     * This two-argument constructor fixes the selector at 2, so the instance always routes to
     * MallBuyDialog.buildConfirmTips. Its argument order differs from the three-argument
     * constructor.
     */
    public MatchRouterFunction1(FragmentActivity fragmentActivity, String str) {
        this.selector = 2;
        this.activity = fragmentActivity;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        if (i != 0) {
            if (i != 1) {
                return MallBuyDialog.buildConfirmTips(this.activity, this.text, (MatchResult) obj);
            }
            return LuckRainAwardLoader.buildDiamondSpan(this.activity, this.text, (MatchResult) obj);
        }
        return CpRelationDialog.buildMatchSpan(this.activity, this.text, (MatchResult) obj);
    }

    /**
     * Takes the text before the activity, unlike the constructor above, and lets the caller choose
     * the helper.
     */
    public MatchRouterFunction1(String str, FragmentActivity fragmentActivity, int i) {
        this.selector = i;
        this.activity = fragmentActivity;
        this.text = str;
    }
}
