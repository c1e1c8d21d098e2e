/*
 * Plain holder pairing a code with a display title, both empty by default.
 */
package app.account.model

data class LanguageModel(var code: String = "", var title: String = "")
