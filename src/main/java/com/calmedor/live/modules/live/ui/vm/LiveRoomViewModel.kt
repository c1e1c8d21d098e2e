/*
 * Holds the state of one live room for its screens: a LiveModel snapshot from which many field
 * LiveData are derived, 49 seat LiveData, and single values such as role, diamond, rocket and
 * counters. Callers write through the set and update methods, or start loaders on Dispatchers.IO
 * that are handed this view model. Every write is posted, so values land later on the main thread,
 * and a read of value right after a write can still see the old state. Seat lookups by IM user id
 * go through an index cache that setMicList rebuilds and scans fill. Each cached index is checked
 * against the seat before it is used.
 */
package com.calmedor.live.modules.live.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import base.ViewModelBase
import app.chat.model2.RoomJumpInfo
import com.calmedor.live.modules.live.model.AvatarFrameModel
import com.calmedor.live.modules.live.model.CateModel
import com.calmedor.live.modules.live.model.DailyStarModel
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.model.MicUserModel
import com.calmedor.live.modules.live.utils.ActiveState
import com.calmedor.live.modules.live.utils.RoleType
import com.calmedor.live.utils.mapDistinct
import kotlinx.coroutines.Dispatchers
import app.live.parcel.RoomGameplayModel
import app.room.model.GameListModel
import app.room.model.LocalizedName
import app.room.model.RocketProgressModel
import app.signaling.model.RoomRefreshModel

class LiveRoomViewModel : ViewModelBase() {
    /**
     * Latest room snapshot. setDate replaces it, updateData edits it in place, and the mapDistinct
     * fields below are derived from it.
     */
    private val _data: MutableLiveData<LiveModel> = MutableLiveData()
    private val _connectType: MutableLiveData<Int> = MutableLiveData()
    private val _isStartLocalAudio: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    private val _isMuteLocalAudio: MutableLiveData<Boolean> = MutableLiveData()
    private val _diamond: MutableLiveData<Double> = MutableLiveData()
    private val _rocket: MutableLiveData<RocketProgressModel> = MutableLiveData()
    private val _rocketJump: MutableLiveData<RoomJumpInfo> = MutableLiveData()
    private val _gameList: MutableLiveData<List<GameListModel.GameItemModel>> = MutableLiveData()
    private val _publicChatMessageSize: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    private val _template: MutableLiveData<Pair<CateModel, Int>> = MutableLiveData()
    private val _muteAllRemoteAudio: MutableLiveData<Boolean> = MutableLiveData()
    private val _config: MutableLiveData<RoomGameplayModel> = MutableLiveData()
    val config: LiveData<RoomGameplayModel> = _config
    private val _dailyStar: MutableLiveData<DailyStarModel> = MutableLiveData()

    // Public read-only view of the same seat list.
    val micList: List<LiveData<MicModel>> get() = _micList
    /**
     * Fixed at 49 seats, each starting as a default MicModel. The LiveData objects are never
     * swapped out, so observers can keep a seat's LiveData for the room's lifetime. setMicList
     * keeps at most 49 entries to match.
     */
    private val _micList: List<MutableLiveData<MicModel>> = List(49) { MutableLiveData(MicModel()) }

    // Maps an IM user id to the seat index it was last seen on.
    private val userMicIndexCache = mutableMapOf<String, Int>()
    
    val data: LiveData<LiveModel> get() = _data

    /**
     * Each value below is derived from data by mapDistinct with one companion reader, so posting a
     * new LiveModel refreshes all of them from one snapshot.
     */
    val roomId = data.mapDistinct { readRoomId(it) }
    val roomName = data.mapDistinct { readRoomName(it) }
    val roomCover = data.mapDistinct { readRoomCover(it) }
    val backImg = data.mapDistinct { readBackImg(it) }
    val backImgId = data.mapDistinct { readBackImgId(it) }
    val welcome = data.mapDistinct { readWelcome(it) }
    val intro = data.mapDistinct { readIntro(it) }
    val roomMasterNickname = data.mapDistinct { readRoomMasterNickname(it) }
    val roomMasterHeadimgurl = data.mapDistinct { readRoomMasterHeadimgurl(it) }
    val roomMasterUserId = data.mapDistinct { readRoomMasterUserId(it) }
    val roomCode = data.mapDistinct { readRoomCode(it) }
    val followMaster = data.mapDistinct { readFollowMaster(it) }
    val roomUserCount = data.mapDistinct { readRoomUserCount(it) }
    val roomHot = data.mapDistinct { readRoomHot(it) }
    val muteStatus = data.mapDistinct { readMuteStatus(it) }
    val isAdmin = data.mapDistinct { readIsAdmin(it) }
    val attr = data.mapDistinct { readAttr(it) }
    val tag = data.mapDistinct { readTag(it) }
    val chatLayout = data.mapDistinct { readChatLayout(it) }
    val chatShowEmptyMicEnabled = data.mapDistinct { readChatShowEmptyMicEnabled(it) }
    val chatGiftEnabled = data.mapDistinct { readChatGiftEnabled(it) }
    val chatUpMicPayEnabled = data.mapDistinct { readChatUpMicPayEnabled(it) }
    val chatUpMicAccess = data.mapDistinct { readChatUpMicAccess(it) }
    val chatUpMicOnlyFans = data.mapDistinct { readChatUpMicOnlyFans(it) }
    val chatVideoOpenAccess = data.mapDistinct { readChatVideoOpenAccess(it) }
    val chatVideoDefault = data.mapDistinct { readChatVideoDefault(it) }
    val chatShutMicDefault = data.mapDistinct { readChatShutMicDefault(it) }
    val chatUpMicPayMinNumLimit = data.mapDistinct { readChatUpMicPayMinNumLimit(it) }
    val chatUpMicEnabled = data.mapDistinct { readChatUpMicEnabled(it) }
    val chatUpMicApplyEnabled = data.mapDistinct { readChatUpMicApplyEnabled(it) }
    val chatPkEnabled = data.mapDistinct { readChatPkEnabled(it) }
    val countdown = data.mapDistinct { readCountdown(it) }
    val punish = data.mapDistinct { readPunish(it) }
    val hasSuperAdmin = data.mapDistinct { readHasSuperAdmin(it) }
    val pass = data.mapDistinct { readPass(it) }
    
    private val _role: MutableLiveData<RoleType> = MutableLiveData()
    private val _redPacketCount: MutableLiveData<Int> = MutableLiveData()
    private val _totalUnreadCount: MutableLiveData<Long> = MutableLiveData()
    private val _top3: MutableLiveData<List<RoomRefreshModel.User>> = MutableLiveData()
    /**
     * Internal rather than private, so code in this module can post to it without going through
     * setApplyLinkCount.
     */
    internal val _applyLinkCount: MutableLiveData<Int> = MutableLiveData()

    val dailyStar: LiveData<DailyStarModel> get() = _dailyStar
    val isStartLocalAudio: LiveData<Pair<Boolean, Boolean>> get() = _isStartLocalAudio
    val muteAllRemoteAudio: LiveData<Boolean> get() = _muteAllRemoteAudio
    val applyLinkCount: LiveData<Int> get() = _applyLinkCount
    val connectType: LiveData<Int> get() = _connectType
    val isMuteLocalAudio: LiveData<Boolean> get() = _isMuteLocalAudio
    val role: LiveData<RoleType> get() = _role
    val diamond: LiveData<Double> get() = _diamond
    val rocket: LiveData<RocketProgressModel> get() = _rocket
    val rocketJump: LiveData<RoomJumpInfo> get() = _rocketJump
    val publicChatMessageSize: LiveData<Pair<Int, Int>> get() = _publicChatMessageSize
    val gameList: LiveData<List<GameListModel.GameItemModel>> get() = _gameList
    val redPacketCount: LiveData<Int> get() = _redPacketCount
    val totalUnreadCount: LiveData<Long> get() = _totalUnreadCount
    val top3: LiveData<List<RoomRefreshModel.User>> get() = _top3
    val template: LiveData<Pair<CateModel, Int>> get() = _template

    /**
     * A null role is posted as is, so role observers may receive null.
     */
    fun setRole(role: RoleType?) {
        _role.postValue(role)
    }

    /**
     * Replaces the whole room snapshot. Because postValue is deferred, an updateData call made
     * right after this one still edits the previous LiveModel, or does nothing if none was set
     * yet.
     */
    fun setDate(data: LiveModel) {
        _data.postValue(data)
    }

    fun setDiamond(d: Double) {
        _diamond.postValue(d)
    }

    fun setMicList(data: List<MicModel>) {
        // Entries past index 48 are dropped, since there are only 49 seat LiveData to receive
        // them.
        val validData = data.take(49)
        // Mirrors the list into the room snapshot as well. This step is skipped when no LiveModel
        // is set yet.
        updateData {
            it.room.micList = validData.toMutableList()
        }
        // The cache is rebuilt from the incoming list, not from the seats' value, because the
        // posts below have not landed yet. When two entries share an imUserId, the later index
        // wins.
        userMicIndexCache.clear()
        validData.forEachIndexed { index, micModel ->
            _micList.getOrNull(index)?.postValue(micModel)
            micModel.user?.imUserId?.let { imUserId ->
                userMicIndexCache[imUserId] = index
            }
        }
        // Example: with 10 entries, seats 0 to 9 get them and seats 10 to 48 are reset to a
        // default MicModel, so seats left over from an earlier, longer list do not linger.
        for (i in validData.size until _micList.size) {
            _micList[i].postValue(MicModel())
        }
    }

    /**
     * The cached seat index of [imUserId], only while that seat still holds this id; a stale entry
     * is removed. Values are set with postValue, so right after an update, value may still hold the
     * previous seat.
     */
    private fun cachedMicIndex(imUserId: String): Int? {
        val index = userMicIndexCache[imUserId] ?: return null
        if (micList.getOrNull(index)?.value?.user?.imUserId == imUserId) return index
        userMicIndexCache.remove(imUserId)
        return null
    }

    fun findMicWithImUserId(imUserId: String): MicModel? {
        // A cached seat is returned as is; otherwise the list is scanned.
        cachedMicIndex(imUserId)?.let { return micList[it].value }
        // A scan hit is cached so the next lookup for this id can skip the scan. If several seats
        // match, the first one wins.
        micList.forEachIndexed { index, micModel ->
            micModel.value?.user?.imUserId?.takeIf { it == imUserId }?.let {
                userMicIndexCache[imUserId] = index
                return micModel.value
            }
        }
        return null
    }

    /**
     * Moves a user to newMic.position: that seat gets newMic, and any other seat still showing
     * imUserId is emptied to a MicModel carrying only its position. Seat values are read before
     * the posts land, so the check sees the seats as they were before the move. If the old seat
     * comes after the new one, the removal drops the cache entry just set, and the next lookup
     * falls back to a scan. A position outside 0 to 48 posts nothing new but still empties the old
     * seat.
     */
    fun upMic(imUserId: String, newMic: MicModel) {
        micList.forEachIndexed { index, micModel ->
            if (newMic.position == index) {
                _micList[index].postValue(newMic)
                userMicIndexCache[imUserId] = index
            } else {
                val any = micModel.value?.user?.imUserId?.takeIf { it == imUserId }
                if (any != null) {
                    _micList[index].postValue(MicModel(position = index))
                    userMicIndexCache.remove(imUserId)
                }
            }
        }
    }

    /**
     * The cached path keeps the seat's placeholder and remark, passes them with the index to
     * MicModel positionally, and stops at that one seat. The scan path carries over only remark
     * and position, and it empties every seat that shows imUserId.
     */
    fun downMic(imUserId: String) {
        cachedMicIndex(imUserId)?.let { index ->
            _micList[index].postValue(
                MicModel(
                    micList[index].value?.placeholder ?: "",
                    micList[index].value?.remark ?: "",
                    index
                )
            )
            userMicIndexCache.remove(imUserId)
            return
        }
        micList.forEachIndexed { index, micModel ->
            micModel.value?.user?.imUserId?.takeIf { it == imUserId }?.let {
                _micList[index].postValue(
                    MicModel(
                        remark = micModel.value?.remark ?: "",
                        position = index
                    )
                )
            }
        }
    }

    /**
     * Runs RocketLoader with this view model and roomId in a scopeNetLife coroutine on
     * Dispatchers.IO, and returns that scope to the caller. The setters use postValue, so they can
     * be called from that coroutine's thread.
     */
    fun loadRocket(roomId: String) = scopeNetLife(Dispatchers.IO) {
        RocketLoader(this@LiveRoomViewModel, roomId)
    }

    /**
     * Same pattern as loadRocket, but with DiamondLoader and no room id.
     */
    fun loadBalance() = scopeNetLife(Dispatchers.IO) {
        DiamondLoader(this@LiveRoomViewModel)
    }

    fun setRocket(data: RocketProgressModel) {
        _rocket.postValue(data)
    }

    fun setRocketJump(data: RoomJumpInfo) {
        _rocketJump.postValue(data)
    }

    /**
     * Here the loader's run is called with the coroutine scope itself as its argument.
     */
    fun loadGameBanner() = scopeNetLife(Dispatchers.IO) {
        FetchRoomGameList(this@LiveRoomViewModel).run(this)
    }

    /**
     * Returns the user of the first seat whose userId matches. Empty seats never match, because
     * their user is null.
     */
    fun findUserOnSeat(userId: String): MicUserModel? {
        return micList.firstOrNull { it.value?.user?.userId == userId }?.value?.user
    }

    fun findUserOnSeat(i: Int): MicUserModel? {
        return micList.getOrNull(i)?.value?.user
    }

    /**
     * True if any seat's status maps to ActiveState.IDLE; findLast only sets the scan direction,
     * not the answer. A null status is passed to fromValue as is.
     */
    fun hasIdleSeat(): Boolean {
        return micList.findLast { ActiveState.fromValue(it.value?.status) == ActiveState.IDLE } != null
    }

    fun findSeat(i: Int): MicModel? {
        return micList.getOrNull(i)?.value
    }

    /**
     * Despite the name, this matches on imUserId. It is a plain scan that never touches the cache
     * and returns -1 when no seat matches.
     */
    fun findSeatIndexWithUserId(imUserId: String): Int {
        micList.forEachIndexed { index, micModel ->
            if (micModel.value?.user?.imUserId == imUserId) {
                return index
            }
        }
        return -1
    }

    /**
     * Despite the name, this matches seats on userId and returns the first matching index, or -1
     * when none match.
     */
    fun findSeatIndexWithImUserId(userId: String): Int {
        userMicIndexCache[userId]?.let { index ->
            if (micList.getOrNull(index)?.value?.user?.userId == userId) {
                return index
            }
            userMicIndexCache.remove(userId)
        }
        micList.forEachIndexed { index, micModel ->
            val micUserModel = micModel.value?.user ?: return@forEachIndexed
            if (micUserModel.userId == userId) {
                micUserModel.imUserId?.let { imUserId ->
                    userMicIndexCache[imUserId] = index
                }
                return index
            }
        }
        return -1
    }

    fun isHost(): Boolean {
        // Host means the current user's id equals the user id on seat 0. A missing or blank self
        // id is never the host.
        val selfId = data.value?.room?.self?.userId?.takeIf { it.isNotBlank() } ?: return false
        return selfId == micList.firstOrNull()?.value?.user?.userId
    }

    fun isUserOnSeat(userId: String): Boolean {
        return micList.firstOrNull { it.value?.user?.userId == userId } != null
    }

    fun setTop3(data: List<RoomRefreshModel.User>) {
        _top3.postValue(data)
    }

    fun setTotalUnreadCount(l: Long) {
        _totalUnreadCount.postValue(l)
    }

    fun setRedPacketCount(i: Int) {
        _redPacketCount.postValue(i)
    }

    /**
     * Builds RedPacketConfigLoader and calls its load inside the with block, on the same IO
     * coroutine pattern as the other loaders.
     */
    fun loadRedEnvelopeCount(roomId: String) = scopeNetLife(Dispatchers.IO) {
        with(RedPacketConfigLoader(this@LiveRoomViewModel, roomId)) { load() }
    }

    fun setGameList(data: List<GameListModel.GameItemModel>) {
        _gameList.postValue(data)
    }

    fun setPublicChatMessageSize(height: Pair<Int, Int>) {
        _publicChatMessageSize.postValue(height)
    }

    fun setTemplate(data: Pair<CateModel, Int>) {
        _template.postValue(data)
    }

    fun setMuteAllRemoteAudio(z: Boolean) {
        _muteAllRemoteAudio.postValue(z)
    }

    fun setApplyLinkCount(i: Int) {
        _applyLinkCount.postValue(i)
    }

    /** Set once the server has taken this user's request to go up on the mic. */
    private val _appliedUpMic: MutableLiveData<Boolean> = MutableLiveData(false)

    fun setAppliedUpMic() {
        _appliedUpMic.postValue(true)
    }

    /**
     * Same pattern as loadGameBanner: FetchApplyLinkCount is given this view model and roomId, and
     * its run receives the coroutine scope.
     */
    fun loadApplyLinkList(roomId: String) = scopeNetLife(Dispatchers.IO) {
        FetchApplyLinkCount(this@LiveRoomViewModel, roomId).run(this)
    }

    fun setConnectType(i: Int) {
        _connectType.postValue(i)
    }

    fun setStartLocalAudio(data: Pair<Boolean, Boolean>) {
        _isStartLocalAudio.postValue(data)
    }

    fun setMuteLocalAudio(z: Boolean) {
        _isMuteLocalAudio.postValue(z)
    }

    /**
     * Replaces a seat outright, and an index outside 0 to 48 is ignored. The cache is not updated
     * here, which cachedMicIndex tolerates because it checks the seat's imUserId before trusting
     * an entry.
     */
    fun updateMic(i: Int, newItem: MicModel) {
        if (i in _micList.indices) {
            _micList[i].postValue(newItem)
        }
    }

    /**
     * z goes to personOpenSound and z1 to micOpenSound. cachedMicIndex only returns a seat whose
     * value holds this user, so a cache hit always posts and returns. Otherwise the first seat
     * showing imUserId is updated.
     */
    fun updateMicSound(imUserId: String, z: Boolean, z1: Boolean) {
        cachedMicIndex(imUserId)?.let { index ->
            micList[index].value?.let { v ->
                _micList[index].postValue(v.copy(personOpenSound = z, micOpenSound = z1))
                return
            }
        }
        _micList.firstOrNull{ it.value?.user?.imUserId == imUserId }?.let { dp ->
            dp.value?.let { v ->
                dp.postValue(v.copy(personOpenSound = z, micOpenSound = z1))
            }
        }
    }

    fun updateConfig(z: RoomGameplayModel?) {
        _config.postValue(z)
    }

    /**
     * Finds the seat by scan only, taking the first match. A seat without a user makes the method
     * return without posting.
     */
    fun updateMicUserAppearance(imUserId: String, avatarFrame: AvatarFrameModel, micImg: String) {
        _micList.firstOrNull{ it.value?.user?.imUserId == imUserId }?.let { dp ->
            dp.value?.let {
                val n = it.user?.copy(avatarFrame = avatarFrame, micImg = micImg) ?: return
                dp.postValue(it.copy(user = n))
            }
        }
    }

    /**
     * Copies the current seat with the new remark. Nothing happens for an out-of-range index or
     * for a seat whose value is null.
     */
    fun updateMicRemark(i: Int, remark: String) {
        if (i in _micList.indices) {
            _micList[i].value?.let { current ->
                _micList[i].postValue(current.copy(remark = remark))
            }
        }
    }

    /**
     * i is the seat index and i1 the new status, which is copied onto the current seat value.
     */
    fun updateMicStatus(i: Int, i1: Int) {
        if (i in _micList.indices) {
            _micList[i].value?.let { current ->
                _micList[i].postValue(current.copy(status = i1))
            }
        }
    }

    /**
     * Runs only when userId is not blank and equals the seat user's userId. The user object is
     * changed in place before the copy is posted, so the seat's current value already carries the
     * new micGif and micGifSwitch before the post lands.
     */
    fun updateMicGif(i: Int, micGif: String, i1: Int, userId: String) {
        if (i in _micList.indices) {
            _micList[i].value?.takeIf { userId.isNotBlank() && it.user?.userId == userId }?.let { current ->
                val n = current.user
                n?.apply {
                    this.micGif = micGif
                    this.micGifSwitch = i1
                }
                _micList[i].postValue(current.copy(user = n))
            }
        }
    }

    /**
     * i1 becomes the seat user's isFollow. A seat without a user makes the method return early.
     */
    fun updateMicUserFollow(i: Int, i1: Int) {
        if (i in _micList.indices) {
            _micList[i].value?.let {
                val n = it.user?.copy(isFollow = i1) ?: return
                _micList[i].postValue(it.copy(user = n))
            }
        }
    }

    /**
     * Edits the current LiveModel in place and posts that same instance back, so all derived
     * fields are read again. With no LiveModel yet, update is never called and the change is
     * dropped.
     */
    fun updateData(update: (LiveModel) -> Unit) {
        _data.value?.let { currentData ->
            update(currentData)
            _data.postValue(currentData)
        }
    }

    fun loadDailyStar(roomId: String) = scopeNetLife(Dispatchers.IO) {
        with(DailyStarLoader(this@LiveRoomViewModel, roomId)) { load() }
    }

    fun setDailyStar(model: DailyStarModel?) {
        _dailyStar.postValue(model)
    }

    /**
     * Each reader pulls one field from the LiveModel tree, mostly under room, room.chatSetting,
     * room.cate or room.voicePk. Only readPunish can return null.
     */
    private companion object {

        fun readAttr(model: LiveModel): String {
            return model.room.cate.attr
        }

        fun readBackImg(model: LiveModel): String {
            return model.room.backImg
        }

        fun readBackImgId(model: LiveModel): String {
            return model.room.backImgId
        }

        fun readChatGiftEnabled(model: LiveModel): Int {
            return model.room.chatSetting.chatGiftEnabled
        }

        fun readChatLayout(model: LiveModel): Int {
            return model.room.chatSetting.chatLayout
        }

        fun readChatPkEnabled(model: LiveModel): Int {
            return model.room.chatSetting.chatPkEnabled
        }

        fun readChatShowEmptyMicEnabled(model: LiveModel): Int {
            return model.room.chatSetting.chatShowEmptyMicEnabled
        }

        fun readChatShutMicDefault(model: LiveModel): Int {
            return model.room.chatSetting.chatShutMicDefault
        }

        fun readChatUpMicAccess(model: LiveModel): Int {
            return model.room.chatSetting.chatUpMicAccess
        }

        fun readChatUpMicApplyEnabled(model: LiveModel): Int {
            return model.room.chatSetting.chatUpMicApplyEnabled
        }

        fun readChatUpMicEnabled(model: LiveModel): Int {
            return model.room.chatSetting.chatUpMicEnabled
        }

        fun readChatUpMicOnlyFans(model: LiveModel): Int {
            return model.room.chatSetting.chatUpMicOnlyFans
        }

        fun readChatUpMicPayEnabled(model: LiveModel): Int {
            return model.room.chatSetting.chatUpMicPayEnabled
        }

        fun readChatUpMicPayMinNumLimit(model: LiveModel): Int {
            return model.room.chatSetting.chatUpMicPayMinNumLimit
        }

        fun readChatVideoDefault(model: LiveModel): Int {
            return model.room.chatSetting.chatVideoDefault
        }

        fun readChatVideoOpenAccess(model: LiveModel): Int {
            return model.room.chatSetting.chatVideoOpenAccess
        }

        fun readCountdown(model: LiveModel): Int {
            return model.room.voicePk.countdown
        }

        fun readFollowMaster(model: LiveModel): Int {
            return model.room.followMaster
        }

        fun readHasSuperAdmin(model: LiveModel): Int {
            return model.hasSuperAdmin
        }

        fun readIntro(model: LiveModel): String {
            return model.room.intro
        }

        fun readIsAdmin(model: LiveModel): Boolean {
            return model.room.self.isAdmin
        }

        fun readMuteStatus(model: LiveModel): Int {
            return model.room.muteStatus
        }

        fun readPass(model: LiveModel): Int {
            return model.room.pass
        }

        fun readPunish(model: LiveModel): LocalizedName? {
            return model.room.voicePk.punish
        }

        fun readRoomCode(model: LiveModel): String {
            return model.room.roomCode
        }

        fun readRoomCover(model: LiveModel): String {
            return model.room.roomCover
        }

        fun readRoomHot(model: LiveModel): Long {
            return model.room.hot
        }

        fun readRoomId(model: LiveModel): String {
            return model.roomId
        }

        fun readRoomMasterHeadimgurl(model: LiveModel): String {
            return model.room.headimgurl
        }

        fun readRoomMasterNickname(model: LiveModel): String {
            return model.room.nickname
        }

        fun readRoomMasterUserId(model: LiveModel): String {
            return model.room.roomUserId
        }

        fun readRoomName(model: LiveModel): String {
            return model.room.roomName
        }

        fun readRoomUserCount(model: LiveModel): Long {
            return model.room.roomUserCount
        }

        fun readTag(model: LiveModel): String {
            return model.room.cate.tag
        }

        fun readWelcome(model: LiveModel): String {
            return model.room.welcome
        }

    }
}
