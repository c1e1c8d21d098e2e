package app.agent.model

import app.annotations.NameAlias

/**
 * Each property is bound by its NameAlias key, e.g. estimated_arrival_time fills
 * estimatedArrivalTime.
 */
data class PaymentChannel(
    @NameAlias("estimated_arrival_time") var estimatedArrivalTime: String = "",
    @NameAlias("id") var id: String = "",
    @NameAlias("name") var name: String = "",
    @NameAlias("icon") var icon: String = "",
    @NameAlias("form") var form: List<FormModel> = emptyList()
)
