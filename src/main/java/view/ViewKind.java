/*
 * Names two view kinds, a preview view and a screen-flash view, with no fields or methods
 * attached.
 */
package view;

public enum ViewKind {
    PREVIEW_VIEW,
    SCREEN_FLASH_VIEW;
}
