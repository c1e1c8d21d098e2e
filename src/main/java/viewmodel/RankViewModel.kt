package viewmodel

import androidx.lifecycle.MutableLiveData
import base.ViewModelBase
import ranking.RankGameModel
import ranking.RankTop3Model

/**
 * A game rank page: jackpot, countdown, podium, the rows below it and the user's own row.
 */
class RankViewModel : ViewModelBase() {
    val diamond = MutableLiveData<Long>()
    val senconds = MutableLiveData<Long>()
    val top3 = MutableLiveData<List<RankTop3Model>>()
    val list = MutableLiveData<List<RankGameModel>>()
    val self = MutableLiveData<RankGameModel?>()
}
