/*
 * Keeps launch and account-level values in StorageProperties-backed properties of one shared
 * object.
 */
package com.calmedor.live.base.constants

import storage.StorageProperties

object UserSessionPrefs {
    var isFirstLaunch by StorageProperties.serial(key = null,true)
    var currentAccount by StorageProperties.serial(key = null,"")
    var adid by StorageProperties.serial(key = null,"")
}
