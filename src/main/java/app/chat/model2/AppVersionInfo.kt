package app.chat.model2

import json.JsonField

/**
 * Reads android_app_version as an Int. It starts at 100.
 */
class AppVersionInfo {

    @JsonField("android_app_version")
    var version: Int = 100
}
