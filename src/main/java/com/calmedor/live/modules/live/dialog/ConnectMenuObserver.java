/*
 * Pushes observed values into six ConnectMenuDialog update methods through one Function1, selected
 * by caseIndex.
 */
package com.calmedor.live.modules.live.dialog;

import com.calmedor.live.modules.live.model.MicModel;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ConnectMenuObserver implements Function1 {
    public final int caseIndex;
    public final ConnectMenuDialog owner;

    public ConnectMenuObserver(ConnectMenuDialog owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        // Cases 0 and 1 expect a String, case 2 a MicModel, case 3 a kotlin Pair, and case 4 and
        // the default a Boolean. The cast happens before the call, so a wrong type fails with
        // ClassCastException.
        switch(caseIndex) {
            case 0:
                return ConnectMenuDialog.updateButtonText(owner, (String) value);
            case 1:
                return ConnectMenuDialog.onMicListChanged(owner, (String) value);
            case 2:
                return ConnectMenuDialog.onMicChanged(owner, (MicModel) value);
            case 3:
                return ConnectMenuDialog.updateTitle(owner, (Pair) value);
            case 4:
                return ConnectMenuDialog.setKickMicVisible(owner, (Boolean) value);
            // Any index above 4 or below 0 sets down-mic visibility.
            default:
                return ConnectMenuDialog.setDownMicVisible(owner, (Boolean) value);
        }
    }
}
