/*
 * Holds two observable values, a platform broadcast and a nullable roulette WheelModel. Each is
 * set through postValue, so any thread may set it, and observers read the read-only LiveData
 * views.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.ViewModelBase
import app.chat.model2.WheelModel
import platform.broadcast.PlatformBroadcastModel

class PlatformViewModel : ViewModelBase() {

    private val _platformBroadcast = MutableLiveData<PlatformBroadcastModel>()
    val platformBroadcast: LiveData<PlatformBroadcastModel> get() = _platformBroadcast

    fun setPlatformBroadcast(data:PlatformBroadcastModel) = _platformBroadcast.postValue(data)



    /**
     * Nullable so setRouletteConfig(null) can clear the config for observers.
     */
    private val _rouletteConfig = MutableLiveData<WheelModel?>()
    val rouletteConfig: LiveData<WheelModel?> get() = _rouletteConfig

    fun setRouletteConfig(config: WheelModel?){
        _rouletteConfig.postValue(config)
    }

}
