/*
 * Wraps a Kotlin no-argument callback together with an integer selector. On invoke it passes the
 * callback to one of five static helpers on widget classes and returns whatever that helper
 * returns.
 */
package app.live.deferred;

import com.calmedor.live.modules.anchor.widget.PiuCertificationLayout;
import com.calmedor.live.modules.live.widget.SeeSeatVideoLayout;
import com.calmedor.live.modules.live.widget.SeeSeatVoiceLayout;
import com.calmedor.live.widget.LiveFloat;
import com.calmedor.live.widget.SeeLuckyGiftAnimationPlayer;

import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {
    /**
     * Fixed at construction, and the only input that decides which helper invoke calls.
     */
    public final int index;
    public final Function0 action;

    public DeferredInvoker(int i, Function0 function0) {
        this.index = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 3 each pick their own helper. Any other value, including negatives and
        // anything from 4 up, falls through to the default, so an index of 7 runs
        // SeeLuckyGiftAnimationPlayer.invokeCallback.
        switch (this.index) {
            case 0:
                return PiuCertificationLayout.invokeCallback(this.action);
            case 1:
                return SeeSeatVideoLayout.invokeEmojiCallback(this.action);
            case 2:
                return SeeSeatVoiceLayout.runEmojiCallback(this.action);
            case 3:
                return LiveFloat.invokeCloseListener(this.action);
            default:
                return SeeLuckyGiftAnimationPlayer.invokeCallback(this.action);
        }
    }
}
