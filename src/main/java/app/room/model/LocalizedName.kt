package app.room.model

import app.annotations.NameAlias
import com.calmedor.live.base.utils.LanguageUtils
import java.io.Serializable

class LocalizedName : Serializable {
    @NameAlias("id")
    val id: String = ""

    @NameAlias("name")
    val name: String = ""

    @NameAlias("name_i18n")
    val i18n: Map<String, String> = emptyMap()

    /**
     * Recomputed from i18n and name on every read; nothing is cached.
     */
    val displayName: String
        get() = LanguageUtils.getLocalLanguageText(i18n, name)
}
