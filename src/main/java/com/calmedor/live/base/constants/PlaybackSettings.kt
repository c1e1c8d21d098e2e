/*
 * Groups playback settings delegated to StorageProperties.serial, each with its own default.
 */
package com.calmedor.live.base.constants

import storage.StorageProperties

object PlaybackSettings {

    var mode: Int by StorageProperties.serial(0)

    var sound: Int by StorageProperties.serial(60)

    var musicId: Long by StorageProperties.serial(0L)

    /**
     * Default is 10 × 1024 × 1024 = 10,485,760.
     */
    var musicFileMaxVolume: Long by StorageProperties.serial(10L * 1024L * 1024L)

    /**
     * Default is 10 × 60 = 600.
     */
    var musicFileMaxDuration: Int by StorageProperties.serial(10 * 60)

}
