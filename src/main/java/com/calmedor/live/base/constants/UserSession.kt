/*
 * Holds the signed-in user's session in one process-wide object: token, identity, wallet balances,
 * IM login data, account-binding flags and permission switches. Every field except the last two is
 * a property delegated to serial, read and written like a plain var, with the given default used
 * until a value is set. The last two fields are ordinary in-memory properties outside serial.
 */
package com.calmedor.live.base.constants

import storage.serial
import app.chat.model2.RoomJumpInfo
import app.model.UserProfile

object UserSession {
    var token: String by serial(default = "")
    var userId: String by serial(default = "")
    var userCode: String by serial(default = "")
    var realUserCode: String by serial(default = "")
    var headimgurl: String by serial(default = "")
    var nickname: String by serial(default = "")
    /**
     * Balances are held as Double and default to 0.0 until written.
     */
    var diamond: Double by serial(default = 0.0)
    var gold: Double by serial(default = 0.0)
    var crystal: Double by serial(default = 0.0)
    var diamondDuota: Double by serial(default = 0.0)
    /**
     * Switch and flag fields are Int codes rather than Boolean. Most default to 0, while
     * isTransfer, isSuperTransfer, transferQuotaAuth, rechargeAuth and exchangeAuth default to 2.
     */
    var crystalSwitch: Int by serial(default = 0)
    var withdrawSwitch: Int by serial(default = 0)
    var crystalDollar: String by serial(default = "")
    var points: Double by serial(default = 0.0)
    var pointsSwitch: Int by serial(default = 0)
    var imUserId: String by serial(default = "")
    var imAppId: Int by serial(default = 0)
    var imUserSig: String by serial(default = "")
    var isBindGG: Int by serial(default = 0)
    var isBindFB: Int by serial(default = 0)
    var isBindPhone: Int by serial(default = 0)
    var isFaceAuth: Int by serial(default = 0)
    var phone: String by serial(default = "")
    var guildId: Long by serial(default = 0L)
    var role: Int by serial(default = 0)
    var isTransfer: Int by serial(default = 2) // 1：是，0：否
    var isSuperTransfer: Int by serial(default = 2)

    // 转账额度权限
    var transferQuotaAuth: Int by serial(default = 2) // 0 否,1 是
    var rechargeAuth: Int by serial(default = 2) // 0 否,1 是
    var exchangeAuth: Int by serial(default = 2)
    var modifySexAccess: Int by serial(default = 0) // 可以修改性别

    var hasPass: Int by serial(default = 0)
    var hasExchange: Int by serial(default = 0) // 是否有提现权限
    var exchangeManageAuth: Int by serial(default = 0) // 提现管理权限
    var hasPayPass: Int by serial(default = 0)
    //是否签到
    var isSign: Int by serial(default = 0)
    //提示框显示日期
    var showWindowActiveDate: String by serial(default = "")
    //弹窗
    var windowActiveImgs: String by serial(default = "")
    var gender: Int by serial(default = 0)
    var signature: String by serial(default = "")
    /** Kept in memory only: the profile last loaded and its level-progress link. */
    var levelProgressJump: RoomJumpInfo? = null
    /**
     * Not delegated to serial, and starts as a default-constructed UserProfile. Its type is
     * non-nullable, so unlike levelProgressJump it is never null.
     */
    var userProfile = UserProfile()
}
