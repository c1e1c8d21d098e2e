/*
 * Forwards a single-argument callback to one of two AccountBindActivity sign-in handlers, chosen
 * by the index given at construction. The argument is cast to the type that handler takes.
 */
package com.calmedor.live.modules.setting.ui.activity;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

// index 0 receives a Facebook token; any other value receives the Google sign-in result
public final class AccountBindActivityFunction implements Function1 {
  public final int index;
  public final AccountBindActivity activity;

  public AccountBindActivityFunction(AccountBindActivity accountBindActivity, int i) {
    this.index = i;
    this.activity = accountBindActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    // Every nonzero index expects a kotlin Result, so index 0 must be used only where the argument
    // is a String, or the cast fails.
    if (this.index != 0) {
      return AccountBindActivity.onGoogleResult(this.activity, (Result) obj);
    }
    return AccountBindActivity.onFacebookToken(this.activity, (String) obj);
  }
}
