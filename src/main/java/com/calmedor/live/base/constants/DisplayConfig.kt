/*
 * Holds display settings as mutable strings, each delegated to StorageProperties.serial with an
 * empty default.
 */
package com.calmedor.live.base.constants

import storage.StorageProperties

object DisplayConfig {

    var logo: String by StorageProperties.serial("")

    var back: String by StorageProperties.serial("")

    var backBig: String by StorageProperties.serial("")

    var textStartColor: String by StorageProperties.serial("")
    var textEndColor: String by StorageProperties.serial("")

}
