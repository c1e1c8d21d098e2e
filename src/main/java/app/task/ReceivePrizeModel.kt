/*
 * Holds the reward list Gson reads from the "rewards" key, empty when that key is missing.
 * Equality, hash and text form depend only on that list, which is compared element by element in
 * order.
 */
package app.task

data class ReceivePrizeModel(

    @field:com.google.gson.annotations.SerializedName("rewards")
    var prizes: List<RewardItem> = emptyList(),

    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ReceivePrizeModel) {
            return false
        }

        if (prizes != other.prizes) return false

        return true
    }

    override fun hashCode(): Int {
        return prizes.hashCode()
    }

    override fun toString(): String {
        return "ReceivePrizeModel(prizes=$prizes)"
    }
}
