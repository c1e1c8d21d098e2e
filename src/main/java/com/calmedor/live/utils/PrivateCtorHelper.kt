/*
 * Declares a class with no members and a private constructor, so it has no instances.
 */
package com.calmedor.live.utils

class PrivateCtorHelper private constructor()
