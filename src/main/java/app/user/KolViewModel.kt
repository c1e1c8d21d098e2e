package app.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.KolModel
import base.ViewModelBase

class KolViewModel : ViewModelBase() {

    private val _kol = MutableLiveData<KolModel>()

    val kol: LiveData<KolModel>
        get() = _kol

    /**
     * Uses postValue, so this may run off the main thread.
     */
    fun setKol(data: KolModel) {
        _kol.postValue(data)
    }

}
