/*
 * Holds one counter Gson reads from "un_reward_num", 0 when the key is missing. Equality and hash
 * rest on that value alone, and the hash equals the number itself.
 */
package app.task

data class TaskUnRewardModel(

    @field:com.google.gson.annotations.SerializedName("un_reward_num")
    var unRewardNum: Int = 0,

    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TaskUnRewardModel) {
            return false
        }

        return unRewardNum == other.unRewardNum
    }

    override fun hashCode(): Int {
        return unRewardNum.hashCode()
    }

    override fun toString(): String {
        return "TaskUnRewardModel(unRewardNum=$unRewardNum)"
    }
}
