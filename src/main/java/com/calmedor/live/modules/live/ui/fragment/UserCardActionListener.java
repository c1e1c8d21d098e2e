/*
 * Adapts UserCardListener events to a LiveRoomFragment, forwarding a follow request to followUser
 * and a card-open request to openUserCardDialog.
 */
package com.calmedor.live.modules.live.ui.fragment;

import com.calmedor.live.modules.live.widget.UserCardListener;

public final class UserCardActionListener implements UserCardListener {
    final LiveRoomFragment fragment;

    public UserCardActionListener(LiveRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void followMaster() {
        fragment.followUser();
    }

    @Override
    public void openUserCard() {
        fragment.openUserCardDialog();
    }
}
