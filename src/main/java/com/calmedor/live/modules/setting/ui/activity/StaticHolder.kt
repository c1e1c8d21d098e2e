/*
 * Class with only a private constructor, so outside code cannot instantiate it.
 */
package com.calmedor.live.modules.setting.ui.activity

class StaticHolder private constructor()
