/*
 * Empty companion, so extensions on HttpNoneModel.Companion read as HttpNoneModel.name.
 */
package app.constants

class HttpNoneModel {
    companion object
}
