package l6;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts the error report files: the prefix, digits, .json. */
public final class e_2 implements FilenameFilter {
    public static final String ERROR_REPORT_PREFIX = "error_log_";
    public static final e_2 c = new e_2();

    @Override
    public boolean accept(File dir, String name) {
        return name.matches(String.format("^%s[0-9]+.json$", ERROR_REPORT_PREFIX));
    }
}
