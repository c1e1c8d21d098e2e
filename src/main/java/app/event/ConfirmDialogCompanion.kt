/*
 * Plain class with one mutable string key, default "1"; instances compare by identity.
 */
package app.event

class ConfirmDialogCompanion(
    var key: String = "1"
)
