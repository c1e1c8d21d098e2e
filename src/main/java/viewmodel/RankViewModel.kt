package viewmodel

import androidx.lifecycle.MutableLiveData
import base.ViewModelBase
import ranking.RankGameModel
import ranking.RankModel
import ranking.RankTop3Model

/**
 * A game rank page: jackpot, countdown, podium, the rows below it and the user's own row; the
 * wealth and charm pages share the user's own row of each through selfWealthRank and selfCharmRank.
 */
class RankViewModel : ViewModelBase() {
    val diamond = MutableLiveData<Long>()
    val senconds = MutableLiveData<Long>()
    val top3 = MutableLiveData<List<RankTop3Model>>()
    val list = MutableLiveData<List<RankGameModel>>()
    val self = MutableLiveData<RankGameModel?>()
    val selfCharmRank = MutableLiveData<RankModel.User?>()
    val selfWealthRank = MutableLiveData<RankModel.User?>()

    fun setSelfCharmRank(user: RankModel.User?) = selfCharmRank.postValue(user)

    fun setSelfWealthRank(user: RankModel.User?) = selfWealthRank.postValue(user)
}
