/*
 * Declares an empty singleton object that holds no members or state.
 */
package app.db.reflect

object ReflectionHolder
