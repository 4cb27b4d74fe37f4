/*
 * Holds the parameters parsing function type, which declares no methods.
 */
package fa;

/** Parameters parsing. */
public final class ParametersParser {
    public interface ParametersParsingFunction {
    }
}
