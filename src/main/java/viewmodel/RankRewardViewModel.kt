package viewmodel

import androidx.lifecycle.MutableLiveData
import base.ViewModelBase

/**
 * Rows of the rank reward grid: reward items, then the rule title and text.
 */
class RankRewardViewModel : ViewModelBase() {
    val list = MutableLiveData<List<Any>>()

    fun setList(rows: List<Any>) {
        list.postValue(rows)
    }
}
