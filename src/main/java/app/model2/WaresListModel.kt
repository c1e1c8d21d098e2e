/*
 * Serializable wrapper for a list of BuyableWares, empty by default.
 */
package app.model2

import java.io.Serializable

class WaresListModel(
        var wares: List<BuyableWares> = emptyList())
    : Serializable
