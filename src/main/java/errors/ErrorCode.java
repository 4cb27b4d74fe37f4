/*
 * Error codes; locationServicesDisabled is the only one defined.
 */
package errors;

/** Error codes reported to callers. */
public enum ErrorCode {
    locationServicesDisabled
}
