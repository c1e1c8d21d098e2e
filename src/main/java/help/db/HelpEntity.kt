package help.db

/**
 * A row of tb_help: a help page's type, name and url, and its p_frame flag. An id of 0 lets the
 * insert assign one.
 */
data class HelpEntity(
    val id: Int = 0,
    val type: String?,
    val name: String?,
    val url: String?,
    val pFrame: Int
)
