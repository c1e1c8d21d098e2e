package event

/** A guild application was handled; applyStatus 2 agreed, 3 rejected. */
class ApplyEvent(val id: String, val applyStatus: Int)
