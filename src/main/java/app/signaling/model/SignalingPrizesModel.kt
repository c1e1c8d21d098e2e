package app.signaling.model

import app.annotations.JsonAnnotations

/**
 * When the "user_info" or "prizes" key is absent, the user is a blank default and the list is
 * empty.
 */
data class SignalingPrizesModel(@field:JsonAnnotations.NameAlias(value = "user_info") val user: SignalingUserModel = SignalingUserModel(),@field:JsonAnnotations.NameAlias(value = "prizes") var prizes: List<Wares> = emptyList()) {
    
    /**
     * num and type default to 0 when their keys are absent.
     */
    data class Wares(@field:JsonAnnotations.NameAlias(value = "static_img") val icon: String = "",@field:JsonAnnotations.NameAlias(value = "num") var num: Int = 0,@field:JsonAnnotations.NameAlias(value = "type") var type: Int = 0) {}
}
