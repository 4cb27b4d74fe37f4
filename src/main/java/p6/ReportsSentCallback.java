/*
 * Graph callback that deletes every report file in its list once the answer's JSON carries success
 * true. A missing field, an error answer or a null JSON leaves the files for a later send.
 */
package p6;

import java.util.List;

import u5.GraphRequest;
import u5.GraphResponse;

/** Deletes the sent reports' files when the Graph API answers success. */
public final class ReportsSentCallback implements GraphRequest.Callback {
    public final List<ErrorReport> reports;

    public ReportsSentCallback(List<ErrorReport> reports) {
        this.reports = reports;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        if (response.json != null && response.json.optBoolean("success")) {
            for (ErrorReport report : reports) {
                report.file.delete();
            }
        }
    }
}
