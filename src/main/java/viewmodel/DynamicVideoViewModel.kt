package viewmodel

import androidx.lifecycle.MutableLiveData
import base.ViewModelBase
import app.comment.DynamicModel

/**
 * One moment on its detail page: the model and the counts and states its buttons show.
 */
class DynamicVideoViewModel : ViewModelBase() {
    val data = MutableLiveData<DynamicModel>()
    val follow = MutableLiveData<Int>()
    val praise = MutableLiveData<Int>()
    val praiseCount = MutableLiveData<Int>()
    val collect = MutableLiveData<Int>()
    val collectCount = MutableLiveData<Int>()
    val commentCount = MutableLiveData<Int>()

    fun setData(model: DynamicModel) {
        data.postValue(model)
        follow.postValue(model.user?.follow ?: 0)
        praise.postValue(model.praise)
        praiseCount.postValue(model.praiseCount)
        collect.postValue(model.collect)
        collectCount.postValue(model.collectCount)
        commentCount.postValue(model.commentCount)
    }

    /** Changes the shown model in place and shows it again; nothing happens before it is set. */
    fun updateData(block: (DynamicModel) -> Unit) {
        data.value?.let {
            block(it)
            setData(it)
        }
    }
}
