/*
 * Groups per-room audio, streaming, display and overlay settings as StorageProperties-backed
 * properties. The volumes are Ints, configX and configY are Floats because of their 0f literals,
 * and the effect and broadcast toggles are Booleans.
 */
package com.calmedor.live.base.constants

import storage.StorageProperties

object RoomConfigPrefs {
    /** 音乐 */
    var audioPlayoutVolume by StorageProperties.serial(key = null,90)
    /** 麦克风 */
    var audioCaptureVolume by StorageProperties.serial(key = null,90)
    /**  cdn推流 */
    var cdnStream by StorageProperties.serial(key = null,1)
    /**  礼物动效 */
    var isOpenGiftEffects by StorageProperties.serial(key = null,true)
    /**  公屏 */
    var isShowPlatformBroadcast by StorageProperties.serial(key = null,true)
    // 大于当前等级公屏提示
    var enterRoomTipsByLevel by StorageProperties.serial(key = null,30)
    // 短名称长度
    var shortNicknameLength by StorageProperties.serial(key = null,12)
    // 配置的x坐标
    var configX by StorageProperties.serial(key = null,0f)
    // 配置的y坐标
    var configY by StorageProperties.serial(key = null,0f)

}
