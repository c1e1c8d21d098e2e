/*
 * Holds one CDN prefix string, delegated to serial with a default.
 */
package com.calmedor.live.base.constants

import storage.serial

object CdnConfig {

    var cdnPrefix: String by serial(default = "https://img.cdn.example")
}
