/*
 * Holds relation state as seven LiveData streams, each backed by a private MutableLiveData that
 * only this class writes and that observers see read-only. Every setter posts its value, so
 * callers may set it from any thread and observers are notified on the main thread. No setter
 * reads another stream, so they can be called in any order.
 */
package app.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.ViewModelBase
import com.calmedor.live.modules.cp.model.LevelModel
import com.calmedor.live.modules.cp.model.RelationHomeModel
import com.calmedor.live.modules.cp.model.UserModel

class CpRelationViewModel : ViewModelBase() {
    private val _cpLevel = MutableLiveData<LevelModel>()
    private val _keepsake = MutableLiveData<RelationHomeModel.PropModel>()
    private val _self = MutableLiveData<UserModel>()
    private val _target = MutableLiveData<UserModel>()
    private val _permissions = MutableLiveData<List<LevelModel.PrivilegeModel>>()
    private val _amount = MutableLiveData<String>()
    private val _isBroadcast = MutableLiveData<Boolean>()

    val cpLevel: LiveData<LevelModel>
        get() = _cpLevel

    val keepsake: LiveData<RelationHomeModel.PropModel>
        get() = _keepsake

    val permissions: LiveData<List<LevelModel.PrivilegeModel>>
        get() = _permissions

    val self: LiveData<UserModel>
        get() = _self

    val target: LiveData<UserModel>
        get() = _target

    fun setCpLevel(data: LevelModel) {
        // postValue hands delivery to the main thread, so reading cpLevel.value right after this
        // call may still return the previous level.
        this._cpLevel.postValue(data)
    }

    fun setKeepsake(data: RelationHomeModel.PropModel) {
        this._keepsake.postValue(data)
    }

    fun setPermissions(data: List<LevelModel.PrivilegeModel>) {
        // If several lists are posted before the main thread runs, observers receive only the last
        // one.
        this._permissions.postValue(data)
    }

    fun setSelf(data: UserModel) {
        this._self.postValue(data)
    }

    fun setTarget(data: UserModel) {
        this._target.postValue(data)
    }

    /** Price shown on the apply button of the bind dialog. */
    val amount: LiveData<String>
        get() = _amount

    /** Whether the bind request is also broadcast as a banner. */
    val isBroadcast: LiveData<Boolean>
        get() = _isBroadcast

    fun setAmount(data: String) {
        this._amount.postValue(data)
    }

    fun setIsBroadcast(data: Boolean) {
        this._isBroadcast.postValue(data)
    }
}
