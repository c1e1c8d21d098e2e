/*
 * Non-instantiable holder: a private constructor and an empty companion.
 */
package LanmeRex

class NoInstanceUtils private constructor() {
    companion object {
    }
}
