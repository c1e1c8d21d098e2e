/*
 * Exposes one string setting, newIds, delegated to StorageProperties.serial.
 */
package com.calmedor.live.base.constants

import storage.StorageProperties

object NewIdsConfig {

    var newIds: String by StorageProperties.serial("")

}
