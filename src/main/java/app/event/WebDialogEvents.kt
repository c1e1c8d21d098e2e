package app.event

/** Channel event: a recharge went through; open web dialogs refresh the coin balance. */
class RechargeSuccessEvent

/** Channel event: open web dialogs reload their page. */
class ReloadWebEvent
