/*
 * Callback contract with two abstract actions, openUserCard and followMaster.
 */
package com.calmedor.live.modules.live.widget;

public interface UserCardListener {
    void openUserCard();
    void followMaster();
}
