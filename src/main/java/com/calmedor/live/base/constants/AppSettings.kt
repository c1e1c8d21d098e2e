/*
 * Holds app-wide settings as mutable properties whose reads and writes go through
 * StorageProperties.serial delegates instead of backing fields. Each delegate gets a null key and
 * a literal value, and that literal's type sets the property's type. So switches such as
 * enterRoomSwitch and kochavaEnabled are Ints, not Booleans, and maxNonOpMinutes is a Long because
 * its literal is 30L. As a Kotlin object, it gives every caller the same delegate instances.
 */
package com.calmedor.live.base.constants

import storage.StorageProperties

object AppSettings {
    var logApiUrl by StorageProperties.serial(key = null,"https://log.app-logs.example")
    var commissionRatio by StorageProperties.serial(key = null,"")
    var shortVideoLimit by StorageProperties.serial(key = null,3)
    var vodAppId by StorageProperties.serial(key = null,0)
    var vodLicenceUrl by StorageProperties.serial(key = null,"")
    var vodLicenceKey by StorageProperties.serial(key = null,"")
    var isVerify by StorageProperties.serial(key = null,false)
    var isShowBulletScreen by StorageProperties.serial(key = null,true)
    // 用户今日是否签到
    var signIn by StorageProperties.serial(key = null,0)
    // 短视频搜索历史
    var collectSearchHistory by StorageProperties.serial(key = null,"")
    // 广告后台最新记录
    var kochavaRecord by StorageProperties.serial(key = null,"")
    //im的推送ID
    var registrationID by StorageProperties.serial(key = null,"")
    // IM官方群组ID
    var imOfficialGroupId by StorageProperties.serial(key = null,"")
    // 是否开启直播数据上报
    var enableKinesis by StorageProperties.serial(key = null,0)
    // 进房开关
    var enterRoomSwitch by StorageProperties.serial(key = null,0)
    // 转盘功能开关
    var openRoulette by StorageProperties.serial(key = null,0)
    // 房间展示方式
    var roomDisplayMode by StorageProperties.serial(key = null,0)
    //  Kochava 上报开关
    var kochavaEnabled by StorageProperties.serial(key = null,0)
    // 最大非操作时间
    var maxNonOpMinutes by StorageProperties.serial(key = null,30L)
    // 是否已处理过 referrer
    var hasReferrerBeenProcessed by StorageProperties.serial(key = null,false)
    // 已保存的 referrer 邀请码
    var referrerInviteCode by StorageProperties.serial(key = null,"")
}
