package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.UserLevelInfo
import base.ViewModelBase

/**
 * State of the gift panel: the sender's level progress, diamond balance and the chosen gift count.
 */
class GiftViewModel : ViewModelBase() {
    private val _level = MutableLiveData<UserLevelInfo?>()
    val level: LiveData<UserLevelInfo?> get() = _level

    private val _diamond = MutableLiveData<Double?>()
    val diamond: LiveData<Double?> get() = _diamond

    private val _count = MutableLiveData<Int>()
    val count: LiveData<Int> get() = _count

    fun setLevel(level: UserLevelInfo?) {
        _level.postValue(level)
    }

    fun setDiamond(diamond: Double?) {
        _diamond.postValue(diamond)
    }

    fun setCount(count: Int) {
        _count.postValue(count)
    }
}
