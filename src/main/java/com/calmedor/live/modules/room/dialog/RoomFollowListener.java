/*
 * Callback contract with two no-argument, no-result methods: follow() and leave().
 */
package com.calmedor.live.modules.room.dialog;

public interface RoomFollowListener {
    void follow();

    void leave();
}
