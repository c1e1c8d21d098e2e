package reward

/**
 * The kind of a task or sign-in reward by its reward_type number; 1 is diamonds, the number the
 * wallet logs give them.
 */
enum class RewardType(val value: Int) {
    DIAMOND(1);

    companion object {
        /** Null for a number that no kind has. */
        fun fromValue(value: Int) = entries.firstOrNull { it.value == value }
    }
}
