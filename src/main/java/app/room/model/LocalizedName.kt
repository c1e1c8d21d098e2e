/*
 * Holds an id and a name plus per-language name variants, all read-only.
 */
package app.room.model

import com.google.gson.annotations.SerializedName
import com.calmedor.live.base.utils.LanguageUtils
import java.io.Serializable

class LocalizedName : Serializable {
    @SerializedName("id")
    val id: String = ""

    @SerializedName("name")
    val name: String = ""

    @SerializedName("name_i18n")
    val i18n: Map<String, String> = emptyMap()

    /**
     * Has no backing field, so it is never filled from JSON; LanguageUtils recomputes it from i18n
     * and name on each read.
     */
    val displayName: String
        get() = LanguageUtils.getLocalLanguageText(i18n, name)
}
