/*
 * A class with no members, whose private constructor prevents outside instantiation.
 */
package com.calmedor.live.widget

class WidgetUtils private constructor()
