package app.model2

import app.annotations.NameAlias

/**
 * Generated equals and hashCode use only these seven properties, so two objects differing only in
 * inherited fields compare equal.
 */
data class UserWares(
    @NameAlias("target_id") var targetId: Long = 0,
    @NameAlias("headimgurl") var headimgurl: String = "",
    @NameAlias("expire") var expire: Long = 0,
    @NameAlias("is_expire") var isExpire: Int = 0,
    @NameAlias("is_dress") var isDress: Int = 0,
    var desc: String = "",
    var day: Int = 0,
) : BuyableWares() {
    /**
     * Prints only these seven properties, under the label UserWaresModel.
     */
    override fun toString(): String =
        "UserWaresModel(targetId=$targetId, headimgurl=$headimgurl, expire=$expire, isExpire=$isExpire, isDress=$isDress, desc=$desc, day=$day)"
}
