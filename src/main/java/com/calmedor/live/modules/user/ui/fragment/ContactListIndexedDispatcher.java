/*
 * Binds a ContactListFragment and a fixed index to a callback that receives a BodyRequest.
 * Selector 0 forwards to FriendListLoader and any other value forwards to GroupListLoader; both
 * get the same fragment, index and request.
 */
package com.calmedor.live.modules.user.ui.fragment;

import com.drake.net.request.BodyRequest;

import kotlin.jvm.functions.Function1;

public final class ContactListIndexedDispatcher implements Function1 {

    /**
     * Set once at construction and passed to the loader on every call, so a given instance always
     * supplies the same index.
     */
    public final int index;
    public final ContactListFragment fragment;
    // 0 forwards to FriendListLoader, any other value to GroupListLoader.
    public final int selector;

    public ContactListIndexedDispatcher(ContactListFragment contactListFragment, int index, int selector) {
        this.selector = selector;
        this.fragment = contactListFragment;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.selector) {
            case 0:
                return FriendListLoader.addFriendParams(this.fragment, this.index, (BodyRequest) arg);
            default:
                return GroupListLoader.addGroupParams(this.fragment, this.index, (BodyRequest) arg);
        }
    }
}
