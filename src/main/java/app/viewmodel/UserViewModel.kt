/*
 * Holds observable state for a user or chat screen: the user profile, its dynamics list, unread
 * count, group info, group member and relation. Each setter uses postValue, so callers off the
 * main thread can update state, and observers read the LiveData views. nickname, remark, follow
 * and permission are derived from user. requestChatInfo fetches a profile or a group over the
 * network and passes the result to setUser or setGroupInfo.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.Post
import base.ViewModelBase
import app.chat.model2.ChatGroupMemberModel
import app.chat.model2.GroupInfo
import app.chat.model2.UserInfoModel
import app.comment.DynamicModel
import com.calmedor.live.modules.cp.model.UserRelationModel
import com.calmedor.live.utils.mapDistinct

/**
 * 用来承载UserInfo之类
 */
class UserViewModel : ViewModelBase() {

    private val _user = MutableLiveData<UserInfoModel>()
    val user: LiveData<UserInfoModel> get() = _user

    val nickname = user.mapDistinct { it.nickname }
    val remark = user.mapDistinct { it.remark }
    val follow = user.mapDistinct { it.follow }
    val permission = user.mapDistinct { it.permission }

    private val _userDynamic = MutableLiveData<List<DynamicModel>>()
    val userDynamic: LiveData<List<DynamicModel>> get() = _userDynamic

    private val _unreadCount = MutableLiveData<Long>()
    val unreadCount: LiveData<Long> get() = _unreadCount

    private val _groupInfo = MutableLiveData<GroupInfo>()
    val groupInfo: MutableLiveData<GroupInfo> get() = _groupInfo

    private val _memberInfo = MutableLiveData<ChatGroupMemberModel>()
    val memberInfo: LiveData<ChatGroupMemberModel> get() = _memberInfo


    fun setUser(data: UserInfoModel) = _user.postValue(data)

    fun setUserDynamic(data: List<DynamicModel>) = _userDynamic.postValue(data)

    fun setUnreadCount(l : Long) = _unreadCount.postValue(l)

    fun setGroupInfo(data: GroupInfo) = _groupInfo.postValue(data)

    fun setMemberInfo(data: ChatGroupMemberModel) = _memberInfo.postValue(data)

    /**
     * Edits the current user in place and reposts it. It does nothing while no user has been set.
     */
    fun updateData(update : (UserInfoModel) -> Unit){
        _user.value?.let {
            update(it)
            // The same instance is reposted so observers see the in-place changes.
            _user.postValue(it)
        }
    }

    private val _relation = MutableLiveData<UserRelationModel?>()
    val relation: LiveData<UserRelationModel?> get() = _relation

    fun setUserRelation(relation: UserRelationModel?) { _relation.postValue(relation) }

    /** Reloads the chat partner (type 0, key = IM user id) or the group (type 1, key = group id). */
    fun requestChatInfo(key: String, type: Int) = scopeNetLife {
        // Any type other than 0 or 1 sends no request.
        if (type == 0) {
            // A null response leaves the current user untouched.
            Post<UserInfoModel?>("/user/get_user_info") { param("im_user_id", key) }.await()?.let(::setUser)
        } else if (type == 1) {
            Get<GroupInfo?>("/im_group_ctrl/getGroupInfo") { param("im_group_id", key) }.await()?.let(::setGroupInfo)
        }
    }

}
