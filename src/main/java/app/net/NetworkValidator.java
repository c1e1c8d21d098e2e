/*
 * Callback that judges each attempt's outcome and decides success, retry and delay.
 */
package app.net;

import app.json.JsonElement;

public interface NetworkValidator {
    ValidationResult onNetworkValidate(int attemptIndex, boolean success, JsonElement data);
}
