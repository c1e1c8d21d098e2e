package event

/** Sent once the install referrer was handled; MainActivity stops looking it up. */
class ReferrerProcessedEvent
