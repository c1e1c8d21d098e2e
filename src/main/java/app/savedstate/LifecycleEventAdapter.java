/*
 * Adapts one lifecycle observer interface to three handlers. Kind 0 forwards to
 * DialogSetupBlock.onLifecycleStateChanged, kind 1 forwards to R1kzSoYx.pOkcZY with a
 * MutableStateFlow target, and any other kind forwards to V_2.pOkcZY with a ProducerScope target.
 * Source and event pass through unchanged. A target of the wrong type for its kind throws
 * ClassCastException only when a state change arrives.
 */
package app.savedstate;

import androidx.lifecycle.R1kzSoYx;
import androidx.lifecycle.Tep;
import androidx.lifecycle.Tn;
import androidx.lifecycle.V_2;
import androidx.lifecycle.X4;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Lifecycle observer whose {@code kind} selects which handler receives state changes.
 */
public final class LifecycleEventAdapter implements Tep {
    public final int kind;
    public final Object target;

    public LifecycleEventAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(X4 source, Tn event) {
        switch (this.kind) {
            case 0:
                DialogSetupBlock.onLifecycleStateChanged((DialogSetupBlock) this.target, source, event);
                return;
            case 1:
                R1kzSoYx.pOkcZY((MutableStateFlow) this.target, source, event);
                return;
            default:
                V_2.pOkcZY((ProducerScope) this.target, source, event);
                return;
        }
    }
}
