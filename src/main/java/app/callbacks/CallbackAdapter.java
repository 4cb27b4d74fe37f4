package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.credentials.playservices.HiddenActivity;

import authplugin.AuthMessages;
import authplugin.ExceptionConverter;
import authplugin.PigeonParser;
import authplugin.TaskCompletionForwarder;

import authtypes.SignInResult;
import authtypes.TokenResult;

import camera2compat.CharacteristicsWrapper;

import camera2impl.DeferredTask;
import camera2impl.SessionConfigUpdater;
import camera2impl.TorchHandler;

import cameracore.CameraRuntime;
import cameracore.SurfaceOutput;

import cameraplugin.ProviderReadyTask;
import cameraplugin.RotationReceiver;
import cameraplugin.RotationRegistry;

import camerapigeon.CameraMessages;
import camerapigeon.CameraProviderApiImpl;
import camerapigeon.OrientationWatcher;
import camerapigeon.ProviderResult;
import camerapigeon.SystemServicesApiImpl;
import camerapigeon.VoidResultHandler;

import cameraprovider.ProviderFactory;
import cameraprovider.ProviderHolder;

import camerasurface.ClosableSurface;

import cct.TransportBackend;

import cctmodel.BackendResponse;
import cctmodel.BatchRequest;
import cctmodel.ResponseParser;

import channels.MessageChannel;

import characteristics.CharacteristicsLookup;

import cloudmessaging.RegistrationClient;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.TextBuilders;

import content.ContextHelper;

import credentials.FidoErrors;

import encoding.EncodingFailure;
import encoding.ValueEncoder;

import errors.ErrorCode;

import executors.ExecutorProvider;

import firebaseplugin.PluginHostApi;
import firebaseplugin.PluginMessages;

import futurechains.ChainedFuture;
import futurechains.FutureChains;
import futurechains.TransformFunction;

import futures.CompleterAdapter;

import geometry.Rotations;

import holders.ValueHolder;

import inject.DeferredValue;
import inject.ValueProvider;

import interop.InteropComponent;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import jsonencoding.JsonEncoder;

import locationsettings.LocationStates;
import locationsettings.SettingsResponse;
import locationsettings.SettingsResult;

import logging.Logging;

import pending.PendingFuture;

import resolvers.InitResolver;

import results.ResultNotifier;

import retry.RetryRunner;

import signin.SignInDelegates;
import signin.SignInMessages;

import tokens.TokenChannel;
import tokens.TokenForwarder;

/**
 * One adapter serves many callback interfaces; kind picks the behaviour and the type target is
 * cast to, so a kind paired with the wrong target type fails with ClassCastException at call time.
 */
public final class CallbackAdapter implements OnCompleteListener, CompleterAdapter.Resolver, CharacteristicsLookup, SurfaceOutput.TransformListener, OnFailureListener, OnSuccessListener, RetryRunner.Attempt, Continuation, DeferredValue.Handler, ResultNotifier.Listener, MessageChannel.MessageHandler, MessageChannel.Reply {

    /**
     * The attached object for this instance.
     */
    public final Object target;

    /**
     * The kind of callback or operation this {@link CallbackAdapter} represents, indicating its intended behavior.
     */
    public final int kind;

    /**
     * Constructs a new instance of the {@code CallbackAdapter} class.
     *
     * @param target the target object to associate with this instance.
     * @param kind   an identifier indicating the type or context of this instance.
     */
    public CallbackAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Completes the target with a {@code null} result.
     *
     * @param result the received result; it is not passed on.
     */
    @Override
    public void onResult(Object result) {
        // Kind 19 replies through the camera VoidReply; every other kind treats target as a
        // VoidResultHandler. The incoming result is dropped in both cases.
        switch (kind) {
            case 19 -> ((CameraMessages.Callbacks.VoidReply) target).reply(null);
            default -> ((VoidResultHandler) target).complete(null);
        }
    }

    /**
     * Passes the adjusted rotation of the given transform to every registered rotation receiver.
     *
     * @param transform the updated transform
     */
    @Override
    public void onTransformUpdate(SurfaceOutput.Transform transform) {
        // The target must be a map from rotation source to receiver; each receiver gets a rotation
        // adjusted for its own source.
        for (Map.Entry<RotationRegistry.Source, RotationReceiver> entry : ((Map<RotationRegistry.Source, RotationReceiver>) target).entrySet()) {

            // Example: a transform rotation of 90 with a source offset of 270 gives -180, and an
            // inverted source gets 180. The raw value can fall outside 0..359, hence the
            // normalising step below.
            final int difference = (transform.getRotation() - entry.getKey().getOffset());

            // Inverted sources use the negated difference.

            final int rotation = entry.getKey().isInverted() ? -difference : difference;

            final int normalized = Rotations.within360(rotation);

            // Every receiver gets the same fixed -1 as its second argument.
            entry.getValue().updateRotation(normalized, -1);
        }
    }

    /**
     * Hands the completer to the operation selected by {@code kind}.
     *
     * @param completer the completer of the future being created.
     * @return a tag describing the operation.
     */
    @Override
    public Object onAttach(CompleterAdapter.Completer completer) {
        // The returned string only tags the future; the completer itself must be completed later
        // by whatever it is handed to.
        switch (kind) {
            case 0 -> {
                SessionConfigUpdater updater = ((SessionConfigUpdater) target);
                // The update runs on the updater's own executor, so this method returns before the
                // completer is completed.
                updater.executor.execute(new DeferredTask(updater, completer, 0));
                return "updateSessionConfigAsync";
            }
            case 1 -> {
                ((TorchHandler.TorchRequest) target).handler.torchControl.enableTorch(completer, true);
                return "TorchOn";
            }
            default -> {
                ClosableSurface surface = ((ClosableSurface) target);
                // The completer is stored under the surface's lock so that code closing the
                // surface under the same lock sees it.
                synchronized (surface.lock) {
                    surface.closeCompleter = completer;
                }
                // The surface's own string form goes into the tag so that each close future names
                // its surface.
                return "DeferrableSurface-close(" + surface + ")";
            }
        }
    }

    /**
     * Encodes and sends an HTTP request, then processes the backend's response.
     *
     * <p>This method takes an {@link Object} parameter, expected to be an instance of {@code TransportBackend.SendRequest},
     * which encapsulates all necessary information for the request. The method encodes the request data,
     * sends it to the backend, and returns the server's response as an {@link Object}.
     *
     * @param request The {@link Object} instance of {@code TransportBackend.SendRequest}, which includes the URL, payload,
     * and API key. This parameter must not be {@code null}.
     * @return An {@link Object} instance of {@link TransportBackend.SendResponse} that holds the backend's response.
     * This includes the status code, an optional redirect {@link URL}, and the next request wait time.
     * @throws IOException If an I/O error occurs.
     */
    public Object encodeAndSend(Object request) throws IOException {
        TransportBackend backend = ((TransportBackend) target);

        // Log the request being made to the backend with the target URL

        Logging.info("CctTransportBackend", "Making request to: %s", ((TransportBackend.SendRequest) request).url);

        HttpURLConnection connection = (HttpURLConnection) ((TransportBackend.SendRequest) request).url.openConnection();
        // The connect timeout is fixed at 30 seconds; only the read timeout comes from the
        // backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);

        // Configure the connection for sending data
        connection.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 reach the caller together with
        // their Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");

        // Set the User-Agent header to identify the client
        // Enable gzip compression for the request content

        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
        // This header must match the GZIPOutputStream wrapping of the body below.
        connection.setRequestProperty("Content-Encoding", "gzip");

        // Set content type to JSON and accept gzip for the response

        connection.setRequestProperty("Content-Type", "application/json");
        // Gzip is only requested; the body is decompressed only when the response header says
        // gzip.
        connection.setRequestProperty("Accept-Encoding", "gzip");

        // If an API key is provided, set it in the request header

        String apiKey = ((TransportBackend.SendRequest) request).apiKey;

        // With no API key the header is left out entirely.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }

        // getOutputStream opens the connection, so connect and DNS failures surface here. Both are
        // IOException subclasses and must stay ahead of the broader catch, or they would be
        // reported as 400.
        try {
            // Encode and gzip the request payload, then write it to the connection's output stream

            try (OutputStream os = connection.getOutputStream();
                 GZIPOutputStream gzipOs = new GZIPOutputStream(os)) {

                // Serialize the payload into the gzipped output stream
                ValueEncoder encoder = backend.dataEncoder;
                BatchRequest payload = ((TransportBackend.SendRequest) request).body;
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOs));

                ((JsonEncoder) encoder).encode(payload, writer);
            }


        } catch (ConnectException | UnknownHostException e) {
            // Log connection-specific failures and return a 500 status code
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            // The arguments are status code, redirect URL and next request wait in milliseconds;
            // failures carry no wait.
            return new TransportBackend.SendResponse(500, null, 0);
        } catch (EncodingFailure | IOException e) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportBackend.SendResponse(400, null, 0);
        }

        // Retrieve the HTTP response code from the connection

        int responseCode = connection.getResponseCode();
        // From here on an IOException is not mapped to a status; it propagates out of this method.
        Logging.info("CctTransportBackend", "Status Code: %d", responseCode);
        Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));

        // Handle HTTP redirection (302, 301, or 307)

        if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == 307) {
            // Get the URL to which the server wants to redirect and return it with the redirect response code
            String location = connection.getHeaderField("Location");
            // A malformed Location makes new URL throw MalformedURLException, an IOException that
            // leaves this method.
            return new TransportBackend.SendResponse(responseCode, new URL(location), 0);
        }

        // If the response code indicates failure, return with the appropriate status code

        if (responseCode != HttpURLConnection.HTTP_OK) {
            // Any other non-200 code is returned without reading the body, and with a wait of 0.
            return new TransportBackend.SendResponse(responseCode, null, 0);
        }

        // The header must equal "gzip" exactly; any other value, or none, reads the stream as is.
        try (
                // Attempt to open the input stream to read the response
                InputStream inputStream = connection.getInputStream();

                // Decompress the response if it is gzipped
                InputStream responseInputStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ?
                        new GZIPInputStream(inputStream) :
                        inputStream
        ) {
            long nextRequestWaitMillis;

            // Parse the backend's response from the input stream and extract the next request wait time.

            BufferedReader br = new BufferedReader(new InputStreamReader(responseInputStream));

            // Only a 200 response yields a wait time, and it is taken from the parsed body.
            nextRequestWaitMillis = ((BackendResponse) ResponseParser.parse(br)).nextRequestWaitMillis;

            // Return a response with the status code and extracted information
            return new TransportBackend.SendResponse(responseCode, null, nextRequestWaitMillis);
        }
    }

    /**
     * Dispatches a method call by adapting the invocation to the appropriate internal callback
     * based on the {@code kind} field.
     *
     * @param message The received message or argument for the method call.
     * @param reply   The callback to dispatch the result of the method call.
     */
    @Override
    public void dispatchCall(Object message, MessageChannel.Reply reply) {
        // Each kind binds one message API to its handler. Any kind not listed falls to the default
        // and is treated as a plugin host API.
        switch (kind) {
            case 14 -> CameraMessages.CameraInfoApi.handleMessage((CameraMessages.CameraInfoApi) target, message, reply);
            case 15 -> CameraMessages.CameraApi.handleMessage((CameraMessages.CameraApi) target, message, reply);
            case 16 -> CameraMessages.CameraSelectorApi.handleMessage((CameraMessages.CameraSelectorApi) target, message, reply);
            case 17 -> {
                CameraMessages.SystemServicesApi api = ((CameraMessages.SystemServicesApi) target);
                ArrayList<Object> result = new ArrayList<>();
                try {
                    // Stop listening for orientation changes if a receiver is registered.
                    OrientationWatcher watcher = ((SystemServicesApiImpl) api).orientationWatcher;
                    if (watcher != null) {
                        BroadcastReceiver receiver = watcher.receiver;
                        if (receiver != null) {
                            watcher.context.unregisterReceiver(receiver);
                            // The receiver is cleared after unregistering because Android throws
                            // IllegalArgumentException for an unregistered receiver, so a repeated
                            // call must skip it.
                            watcher.receiver = null;
                        }
                    }
                    // Success replies with a one-element list holding null. Any Throwable replaces
                    // it with the wrapped error list, so reply is called once either way.
                    result.add(0, null);
                } catch (Throwable exception) {
                    ArrayList<Object> listFromThrowable = CameraMessages.wrapError(exception);
                    result = listFromThrowable;
                }
                reply.onResult(result);
            }
            case 18 -> CameraMessages.PreviewApi.handleMessage((CameraMessages.PreviewApi) target, message, reply);
            case 20 -> CameraMessages.ImageCaptureApi.handleMessage((CameraMessages.ImageCaptureApi) target, message, reply);
            case 21 -> CameraMessages.ImageAnalysisApi.handleMessage((CameraMessages.ImageAnalysisApi) target, message, reply);
            case 22 -> {
                CameraMessages.CameraProviderApi api = ((CameraMessages.CameraProviderApi) target);
                ArrayList<Object> noError = new ArrayList<>();
                ProviderResult providerResult = new ProviderResult(noError, reply);
                CameraProviderApiImpl impl = (CameraProviderApiImpl) api;
                Context context = impl.context;
                // A missing context throws out of this handler; reply is not called.
                if (context == null) {
                    throw new IllegalStateException("Context must be set to get ProcessCameraProvider instance.");
                }
                // The init future is created under the holder's lock at most once and is then
                // shared by every later call; it is never replaced here.
                ProviderHolder holder = ProviderHolder.instance;
                PendingFuture initFuture;
                // Start the shared initialization only once.
                synchronized (holder.lock) {
                    initFuture = holder.initFuture;
                    if (initFuture == null) {
                        CameraRuntime runtime = new CameraRuntime(context, null);
                        initFuture = CompleterAdapter.getFuture(new InitResolver(holder, runtime, 3));
                        holder.initFuture = initFuture;
                    }
                }
                // A new factory is built on every call even though initialization is shared.
                ProviderFactory factory = new ProviderFactory(context);
                // With a direct executor the transform runs on whichever thread completes
                // initialization.
                Executor executor = ExecutorProvider.directExecutor();
                PendingFuture providerFuture = FutureChains.transform(initFuture, new TransformFunction(factory), executor);
                // Deliver the provider to the reply on the main thread once it is ready.
                ProviderReadyTask task = new ProviderReadyTask(impl, providerFuture, providerResult, 6);
                // The ready task runs on the context's main executor, so the reply is delivered
                // from the main thread.
                Executor mainExecutor = ContextHelper.getMainExecutor(impl.context);
                ((ChainedFuture) providerFuture).delegate.addListener(task, mainExecutor);
            }
            case 23 -> CameraMessages.RecorderApi.handleMessage((CameraMessages.RecorderApi) target, message, reply);
            case 24 -> CameraMessages.RecordingApi.handleMessage((CameraMessages.RecordingApi) target, message, reply);
            case 26 -> AuthMessages.UserApi.handleMessage((AuthMessages.UserApi) target, message, reply);
            default -> {
                PluginMessages.HostApi api = ((PluginMessages.HostApi) target);
                ArrayList<Object> result = new ArrayList<>();
                PluginMessages.HostApi.CompletionReply completionReply = new PluginMessages.HostApi.CompletionReply(result, reply);
                PluginHostApi impl = (PluginHostApi) api;
                TaskCompletionSource source = new TaskCompletionSource<>();
                // The work runs on the plugin's cached thread pool. A listener added without an
                // executor runs on the main thread, so the reply is sent from there.
                FlutterFirebasePlugin.cachedThreadPool.execute(new DeferredTask(impl, source, 19));
                source.getTask().addOnCompleteListener(new TaskCompletionForwarder(completionReply, 5));
            }
        }
    }

    /**
     * Stores the value of the given provider in the target holder.
     *
     * @param result the provider of the value
     */
    @Override
    public void onCompleted(ValueProvider result) {
        ((ValueHolder) target).reference.set((InteropComponent) result.get());
    }

    /**
     * Called when a {@link Task} completes.
     * <p>
     * This method handles different behaviors based on the value of the {@code kind}.
     *
     * @param task the {@link Task} that completed.
     */
    @Override
    public void onComplete(Task task) {
        // Kind 0 checks location settings, 1 cancels a scheduled future, 2 answers an auth call,
        // and all other kinds finish a sign-out.
        switch (kind) {
            case 0 -> {
                LocationServiceClient client = (LocationServiceClient) target;

                // Initialize a variable to track the reason for the location service failure.

                ErrorCode failureReason = ErrorCode.locationServicesDisabled;

                // If the task is not successful, post the failure reason and return early.

                if (!task.isSuccessful()) {
                    ((LocationServiceListener) client).onServiceError(failureReason);
                    return;
                }

                // Cast the task result to SettingsResponse, which contains the settings result.

                SettingsResponse response = (SettingsResponse) task.getResult();

                // A failed task and a null response both report locationServicesDisabled. A null
                // states object yields false, not an error.
                if (response != null) {
                    // Retrieve the location states from the response.
                    LocationStates result = ((SettingsResult) response.result).states;

                    // Update the flags based on the result. If result is null, defaults remain false.
                    boolean gpsUsable = result != null && result.gpsUsable;
                    boolean networkUsable = result != null && result.networkUsable;

                    // Either flag being usable is enough to report true.
                    boolean usable = gpsUsable || networkUsable;

                    ((LocationServiceListener) client).onServiceResult(usable);
                } else {
                    // If the response is null, post the failure reason.
                    ((LocationServiceListener) client).onServiceError(failureReason);
                }
            }
            // This runs on any completion, success or failure; false lets an already running task
            // finish uninterrupted.
            case 1 -> ((ScheduledFuture<?>) target).cancel(false);
            case 2 -> {
                AuthMessages.AuthResultCallback callback = ((AuthMessages.AuthResultCallback) target);

                if (task.isSuccessful()) {
                    // Map the successful result and pass it back directly.
                    callback.success(PigeonParser.parseAuthResult((SignInResult) task.getResult()));
                } else {
                    // Send back the converted error.
                    callback.error(ExceptionConverter.convert(task.getException()));
                }
            }
            default -> {
                SignInDelegates.Delegate delegate = (SignInDelegates.Delegate) target;
                if (task.isSuccessful()) {
                    // On success the pending operation must be set; its result is answered before
                    // the field is cleared. The error path leaves clearing to finishWithError.
                    SignInMessages.VoidResult result = delegate.pendingOperation.result;
                    result.success();
                    delegate.pendingOperation = null;
                } else {
                    delegate.finishWithError("status", "Failed to signout.");
                }
            }
        }
    }

    /**
     * Called when a {@link HiddenActivity} task fails with an exception {@code e}.
     * This method handles various failure scenarios by determining the appropriate error type and
     * triggering the corresponding callback in the {@link HiddenActivity}.
     *
     * @param e the exception representing the reason for the failure.
     */
    @Override
    public void onFailure(Exception e) {
        HiddenActivity activity = (HiddenActivity) target;

        // Every failure is reported as unknown unless it is a status error whose code is in the
        // interruption set.
        String errorType = "CREATE_UNKNOWN";

        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            int statusCode = apiException.getStatusCode();

            if (FidoErrors.interruptionCodes.contains(statusCode)) {
                errorType = "CREATE_INTERRUPTED";
            }
        }
        // The same receiver is passed to activity.reportFailure and used to start the message text.
        ResultReceiver receiver = activity.resultReceiver;
        activity.reportFailure(receiver, errorType, TextBuilders.start(receiver, "During create public key credential, fido registration failure: ").append(e.getMessage()).toString());
    }

    /**
     * Called when a task succeeds.
     *
     * @param location the result of the task.
     */
    @Override
    public void onSuccess(Object location) {
        switch (kind) {
            // The settings response is not inspected; success alone starts updates with the
            // pending request.
            case 6 -> {
                LocationUpdatesClient client = ((LocationUpdatesClient) target);
                SettingsResponse result = (SettingsResponse) location;

                // Start the location updates with the pending request
                client.startUpdates(client.pendingRequest);
            }
            default -> {
                TokenChannel.TokenSink sink = ((TokenChannel.TokenSink) target);
                String token = ((TokenResult) location).token;
                ((TokenForwarder) sink).send(token);
            }
        }
    }

    /**
     * Applies a blocking operation or evaluation logic for the provided task,
     * with behavior varying based on the {@code kind} field.
     *
     * @param task the task to evaluate or handle.
     * @return the result of the evaluation or operation, if any; otherwise, {@code null}.
     * @throws IOException if the registration response is missing or reports an error.
     */
    @Override
    public Object then(Task task) throws IOException {
        // Kind 9 counts the latch down whatever the task's outcome and yields null.
        switch (kind) {
            case 9 -> {
                CountDownLatch latch = (CountDownLatch) target;
                latch.countDown();
                return null;
            }
            default -> {
                RegistrationClient client = ((RegistrationClient) target);

                // A task that failed with an IOException rethrows it here unchanged.
                Bundle results = (Bundle) ((Task<?>) task).getResult(IOException.class);

                if (results == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // The keys are checked in order: registration_id first, then unregistered, then
                // error.
                String registrationId = results.getString("registration_id");

                if (registrationId != null) {
                    return registrationId;
                }

                String unregistered = results.getString("unregistered");

                if (unregistered != null) {
                    return unregistered;
                }

                String error = results.getString("error");

                // The reset code "RST" is mapped to INSTANCE_ID_RESET; any other error string
                // becomes the exception message as is.
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }

                if (error != null) {
                    throw new IOException(error);
                }

                // A bundle with none of the keys is logged with a stack trace and treated as
                // service not available.
                Log.w("FirebaseMessaging", "Unexpected response: " + results, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
    }

    @Override
    public Object getCharacteristic(CameraCharacteristics.Key key) {
        return ((CharacteristicsWrapper) target).get(key);
    }
}
