/*
 * Empty companion, so extensions on Constants.Companion read as Constants.name.
 */
package app.constants

class Constants {
    companion object
}
