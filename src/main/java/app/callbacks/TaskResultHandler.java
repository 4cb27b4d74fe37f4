package app.callbacks;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.util.Log;

import channels.ChannelException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import common.ProductInfo;
import common.PurchaseResult;
import common.TokenListener;

import errors.ErrorCallback;
import errors.ErrorCode;

import inapp.SafeChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles task failures, purchase tokens and task continuations using three captured values.
 */
public final class TaskResultHandler implements OnFailureListener, TokenListener, Continuation {

    /**
     * Represents the first captured value, whose type depends on the callback in use.
     */
    public final Object first;

    /**
     * Represents the second captured value, whose type depends on the callback in use.
     */
    public final Object second;

    /**
     * Represents the third captured value, whose type depends on the callback in use.
     */
    public final Object third;

    /**
     * Constructs a new instance of the {@code TaskResultHandler} class.
     *
     * @param first The value to assign to the {@code first} field.
     * @param second The value to assign to the {@code second} field.
     * @param third The value to assign to the {@code third} field.
     */
    public TaskResultHandler(final Object first, final Object second, final Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Called when a token is received; once there is a token for every product, all tokens are sent.
     *
     * @param billingResult the {@link PurchaseResult} associated with the token result.
     * @param s the received token as a {@link String}.
     */
    @Override
    public void onToken(PurchaseResult billingResult, String s) {
        // Cast the fields to their expected types.
        ArrayList<String> array = (ArrayList<String>) first;
        // In this callback first collects tokens, second lists the products and third is the reply
        // channel.
        List<ProductInfo> productDetailsList = (List<ProductInfo>) second;
        SafeChannel safeChannel = (SafeChannel) third;

        Intrinsics.checkNotNullParameter(array, "$array");
        Intrinsics.checkNotNullParameter(productDetailsList, "$productDetailsList");
        Intrinsics.checkNotNullParameter(safeChannel, "$safeChannel");
        Intrinsics.checkNotNullParameter(s, "outToken");

        // Add the token to the array.
        array.add(s);

        // The reply is sent when the token count reaches the product count. Example: with 3
        // products the third token sends once. Tokens are not deduplicated, so a repeated token
        // also counts.
        if (productDetailsList.size() == array.size()) {
            // If all products are accounted for, send the array as a response through safeChannel.
            try {
                // The list's string form is sent, for example "[a, b]".
                safeChannel.success(array.toString());
            } catch (ChannelException e) {
                // A channel failure is only logged; nothing else is told.
                String message = e.getMessage();
                Intrinsics.checkNotNull(message);
                Log.e("InappPurchasePlugin", message);
            }
        }
    }

    /**
     * Called when a location settings check fails.
     * Tries to resolve the failure or to start the updates, and otherwise reports the error.
     *
     * @param e the exception describing the failure.
     */
    @Override
    public void onFailure(Exception e) {
        // In this callback first is the updates client, second an optional activity and third the
        // error callback.
        LocationUpdatesClient client = (LocationUpdatesClient) first;
        Activity activity = (Activity) second;
        ErrorCallback errorCallback = (ErrorCallback) third;

        ErrorCode failureReason = ErrorCode.locationServicesDisabled;

        // A resolvable failure with no activity falls through to the error callback.
        if (e instanceof ResolvableApiException) {
            if (activity != null) {

                // Treat the exception as resolvable.

                ApiException resolvable = (ResolvableApiException) e;
                                if (resolvable.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    // Try to start resolution for the resolvable exception.
                    try {
                        int requestCode = client.activityRequestCode;
                        PendingIntent resolution = resolvable.getStatus().getResolution();
                        // With no resolution intent this returns without calling the error
                        // callback.
                        if (resolution == null) {
                            // Return early if no PendingIntent is available for resolution.
                            return;
                        }
                        Objects.requireNonNull(resolution, "null reference");
                        // The outcome comes back to the activity's result callback under the
                        // client's request code.
                        activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
                        return; // Return if resolution was started.
                    } catch (IntentSender.SendIntentException sendEx) {
                        // Suppress SendIntentException and proceed to the default error callback.
                    }
                }
            }
        } else {
            // Status code 8502: settings change unavailable; start the updates anyway.
            if (((ApiException) e).getStatusCode() == 8502) {
                // Here e must be an ApiException; other exception types fail the cast.
                client.startUpdates(client.pendingRequest);
                return;
            }
        }
        // Invoke the error callback for the default failure scenario.
        errorCallback.onError(failureReason);
    }

    /**
     * Forwards the outcome of the given task to the captured {@link TaskCompletionSource}.
     *
     * @param task the completed task, which may contain a result or exception.
     * @return a task completed with {@code null}.
     */
    @Override
    public Object then(final Task task) {
        // In this callback first is the outer completion source, second a shared cancel flag and
        // third the token source to cancel.
        TaskCompletionSource tcs = (TaskCompletionSource) first;
        AtomicBoolean isCancelled = (AtomicBoolean) second;
        CancellationTokenSource cts = (CancellationTokenSource) third;

        // trySet calls ignore later outcomes once the source is done, so the first completion
        // wins. A cancelled task sets the flag and cancels only when the flag was already set.
        if (task.isSuccessful()) {
            // Set the result of the inner task if successful.
            tcs.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            // Propagate the exception from the inner task.
            tcs.trySetException(task.getException());
        } else if (isCancelled.getAndSet(true)) {
            // Cancel once the flag had already been set by an earlier completion.
            cts.cancel();
        }

        // The returned task is always a completed null result; the real outcome travels only
        // through the completion source.
        return Tasks.forResult(null);
    }
}
