package app.relationship

import app.annotations.NameAlias

/**
 * Item type of RelationshipModel.bindPropList; every field has a default.
 */
data class KeepsakeModel(
    @field:NameAlias("id") val id: String = "",
    @field:NameAlias("name") val name: String = "",
    @field:NameAlias("price") val price: Int = 0,
    @field:NameAlias("static_img") val staticImg: String = "",
)
