/*
 * Carries the result of a location settings check.
 */
package locationsettings;

/** The answer of a location settings check. */
public final class SettingsResponse {
    public final SettingsResult result;

    public SettingsResponse(SettingsResult result) {
        this.result = result;
    }
}
