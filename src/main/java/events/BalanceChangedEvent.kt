package events

/** The agent's diamond quota changed to balance. */
class BalanceChangedEvent(val balance: Double?)
