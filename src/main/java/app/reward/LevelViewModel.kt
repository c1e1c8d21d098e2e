/*
 * Holds the salary-level screen state as LiveData streams. One AnchorSalaryModel stream feeds the
 * income, level and levels streams through mapDistinct. Separate streams carry the next level,
 * task list, rule URL and countdown text. Each setter publishes with postValue, so it may be
 * called from any thread, and observers get the value later on the main thread.
 */
package app.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.live.model.AnchorSalaryLevelModel
import app.live.model.AnchorSalaryModel
import com.calmedor.live.utils.mapDistinct
import base.ViewModelBase

class LevelViewModel : ViewModelBase() {
  private val _data = MutableLiveData<AnchorSalaryModel>()
  val data: LiveData<AnchorSalaryModel>
    get() = _data
  /**
   * These derived streams follow data, so they change only through setData or updateData.
   */
  val currentIncome = data.mapDistinct { it.currentIncome }
  val currentLevel = data.mapDistinct { it.currentLevel }
  val levels = data.mapDistinct { it.levels }

  val nextLevel: LiveData<AnchorSalaryLevelModel>
    get() = _nextLevel

  private val _nextLevel = MutableLiveData<AnchorSalaryLevelModel>()

  val taskList: LiveData<List<*>>
    get() = _taskList

  val ruleUrl: LiveData<String?>
    get() = _ruleUrl

  private val _taskList = MutableLiveData<List<*>>()

  private val _ruleUrl = MutableLiveData<String?>()

  val countdownTips: LiveData<String>
    get() = _countdownTips

  private val _countdownTips = MutableLiveData<String>()

  fun setCountdownTips(tips: String) {
    _countdownTips.postValue(tips)
  }

  fun setData(data: AnchorSalaryModel) {
    _data.postValue(data)
  }

  fun setNextLevel(data: AnchorSalaryLevelModel) {
    _nextLevel.postValue(data)
  }

  fun setRuleUrl(url: String) {
    _ruleUrl.postValue(url)
  }

  fun setTaskList(data: List<Any>) {
    _taskList.postValue(data)
  }

  // Modifies the current model in place and republishes it; does nothing when no model is set yet.
  fun updateData(update: (AnchorSalaryModel) -> Unit) {
    // The value here includes only posts already delivered, so right after setData it may still be
    // null or stale and the update is skipped or applied to the older model.
    val old = _data.value
    old?.also {
      update(it)
      _data.postValue(it)
    }
  }
}
