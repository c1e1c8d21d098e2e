/*
 * Lists three styles for formatting a number: default, currency and abbreviated.
 */
package com.calmedor.live.widget;

public enum NumberFormatStyle {
    DEFAULT,
    CURRENCY,
    ABBREVIATED,
}
