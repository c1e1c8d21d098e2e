package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.ViewModelBase

/**
 * Rule text and reward rows of a game rank's help page.
 */
class RankHelpViewModel : ViewModelBase() {
    private val _rule = MutableLiveData<String>()
    val rule: LiveData<String> get() = _rule

    private val _list = MutableLiveData<List<Any>>()
    val list: LiveData<List<Any>> get() = _list

    fun setRule(rule: String) {
        _rule.postValue(rule)
    }

    fun setList(rows: List<Any>) {
        _list.postValue(rows)
    }
}
