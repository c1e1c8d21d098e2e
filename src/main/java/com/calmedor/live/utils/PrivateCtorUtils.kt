/*
 * Declares an empty class whose private constructor keeps any instance from being created.
 */
package com.calmedor.live.utils

class PrivateCtorUtils private constructor()
