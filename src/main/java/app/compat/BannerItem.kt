package app.compat

import app.annotations.NameAlias
import java.io.Serializable

/**
 * Serializable, so any added field must be serializable too.
 */
class BannerItem : Serializable {
    @NameAlias("title")
    var title = ""

    @NameAlias("content")
    var content = ""

    @NameAlias("img")
    var image = ""

    @NameAlias("link")
    var link = ""


}
