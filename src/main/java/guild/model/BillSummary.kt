/*
 * Gson-mapped bill totals, with amounts kept as strings, plus anchor and agent breakdowns that
 * share one stats shape.
 */
package guild.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BillSummary : Serializable {
	@SerializedName("total_bill_amount")
	var totalAmount = ""

	@SerializedName("total_commission")
	var totalCommission = ""

	/**
	 * Starts as an empty stats object so an absent key leaves no null.
	 */
	@SerializedName("anchor_data")
	var anchor = BillStats()

	@SerializedName("agent_data")
	var agent = BillStats()

	class BillStats : Serializable {
		@SerializedName("bill_amount")
		var amount = ""

		@SerializedName("commission")
		var commission = ""

		@SerializedName("valid_count")
		var count = ""
	}
}
