/*
 * Checks how CallbackAdapter passes outcomes on to sign-in, user and app-listing targets under
 * Robolectric. Dispatched calls answer through a reply consumer. Task completions reach an
 * AuthResultCallback or a delegate's pending operation, and FIDO failures reach the hidden
 * credential activity. Each test gathers what arrives in replies and compares it with an exact
 * expected list.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;

import androidx.credentials.playservices.HiddenActivity;

import authplugin.AuthMessages;

import authtypes.SignInResult;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;

import firebaseplugin.PluginHostApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import signin.SignInDelegates;
import signin.SignInMessages;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    /**
     * Collects every reply or callback value in the order it arrives. JUnit makes a new test
     * instance for each test, so the list starts empty.
     */
    private final List<Object> replies = new ArrayList<>();

    @Test
    public void hostCallAnswersTheAppsOnTheMainThread() throws Exception {
        PluginHostApi api = new PluginHostApi();
        api.apps.put("[DEFAULT]", Map.of("projectId", "p1"));
        api.apps.put("second", Map.of("projectId", "p2"));
        // The answer is expected on the main looper, which Robolectric keeps paused. The loop
        // therefore polls for up to 500 rounds of 10 ms and idles the looper each round so that
        // posted work runs.
        new CallbackAdapter(api, 25).dispatchCall(null, replies::add);
        for (int i = 0; i < 500 && replies.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Expected shape: a single reply. It is a list whose only item is the list of [name,
        // options] pairs, with [DEFAULT] first.
        assertEquals(List.of(List.of(List.of(List.of("[DEFAULT]", Map.of("projectId", "p1")), List.of("second", Map.of("projectId", "p2"))))), replies);
    }

    @Test
    public void userApiAnswersItsResult() {
        AuthMessages.UserApi user = new AuthMessages.UserApi() {
            public Object call(Object message) {
                return "reloaded " + message;
            }
        };
        // A call that returns normally is answered as a one-element list holding the returned
        // value.
        new CallbackAdapter(user, 26).dispatchCall("u1", replies::add);
        assertEquals(List.of(List.of("reloaded u1")), replies);
    }

    @Test
    public void signInAnswersTheResultOrTheConvertedError() {
        AuthMessages.AuthResultCallback callback = new AuthMessages.AuthResultCallback() {
            public void success(Object result) {
                replies.add(result);
            }

            public void error(Throwable error) {
                replies.add(((AuthMessages.AuthError) error).code + ": " + error.getMessage());
            }
        };
        // A successful task hands its SignInResult to success as the list [uid, email]. A failed
        // task reaches error as an AuthError whose code is the exception's simple class name and
        // whose message is the original one.
        new CallbackAdapter(callback, 2).onComplete(Tasks.forResult(new SignInResult("u1", "a@b.c")));
        new CallbackAdapter(callback, 2).onComplete(Tasks.forException(new IllegalStateException("expired")));
        assertEquals(List.of(List.of("u1", "a@b.c"), "IllegalStateException: expired"), replies);
    }

    @Test
    public void signOutAnswersAndClearsThePendingOperation() {
        SignInMessages.VoidResult result = new SignInMessages.VoidResult() {
            public void success() {
                replies.add("ok");
            }

            public void error(String code, String message) {
                replies.add(code + ": " + message);
            }
        };
        SignInDelegates.Delegate delegate = new SignInDelegates.Delegate();
        delegate.pendingOperation = new SignInDelegates.PendingOperation(result);
        // Both outcomes must clear pendingOperation. A failure is reported as code "status" with
        // the fixed message "Failed to signout.", whatever the exception says.
        new CallbackAdapter(delegate, 3).onComplete(Tasks.forResult(null));
        assertNull(delegate.pendingOperation);
        delegate.pendingOperation = new SignInDelegates.PendingOperation(result);
        new CallbackAdapter(delegate, 3).onComplete(Tasks.forException(new IllegalStateException()));
        assertNull(delegate.pendingOperation);
        assertEquals(List.of("ok", "status: Failed to signout."), replies);
    }

    @Test
    public void fidoFailureReachesTheHiddenActivity() {
        HiddenActivity activity = Robolectric.buildActivity(HiddenActivity.class).get();
        // The activity's receiver is replaced by one that records the errorType and message extras
        // of each failure.
        activity.resultReceiver = new ResultReceiver(null) {
            protected void onReceiveResult(int code, Bundle data) {
                replies.add(data.getString("errorType") + ": " + data.getString("message"));
            }
        };
        CallbackAdapter adapter = new CallbackAdapter(activity, 0);
        // Status 15 is expected to map to CREATE_INTERRUPTED and 10 to CREATE_UNKNOWN. The message
        // is the fixed prefix, then the status code, then the status message, and the activity is
        // left finishing.
        adapter.onFailure(new ApiException(new Status(15, "timeout", null)));
        adapter.onFailure(new ApiException(new Status(10, "developer", null)));
        String prefix = "During create public key credential, fido registration failure: ";
        assertEquals(List.of("CREATE_INTERRUPTED: " + prefix + "15: timeout", "CREATE_UNKNOWN: " + prefix + "10: developer"), replies);
        assertTrue(activity.isFinishing());
    }
}
