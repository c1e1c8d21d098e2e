package app.agent.model

import app.annotations.NameAlias

/**
 * All fields default to empty strings, so a no-argument constructor exists.
 */
data class FormModel(
    @NameAlias("field")
    var field: String = "", //--字段名
    @NameAlias("label")
    var label: String = "", //--标题
    @NameAlias("hint")
    var hint: String = "", //--提示语
    @NameAlias("value")
    var value: String = "",
)
