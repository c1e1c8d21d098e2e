package events

/** Sent after a crystal transfer to an agent went through. */
class TransferSuccessEvent
