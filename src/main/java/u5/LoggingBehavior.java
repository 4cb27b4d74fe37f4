/*
 * Lists the logging behaviours that can be enabled.
 */
package u5;

/** Logging behaviours. */
public enum LoggingBehavior {
    APP_EVENTS
}
