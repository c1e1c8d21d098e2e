/*
 * Wraps a MicWinRecord as a one-argument callback over regex MatchResult values. Selector 0 builds
 * a span through MicWinRecordSpans, and any other selector goes to MicWinNicknameFormatter; each
 * call gets the stored record and the match.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.calmedor.live.modules.room.dialog.MicWinNicknameFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import app.room.model.MicWinRecord;

public final class MatchResultFunction1 implements Function1 {
    /**
     * Only 0 has its own case, so values such as 1, 7 or -1 all take the default branch.
     */
    public final int selector;
    public final MicWinRecord owner;

    public MatchResultFunction1(MicWinRecord micWinRecord, int i) {
        this.selector = i;
        this.owner = micWinRecord;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1) {
        Object result;
        switch (this.selector) {
            case 0:
                result = MicWinRecordSpans.nicknameSpan(this.owner, (MatchResult) p1);
                break;
            default:
                result = MicWinNicknameFormatter.getUserShortNickname(this.owner, (MatchResult) p1);
                break;
        }
        return result;
    }
}
