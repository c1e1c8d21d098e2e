/*
 * Declares a memberless class whose private constructor blocks outside instantiation.
 */
package app.credentials

class EmptyHolder02 private constructor()
