/*
 * Holds the star-level task screen state as separate read-only LiveData streams for config, task
 * list, rule URL, countdown text and unlock flag, each written by its own setter. Setters use
 * postValue, so posts made before the main thread runs collapse to the last one.
 */
package app.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.live.model.AnchorStarLevelConfigModel
import base.ViewModelBase

class TaskViewModel : ViewModelBase() {
  val config: LiveData<AnchorStarLevelConfigModel>
    get() = _config

  val countdownTips: LiveData<String>
    get() = _countdownTips

  val ruleUrl: LiveData<String>
    get() = _ruleUrl

  private val _config = MutableLiveData<AnchorStarLevelConfigModel>()

  val taskList: LiveData<List<*>>
    get() = _taskList

  val unlock: LiveData<Boolean>
    get() = _unlock

  private val _unlock = MutableLiveData<Boolean>()

  private val _ruleUrl = MutableLiveData<String>()

  private val _taskList = MutableLiveData<List<*>>()

  private val _countdownTips = MutableLiveData<String>()

  fun setConfig(data: AnchorStarLevelConfigModel) {
    _config.postValue(data)
  }

  fun setCountdownTips(tips: String) {
    _countdownTips.postValue(tips)
  }

  fun setRuleUrl(url: String) {
    _ruleUrl.postValue(url)
  }

  fun setTaskList(data: List<Any>) {
    _taskList.postValue(data)
  }

  /**
   * Until the first call the flag has no value, so observers receive nothing rather than false.
   */
  fun setUnlock(unlock: Boolean) {
    _unlock.postValue(unlock)
  }
}
