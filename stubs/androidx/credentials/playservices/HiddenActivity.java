// Stand-in for the credentials library's hidden Play services activity: it sends a failure to its receiver and finishes.
package androidx.credentials.playservices;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class HiddenActivity extends Activity {
    public ResultReceiver resultReceiver;

    /** Sends the failure type and message to the receiver and finishes. */
    public void reportFailure(ResultReceiver receiver, String errorType, String message) {
        Bundle failure = new Bundle();
        failure.putString("errorType", errorType);
        failure.putString("message", message);
        receiver.send(RESULT_CANCELED, failure);
        finish();
    }
}
