/*
 * Declares no methods, so implementing it adds no required behaviour.
 */
package com.solratra.android.clearscreen;

public interface ClearScreenListener {
}
