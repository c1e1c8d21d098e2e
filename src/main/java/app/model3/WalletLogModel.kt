package app.model3

import app.annotations.JsonKey

/**
 * Unsupplied fields default to zero or empty text. isFirst and isLast carry no JsonKey mapping.
 */
data class WalletLogModel(
    @field:JsonKey("withdrawal_type") var withdrawalType: Int = 0,
    @field:JsonKey("id") var id: String = "",
    @field:JsonKey("get_type_text") var title: String = "",
    @field:JsonKey("operate_type") var operate: Int = 0,
    @field:JsonKey("get_nums") var amount: String = "",
    @field:JsonKey("create_date") var createAt: String = "",
    @field:JsonKey("get_type") var getType: Int = 0,
    @field:JsonKey("types") var type: Int = 0,
    var isFirst: Boolean = false,
    var isLast: Boolean = false
)
