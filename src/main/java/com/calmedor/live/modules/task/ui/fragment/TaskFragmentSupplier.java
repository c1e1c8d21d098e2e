/*
 * Wraps three argument-free TaskCenterFragment actions as Kotlin Function0 instances: the sign
 * click, receiving a rewarded task and the rewarded jump. The id fixed at construction selects
 * which action runs.
 */
package com.calmedor.live.modules.task.ui.fragment;

import kotlin.jvm.functions.Function0;

// Dispatches to the TaskCenterFragment lambda body selected by switchId.
public final class TaskFragmentSupplier implements Function0 {
    public final int switchId;
    public final TaskCenterFragment owner;

    public TaskFragmentSupplier(TaskCenterFragment owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return switch (switchId) {
            case 0 -> TaskCenterFragment.onSignClick(owner);
            case 1 -> TaskCenterFragment.receiveRewardedTask(owner);
            // Any id other than 0 or 1, negatives included, opens the rewarded jump.
            default -> TaskCenterFragment.openRewardedJump(owner);
        };
    }
}
