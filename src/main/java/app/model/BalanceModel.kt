/*
 * Mutable balance record; since every property has a default, a no-argument constructor exists.
 */
package app.model

data class BalanceModel (
        var type:String="",
        var amount:Double=0.0,
        var dollar:String="",
        var icon:Any?=null,
        var img:Any?=null,
        var withdrawSwitch:Int=0
        )
