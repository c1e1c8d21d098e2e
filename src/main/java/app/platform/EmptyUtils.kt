/*
 * Has only a private constructor and no members, so nothing outside constructs it.
 */
package app.platform

class EmptyUtils private constructor() {
}
