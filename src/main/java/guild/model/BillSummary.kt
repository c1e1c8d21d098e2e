package guild.model

import app.annotations.JsonAnnotations
import java.io.Serializable

/**
 * Amounts and counts are strings that default to empty. Parse them before doing arithmetic.
 */
class BillSummary : Serializable {
	@JsonAnnotations.NameAlias("total_bill_amount")
	var totalAmount = ""

	@JsonAnnotations.NameAlias("total_commission")
	var totalCommission = ""

	/**
	 * anchor and agent default to an empty BillStats, never null.
	 */
	@JsonAnnotations.NameAlias("anchor_data")
	var anchor = BillStats()

	@JsonAnnotations.NameAlias("agent_data")
	var agent = BillStats()

	class BillStats : Serializable {
		@JsonAnnotations.NameAlias("bill_amount")
		var amount = ""

		@JsonAnnotations.NameAlias("commission")
		var commission = ""

		@JsonAnnotations.NameAlias("valid_count")
		var count = ""
	}
}
