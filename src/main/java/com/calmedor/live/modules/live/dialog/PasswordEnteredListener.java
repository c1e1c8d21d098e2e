/*
 * A single-method callback that receives an entered password as a String.
 */
package com.calmedor.live.modules.live.dialog;

public interface PasswordEnteredListener {
    void onPasswordEntered(String str);
}
