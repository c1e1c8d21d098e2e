/*
 * Keeps one UserInfoModel in LiveData and derives a separate LiveData for each profile field, so
 * views can observe only the field they show. setUser replaces the whole user. updateData edits
 * the current user in place and republishes it. Each derived field is built by mapDistinct over
 * user with a private selector from the companion.
 */
package app.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.model2.UserInfoModel
import app.model.CountryModel
import app.model.InformationModel
import app.model.NowRoom
import app.model.UserLevelModel
import base.ViewModelBase
import com.calmedor.live.utils.mapDistinct

class UserViewModel : ViewModelBase() {

    /**
     * This must stay declared before the derived fields. Properties initialise in order, and each
     * mapDistinct call reads user, which returns this field.
     */
    private val _user = MutableLiveData<UserInfoModel>()

    val user: LiveData<UserInfoModel>
        get() = _user

    val nickname: LiveData<String> = user.mapDistinct(UserViewModel::nicknameOf)

    val remark: LiveData<String> = user.mapDistinct(UserViewModel::remarkOf)

    val headimgurl: LiveData<String> = user.mapDistinct(UserViewModel::headimgurlOf)

    val avatarAlbums: LiveData<List<*>> = user.mapDistinct(UserViewModel::avatarAlbumsOf)

    val sex: LiveData<Int> = user.mapDistinct(UserViewModel::sexOf)

    val vipImg: LiveData<UserLevelModel> = user.mapDistinct(UserViewModel::vipImgOf)

    val birthday: LiveData<String> = user.mapDistinct(UserViewModel::birthdayOf)

    val age: LiveData<Int> = user.mapDistinct(UserViewModel::ageOf)

    val constellation: LiveData<String> = user.mapDistinct(UserViewModel::constellationOf)

    /**
     * The selector returns a nullable CountryModel, so observers must handle a user with no
     * country; room behaves the same way.
     */
    val country: LiveData<CountryModel?> = user.mapDistinct(UserViewModel::countryOf)

    val information: LiveData<InformationModel> = user.mapDistinct(UserViewModel::informationOf)

    val signature: LiveData<String> = user.mapDistinct(UserViewModel::signatureOf)

    val permission: LiveData<UserInfoModel.PermissionModel> = user.mapDistinct(UserViewModel::permissionOf)

    val follow: LiveData<Int> = user.mapDistinct(UserViewModel::followOf)

    val room: LiveData<NowRoom?> = user.mapDistinct(UserViewModel::roomOf)

    val menu: LiveData<List<*>> = user.mapDistinct(UserViewModel::menuOf)

    fun setUser(data: UserInfoModel) {
        // postValue is asynchronous, so value and observers update later on the main thread, and
        // only the last of several quick posts is delivered.
        _user.postValue(data)
    }

    /**
     * Does nothing while no posted value has been dispatched, because value is still null. A
     * setUser followed at once by updateData edits the older user. The lambda mutates the instance
     * observers already hold before it is reposted.
     */
    fun updateData(update: (UserInfoModel) -> Unit) {
        _user.value?.run {
            update(this)
            _user.postValue(this)
        }
    }

    companion object {

        /**
         * Each selector returns one UserInfoModel property unchanged.
         */
        private fun nicknameOf(user: UserInfoModel): String = user.nickname

        private fun remarkOf(user: UserInfoModel): String = user.remark

        private fun headimgurlOf(user: UserInfoModel): String = user.headimgurl

        private fun avatarAlbumsOf(user: UserInfoModel): List<*> = user.avatarAlbums

        private fun sexOf(user: UserInfoModel): Int = user.sex

        private fun vipImgOf(user: UserInfoModel): UserLevelModel = user.vipImg

        private fun birthdayOf(user: UserInfoModel): String = user.birthday

        private fun ageOf(user: UserInfoModel): Int = user.age

        private fun constellationOf(user: UserInfoModel): String = user.constellation

        private fun countryOf(user: UserInfoModel): CountryModel? = user.country

        private fun informationOf(user: UserInfoModel): InformationModel = user.information

        private fun signatureOf(user: UserInfoModel): String = user.signature

        private fun permissionOf(user: UserInfoModel): UserInfoModel.PermissionModel = user.permission

        private fun followOf(user: UserInfoModel): Int = user.follow

        private fun roomOf(user: UserInfoModel): NowRoom? = user.room

        private fun menuOf(user: UserInfoModel): List<*> = user.menu

    }
}
