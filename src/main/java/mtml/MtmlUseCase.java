/*
 * Enumerates the two MTML model use cases and maps each one to two fixed strings: a short key and
 * a use-case name.
 */
package mtml;

import kotlin.NoWhenBranchMatchedException;

/*
 * Use cases of the MTML model.
 * */
public enum MtmlUseCase {
    MTML_INTEGRITY_DETECT, MTML_APP_EVENT_PREDICTION;

    public final String toKey() {
        switch (this) {
            case MTML_INTEGRITY_DETECT:
                return "integrity_detect";
            case MTML_APP_EVENT_PREDICTION:
                return "app_event_pred";
            default:
                // Cannot be reached for the two constants; it throws Kotlin's
                // NoWhenBranchMatchedException to match an exhaustive when.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String toUseCase() {
        switch (this) {
            case MTML_INTEGRITY_DETECT:
                return "MTML_INTEGRITY_DETECT";
            case MTML_APP_EVENT_PREDICTION:
                // This differs from the constant's name(), so name() cannot stand in for
                // toUseCase().
                return "MTML_APP_EVENT_PRED";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
