/*
 * Zero-argument callback that captures an item, a position and an owner, then forwards them to
 * UserDynamicFragment.toggleExpand or PiuDynamicLayout.openDynamicAt. Each constructor fixes the
 * selector itself, so the casts in invoke() always match the types that constructor stored.
 */
package com.calmedor.live.modules.user.ui.fragment;

import com.calmedor.live.widget.PiuDynamicLayout;

import java.util.List;

import app.comment.DynamicModel;

import kotlin.jvm.functions.Function0;

public final class LayoutItemSupplier implements Function0 {

    /**
     * Holds a List or a DynamicModel depending on the constructor used; it is typed Object so that
     * one class can carry either.
     */
    public final Object item;
    public final int position;
    public final Object owner;
    // 0 forwards to UserDynamicFragment, any other value to PiuDynamicLayout.
    public final int selector;

    public LayoutItemSupplier(List list, int position, PiuDynamicLayout layout) {
        this.selector = 1;
        this.item = list;
        this.position = position;
        this.owner = layout;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // The arguments go out as item, owner, then position, which differs from the
                // PiuDynamicLayout branch's order of item, position, owner.
                return UserDynamicFragment.toggleExpand((DynamicModel) this.item, (UserDynamicFragment) this.owner, this.position);
            default:
                return PiuDynamicLayout.openDynamicAt((List) this.item, this.position, (PiuDynamicLayout) this.owner);
        }
    }

    public LayoutItemSupplier(DynamicModel dynamic, UserDynamicFragment fragment, int position) {
        this.selector = 0;
        this.item = dynamic;
        this.owner = fragment;
        this.position = position;
    }
}
