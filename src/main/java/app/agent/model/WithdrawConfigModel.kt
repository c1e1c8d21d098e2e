/*
 * Carries withdrawal settings: identity tabs and review-abandon remark options, both read by Gson
 * and empty by default. Tabs report their key as their identifier, while remark options compare
 * and hash by title and key.
 */
package app.agent.model

import com.google.gson.annotations.SerializedName
import com.calmedor.live.common.adapter.Identifiable

data class WithdrawConfigModel(
    @SerializedName(value = "tabs")
    var tabs: List<TabModel> = listOf(),//身份分栏
    @SerializedName(value = "reject_list")
    var rejectList: List<AbandonReasonModel> = listOf()//弃审备注
) {

    data class TabModel (
        @SerializedName(value = "title")
        var title: String ="",
        @SerializedName(value = "key")
        var key: String = ""
    ):Identifiable {
        /**
         * The identifier is the key alone, so tabs with equal keys but different titles report the
         * same identifier.
         */
        override fun getUniqueIdentifier(): String =
            key
    }

    data class AbandonReasonModel(
        @SerializedName(value = "title")
        var title: String ="",
        @SerializedName(value = "key")
        var key: String = ""
    ){
        override fun toString(): String {
            return "AbandonReasonModel(title=$title, key=$key)"
        }

        /**
         * Two remark options are equal only when both title and key match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AbandonReasonModel) return false

            if (title != other.title) return false
            if (key != other.key) return false

            return true
        }

        /**
         * Combines the title and key hashes with multiplier 31, so options that are equal under
         * equals always hash alike.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + key.hashCode()
            return result
        }
    }
}
