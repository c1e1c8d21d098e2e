/*
 * Key/value option whose value string serves as its text for the wheel's TextProvider.
 */
package com.calmedor.live.modules.user.dialog

import app.wheel.TextProvider

public data class LoveTargetModel(
  public var key: Int = 0,
  public var value: String = "",
) : TextProvider {
  public override fun provideText(): String = value
}
