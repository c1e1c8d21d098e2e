/*
 * Describes the display style for a special number: a logo, two background images and a start/end
 * text colour pair, read by Gson from snake_case keys. Each default is read from DisplayConfig
 * when an instance is built without that value, so a missing JSON key falls back to the shared
 * value.
 */
package app.model

import com.calmedor.live.base.constants.DisplayConfig
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 靓号展示样式
 */
data class ThemeConfig (

    @SerializedName("logo_img")
    var logo:String = DisplayConfig.logo,

    @SerializedName("bg_img")
    var back:String = DisplayConfig.back,

    @SerializedName("large_bg_img")
    var backBig:String = DisplayConfig.backBig,

    @SerializedName("text_color")
    var textStartColor: String = DisplayConfig.textStartColor,

    @SerializedName("gradient_color")
    var textEndColor: String = DisplayConfig.textEndColor

) : Serializable {

    /**
     * Compares all five properties and must stay in step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeConfig) return false
        if (logo != other.logo) return false
        if (back != other.back) return false
        if (backBig != other.backBig) return false
        if (textStartColor != other.textStartColor) return false
        if (textEndColor != other.textEndColor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = logo.hashCode()
        result = 31 * result + back.hashCode()
        result = 31 * result + backBig.hashCode()
        result = 31 * result + textStartColor.hashCode()
        result = 31 * result + textEndColor.hashCode()
        return result
    }

    /**
     * The output is labelled NiceNumberModel, not ThemeConfig.
     */
    override fun toString(): String {
        return "NiceNumberModel(logo=$logo, back=$back, backBig=$backBig, textStartColor=$textStartColor, textEndColor=$textEndColor)"
    }

}
