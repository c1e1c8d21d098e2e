/*
 * Three consent states, each paired with a fixed string key; fromKey turns a stored key back into
 * its state.
 */
package app.consent;

public enum ConsentState {
    NOT_ANSWERED("not_answered"),
    GRANTED("granted"),
    DECLINED("declined");

    public final String key;

    ConsentState(String key) {
        this.key = key;
    }

    public static ConsentState fromKey(String key)
    {
        for (final ConsentState value : ConsentState.values()) {
            if (value.key.equals(key)) {
                return value;
            }
        }
        // Any key that matches no state, including null, yields NOT_ANSWERED instead of an error.
        return NOT_ANSWERED;
    }
}
