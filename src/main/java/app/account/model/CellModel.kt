/*
 * One row's key, title and arrow flag; only desc is reassignable.
 */
package app.account.model

data class CellModel(val key:String="",val title:CharSequence="",var desc:CharSequence="",val showArrow:Boolean=true)
