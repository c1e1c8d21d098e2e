package storeevent

/** Sent once StoreManager holds the wallet that /user/my_store just returned. */
class StoreUpdatedEvent
