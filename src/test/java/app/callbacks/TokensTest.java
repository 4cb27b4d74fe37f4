/*
 * Checks completion handlers for purchase, task and messaging-token flows. One handler gathers a
 * token per product and replies once on a SafeChannel. Continuations copy a task's outcome into a
 * TaskCompletionSource and track cancellations. Timeouts are cancelled and latches counted down,
 * registration bundles are parsed into a token or an IOException, and tokens and components are
 * forwarded or stored.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import authtypes.TokenResult;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import common.ProductInfo;
import common.PurchaseResult;

import holders.ValueHolder;

import inapp.SafeChannel;

import interop.InteropComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tokens.TokenForwarder;

@RunWith(RobolectricTestRunner.class)
public class TokensTest {
    private final List<Object> replies = new ArrayList<>();

    @Test
    public void repliesOnceEveryProductHasAToken() throws Exception {
        List<ProductInfo> products = List.of(new ProductInfo("a"), new ProductInfo("b"), new ProductInfo("c"));
        SafeChannel channel = new SafeChannel(replies::add);
        // Tokens are gathered into the given list, and the handler replies only when it holds one
        // token per product. With three products the reply comes on the third token and is the
        // list's toString.
        TaskResultHandler handler = new TaskResultHandler(new ArrayList<String>(), products, channel);
        PurchaseResult ok = new PurchaseResult(0);
        handler.onToken(ok, "t1");
        handler.onToken(ok, "t2");
        assertTrue(replies.isEmpty());
        handler.onToken(ok, "t3");
        assertEquals(List.of("[t1, t2, t3]"), replies);
        // A null token is not accepted and throws NullPointerException.
        assertThrows(NullPointerException.class, () -> handler.onToken(ok, null));

        // A channel that already replied refuses, which is only logged.
        new TaskResultHandler(new ArrayList<>(List.of("x", "y")), products, channel).onToken(ok, "z");
        // The list already holds two tokens, so "z" completes it and the handler tries a second
        // reply. The used channel refuses it, so replies stays at one entry.
        assertEquals(1, replies.size());
    }

    @Test
    public void continuationPassesTheOutcomeOn() throws Exception {
        TaskCompletionSource<Object> result = new TaskCompletionSource<>();
        // A successful result is copied into the source. A failure is set as the very same
        // exception object.
        new TaskResultHandler(result, new AtomicBoolean(), null).then(Tasks.forResult("done"));
        assertEquals("done", result.getTask().getResult());
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        IOException error = new IOException();
        new TaskResultHandler(failed, new AtomicBoolean(), null).then(Tasks.forException(error));
        assertSame(error, failed.getTask().getException());

        CancellationTokenSource tokens = new CancellationTokenSource();
        // The first cancelled task leaves the token untouched. A second cancelled task seen by the
        // same handler requests cancellation on the source.
        TaskResultHandler cancel = new TaskResultHandler(new TaskCompletionSource<>(), new AtomicBoolean(), tokens);
        cancel.then(Tasks.forCanceled());
        assertFalse(tokens.getToken().isCancellationRequested());
        cancel.then(Tasks.forCanceled());
        assertTrue(tokens.getToken().isCancellationRequested());
    }

    @Test
    public void completionCancelsTheTimeoutAndCountsTheLatchDown() throws Exception {
        // The one-hour delay keeps the future pending, so a later cancellation can be seen.
        ScheduledFuture<?> timeout = Executors.newSingleThreadScheduledExecutor().schedule(() -> { }, 1, TimeUnit.HOURS);
        // Any completed task, here a successful one, cancels the timeout.
        new CallbackAdapter(timeout, 1).onComplete(Tasks.forResult(null));
        assertTrue(timeout.isCancelled());
        CountDownLatch latch = new CountDownLatch(1);
        // A failed task still counts the latch down to zero.
        new CallbackAdapter(latch, 9).then(Tasks.forException(new IOException()));
        assertEquals(0, latch.getCount());
    }

    /**
     * Builds a successful task whose result is a Bundle holding one string extra, the shape that
     * registration replies take.
     */
    private static Task<Object> reply(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return Tasks.forResult(bundle);
    }

    @Test
    public void registrationReplyBecomesTheTokenOrAnError() throws Exception {
        // Worked cases: registration_id yields the token and unregistered yields its value. Error
        // RST becomes INSTANCE_ID_RESET, error BAD stays BAD, and an unknown key or a null result
        // becomes SERVICE_NOT_AVAILABLE. A failed task rethrows its own exception.
        CallbackAdapter adapter = new CallbackAdapter(new cloudmessaging.RegistrationClient(), 10);
        assertEquals("token", adapter.then(reply("registration_id", "token")));
        assertEquals("app", adapter.then(reply("unregistered", "app")));
        String[][] errors = {{"error", "RST", "INSTANCE_ID_RESET"}, {"error", "BAD", "BAD"}, {"other", "x", "SERVICE_NOT_AVAILABLE"}};
        for (String[] e : errors) {
            assertEquals(e[2], assertThrows(IOException.class, () -> adapter.then(reply(e[0], e[1]))).getMessage());
        }
        assertEquals("SERVICE_NOT_AVAILABLE", assertThrows(IOException.class, () -> adapter.then(Tasks.forResult(null))).getMessage());
        IOException failure = new IOException("offline");
        assertSame(failure, assertThrows(IOException.class, () -> adapter.then(Tasks.forException(failure))));
    }

    @Test
    public void forwardsTheMessagingToken() {
        // The forwarder receives the token string taken from the successful TokenResult.
        new CallbackAdapter(new TokenForwarder(replies::add), 7).onSuccess(new TokenResult("fcm"));
        assertEquals(List.of("fcm"), replies);
    }

    @Test
    public void storesTheProvidedComponent() {
        ValueHolder holder = new ValueHolder();
        InteropComponent component = new InteropComponent() { };
        // The provider passed to onCompleted is read, and its component is stored in the holder's
        // reference.
        new CallbackAdapter(holder, 4).onCompleted(() -> component);
        assertSame(component, holder.reference.get());
    }
}
