/*
 * Records, as two immutable flags, whether the GPS and network location providers can be used.
 */
package locationsettings;

/** Which location providers are usable. */
public final class LocationStates {
    public final boolean gpsUsable;
    public final boolean networkUsable;

    public LocationStates(boolean gpsUsable, boolean networkUsable) {
        this.gpsUsable = gpsUsable;
        this.networkUsable = networkUsable;
    }
}
