/*
 * Carries the usable-provider states of a settings check; the states may be null.
 */
package locationsettings;

/** A location settings result: the states, or null. */
public final class SettingsResult {
    public final LocationStates states;

    public SettingsResult(LocationStates states) {
        this.states = states;
    }
}
