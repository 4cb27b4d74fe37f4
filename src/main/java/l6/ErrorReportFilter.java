/*
 * Accepts file names built from the error report prefix, at least one digit and the json suffix:
 * error_log_42.json passes, error_log_.json does not.
 */
package l6;

import java.io.File;
import java.io.FilenameFilter;

import v5.InstrumentUtility;

/** Accepts the error report files: the prefix, digits, .json. */
public final class ErrorReportFilter implements FilenameFilter {
    public static final ErrorReportFilter INSTANCE = new ErrorReportFilter();

    @Override
    public boolean accept(File dir, String name) {
        return name.matches(String.format("^%s[0-9]+.json$", InstrumentUtility.ERROR_REPORT_PREFIX));
    }
}
