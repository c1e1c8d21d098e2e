/*
 * Holds the latest MyKolBagModel for observers; setKol posts it, so it may be called off the main
 * thread.
 */
package app.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.MyKolBagModel
import base.ViewModelBase

class KolViewModel : ViewModelBase() {

    private val _kol = MutableLiveData<MyKolBagModel>()

    val kol: LiveData<MyKolBagModel>
        get() = _kol

    fun setKol(data: MyKolBagModel) {
        _kol.postValue(data)
    }

}
