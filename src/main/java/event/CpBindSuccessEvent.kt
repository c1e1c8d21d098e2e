package event

/** A CP bind went through; MainActivity loads the apply and shows the success dialog. */
class CpBindSuccessEvent(val applyId: String)
