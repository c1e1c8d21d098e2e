/*
 * Declares two no-argument, no-result callbacks, openNunberPopup and give, that implementers
 * supply.
 */
package app.ui;

public interface GiftActions {
   void openNunberPopup();

   void give();
}
