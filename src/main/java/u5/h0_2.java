package u5;

/** Logging behaviours. */
public enum h0_2 {
    APP_EVENTS
}
