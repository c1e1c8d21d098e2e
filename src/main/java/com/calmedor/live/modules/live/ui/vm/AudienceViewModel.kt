/*
 * Holds the friend list and the room's audience as LiveData that the UI observes. Callers push
 * whole new lists through the two setters.
 */
package com.calmedor.live.modules.live.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.ViewModelBase
import app.model.FriendModel2.FriendItem
import app.room.model.RoomUserModel.RoomUser

class AudienceViewModel : ViewModelBase() {
    private val _friend = MutableLiveData<List<FriendItem>>()
    val friend: LiveData<List<FriendItem>> get() = _friend

    private val _audience = MutableLiveData<List<RoomUser>>()
    val audience: LiveData<List<RoomUser>> get() = _audience


    /**
     * postValue can be called from a background thread. If several lists are posted before the
     * main thread runs, observers get only the last one.
     */
    fun setFriend(data: List<FriendItem>) {
        _friend.postValue(data)
    }

    fun setAudience(data: List<RoomUser>) {
        _audience.postValue(data)
    }
}
