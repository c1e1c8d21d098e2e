/*
 * Gson model holding the app version number, which is 100 when android_app_version is absent.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

class AppVersionInfo {

    @SerializedName("android_app_version")
    var version: Int = 100
}
