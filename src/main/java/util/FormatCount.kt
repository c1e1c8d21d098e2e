package util

/**
 * Writes count with its digits in groups of three, joined by separator: 1234567 with " " gives
 * "1 234 567".
 */
fun formatCount(count: Int, separator: String): String =
    count.toString().reversed().chunked(3).joinToString(separator).reversed()
