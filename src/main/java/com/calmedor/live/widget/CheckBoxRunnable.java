/*
 * Runnable bound to one PiuCheckBox that plays its check animation when the stored integer is 0
 * and its uncheck animation for any other integer.
 */
package com.calmedor.live.widget;

public final class CheckBoxRunnable implements Runnable {
    
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PiuCheckBox f$0;

    public /* synthetic */ CheckBoxRunnable(PiuCheckBox piuCheckBox, int i) {
        this.$r8$classId = i;
        this.f$0 = piuCheckBox;
    }

    @Override 
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                PiuCheckBox.playCheckAnimation(this.f$0);
                return;
            default:
                PiuCheckBox.playUncheckAnimation(this.f$0);
                return;
        }
    }
}
