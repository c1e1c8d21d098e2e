/*
 * Keeps the music player's mode, volume, play state, progress and current track as LiveData for
 * the live room UI to observe. The player side updates each value through its matching setter.
 * Each setter posts its value, so it can be called from a background thread and observers receive
 * it on the main thread.
 */
package com.calmedor.live.modules.live.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.ViewModelBase
import app.music.PlayerEnums.PlayMode
import app.music.PlayerEnums.PlayState
import app.room.model.MusicListResponse.MusicItem

class MusicPlayerViewModel : ViewModelBase() {
    private val _mode = MutableLiveData<PlayMode>()
    val mode: LiveData<PlayMode> get() = _mode

    private val _volume = MutableLiveData<Int>()
    val volume: LiveData<Int> get() = _volume

    private val _state = MutableLiveData<PlayState>()
    val state: LiveData<PlayState> get() = _state

    private val _progress = MutableLiveData<Pair<Long, Long>>()
    val progress: LiveData<Pair<Long, Long>> get() = _progress

    private val _currentMusic = MutableLiveData<MusicItem?>()
    val currentMusic: LiveData<MusicItem?> get() = _currentMusic

    fun setMode(data: PlayMode) {
        _mode.postValue(data)
    }

    fun setVolume(data: Int) {
        _volume.postValue(data)
    }

    fun setState(data: PlayState) {
        _state.postValue(data)
    }

    fun setProgress(data: Pair<Long, Long>) {
        _progress.postValue(data)
    }

    /**
     * Posting null clears the current track for observers.
     */
    fun setCurrentMusic(data: MusicItem?) {
        _currentMusic.postValue(data)
    }
}
