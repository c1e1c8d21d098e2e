/*
 * Applies a follow-change event to a DynamicModel. Index 0 uses FollowStateUpdateLambda and any
 * other value uses FollowStateUpdater. The event stored at construction is applied to every model
 * the function is called with.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import event.FollowChangedEvent;
import kotlin.jvm.functions.Function1;
import app.comment.DynamicModel;

public final class DynamicMapperFunction implements Function1 {
    public final int index;
    public final FollowChangedEvent event;

    public DynamicMapperFunction(FollowChangedEvent followChangedEvent, int n) {
        this.index = n;
        this.event = followChangedEvent;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.index;
        FollowChangedEvent followChangedEvent = this.event;
        // The cast runs before the switch, so a non-DynamicModel argument fails for either index.
        DynamicModel dynamicModel = (DynamicModel)object;
        switch (n) {
            default: {
                return FollowStateUpdater.applyFollowState(followChangedEvent, dynamicModel);
            }
            case 0: 
        }
        return FollowStateUpdateLambda.applyFollowState(followChangedEvent, dynamicModel);
    }
}
