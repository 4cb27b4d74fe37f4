package p6;

import java.util.List;

import u5.a0_2;
import u5.e0_2;

/** Deletes the sent reports' files when the Graph API answers success. */
public final class c_2 implements a0_2.b {
    public final List<a> reports;

    public c_2(List<a> reports) {
        this.reports = reports;
    }

    @Override
    public void a(e0_2 response) {
        if (response.json != null && response.json.optBoolean("success")) {
            for (a report : reports) {
                report.file.delete();
            }
        }
    }
}
