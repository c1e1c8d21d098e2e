package app.task

import app.annotations.JsonAnnotations

class SignConfig {

    @JsonAnnotations.NameAlias("is_sign")
    var sign = 0

    @JsonAnnotations.NameAlias("sign_info")
    var config: List<ConfigModel> = emptyList()

    /**
     * Each entry is one day in sign_info. Its is_sign is separate from the top-level flag.
     */
    data class ConfigModel(
        @JsonAnnotations.NameAlias("days")
        var days: Int = 0,

        @JsonAnnotations.NameAlias("is_sign")
        var sign: Int = 0,

        @JsonAnnotations.NameAlias("rewards")
        var prizes: List<SignInPrizeModel> = emptyList()
    )
}
