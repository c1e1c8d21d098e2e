/*
 * Keeps a guild application in LiveData; setGuild posts it, so it may be called off the main
 * thread and arrives asynchronously.
 */
package app.guild

import guild.model.GuildApplication
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.ViewModelBase

/**
 * 公会
 */
class GuildViewModel : ViewModelBase() {
    private val _guild = MutableLiveData<GuildApplication>()

    val guild: LiveData<GuildApplication>
        get() = _guild

    fun setGuild(data: GuildApplication) {
        _guild.postValue(data)
    }
}
