/*
 * Exercises CallbackAdapter against camera plugin targets under Robolectric: reply handlers,
 * rotation receivers, session, torch and surface completers, characteristics lookups, API
 * dispatch, orientation watching and camera provider setup. The shadow CameraManager supplies fake
 * cameras through addCameras. replies gathers each answer so the test can compare it with an exact
 * list.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import camera2compat.CharacteristicsWrapper;

import camera2impl.SessionConfigUpdater;
import camera2impl.TorchHandler;

import cameracore.SurfaceOutput;

import cameraplugin.RotationReceiver;
import cameraplugin.RotationRegistry;

import camerapigeon.CameraMessages;
import camerapigeon.CameraProviderApiImpl;
import camerapigeon.OrientationWatcher;
import camerapigeon.SystemServicesApiImpl;

import cameraprovider.ProviderHolder;

import camerasurface.ClosableSurface;

import futures.CompleterAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import pending.PendingFuture;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> replies = new ArrayList<>();

    /**
     * Registers each id with the shadow CameraManager, using default characteristics. Tests that
     * touch the torch or the provider need these cameras to exist first.
     */
    private void addCameras(String... ids) {
        for (String id : ids) {
            shadowOf(app.getSystemService(CameraManager.class)).addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics());
        }
    }

    @Test
    public void resultAnswersTheReplyOrCompletesTheHandler() {
        // Both kinds of reply are expected to drop the result and answer null. Arrays.asList
        // builds the expected list because List.of rejects null.
        new CallbackAdapter((CameraMessages.Callbacks.VoidReply) replies::add, 19).onResult("ignored");
        new CallbackAdapter((camerapigeon.VoidResultHandler) replies::add, 0).onResult("ignored");
        assertEquals(Arrays.asList(null, null), replies);
    }

    @Test
    public void eachReceiverGetsItsSourcesRotation() {
        // A LinkedHashMap keeps put order, so receivers are visited, and replies recorded, in a
        // fixed order.
        Map<RotationRegistry.Source, RotationReceiver> receivers = new LinkedHashMap<>();
        receivers.put(new RotationRegistry.Source(270, false), (rotation, previous) -> replies.add(List.of(rotation, previous)));
        receivers.put(new RotationRegistry.Source(30, true), (rotation, previous) -> replies.add(List.of(rotation, previous)));
        // Worked values: with a transform rotation of 90, source (270, false) is expected to
        // report 180 and source (30, true) to report 300, each with a previous value of -1.
        new CallbackAdapter(receivers, 0).onTransformUpdate(new SurfaceOutput.Transform(90));
        assertEquals(List.of(List.of(180, -1), List.of(300, -1)), replies);
    }

    @Test
    public void attachUpdatesTheSessionTurnsTheTorchOnOrAwaitsTheClose() throws Exception {
        // Runnable::run makes the updater's executor run submitted work inline on the test thread.
        SessionConfigUpdater updater = new SessionConfigUpdater(Runnable::run);
        updater.pendingConfig = "config";
        // With a pending config, the future is expected to yield 1 and to move "config" into
        // sessionConfig. onAttach returns the fixed tag string.
        assertEquals(1, CompleterAdapter.getFuture(new CallbackAdapter(updater, 0)).get());
        assertEquals("config", updater.sessionConfig);
        assertEquals("updateSessionConfigAsync", new CallbackAdapter(updater, 0).onAttach(new CompleterAdapter.Completer()));

        addCameras("0");
        TorchHandler torch = new TorchHandler(new TorchHandler.TorchControl(app, "0"));
        // The torch request's future yields null, and the shadow then reports torch mode on for
        // camera "0".
        assertNull(CompleterAdapter.getFuture(new CallbackAdapter(new TorchHandler.TorchRequest(torch), 1)).get());
        assertTrue(shadowOf(app.getSystemService(CameraManager.class)).getTorchMode("0"));

        ClosableSurface surface = new ClosableSurface();
        // The surface's future must stay pending until the surface itself is closed.
        PendingFuture closed = CompleterAdapter.getFuture(new CallbackAdapter(surface, 2));
        assertFalse(closed.isDone());
        surface.close();
        assertTrue(closed.isDone());
    }

    @Test
    public void looksUpACharacteristic() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // The lookup goes through the wrapper and returns the value set on the shadow
        // characteristics.
        assertEquals(CameraCharacteristics.LENS_FACING_BACK, new CallbackAdapter(new CharacteristicsWrapper(characteristics), 0).getCharacteristic(CameraCharacteristics.LENS_FACING));
    }

    @Test
    public void cameraApisAnswerTheirResultOrError() {
        CameraMessages.CameraInfoApi info = new CameraMessages.CameraInfoApi() {
            public Object call(Object message) {
                return message + " info";
            }
        };
        CameraMessages.CameraApi camera = new CameraMessages.CameraApi() {
            public Object call(Object message) {
                throw new IllegalStateException("no camera");
            }
        };
        // A returned value is answered as a one-element list. A thrown exception is answered as
        // [simple class name, message, null].
        new CallbackAdapter(info, 14).dispatchCall("front", replies::add);
        new CallbackAdapter(camera, 15).dispatchCall("front", replies::add);
        assertEquals(List.of(List.of("front info"), Arrays.asList("IllegalStateException", "no camera", null)), replies);
    }

    @Test
    public void stopsWatchingOrientationOnce() {
        SystemServicesApiImpl api = new SystemServicesApiImpl();
        api.orientationWatcher = new OrientationWatcher(app);
        // Starting the watcher registers a receiver with the application, and the stop call has to
        // unregister it.
        api.orientationWatcher.start(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
            }
        });
        // A second stop must not fail: it still answers [null], and no receivers stay registered.
        new CallbackAdapter(api, 17).dispatchCall(null, replies::add);
        new CallbackAdapter(api, 17).dispatchCall(null, replies::add);
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
        assertEquals(Arrays.asList(Arrays.asList((Object) null), Arrays.asList((Object) null)), replies);
    }

    @Test
    public void getsTheCameraProviderOnTheMainThread() {
        addCameras("0", "1");
        // The reply arrives only after the main looper is idled. The shared ProviderHolder
        // instance is then expected to list both shadow cameras in order.
        new CallbackAdapter(new CameraProviderApiImpl(app), 22).dispatchCall(null, replies::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(List.of(ProviderHolder.instance)), replies);
        assertEquals(List.of("0", "1"), ProviderHolder.instance.runtime.cameraIds);
        // With a null context the dispatch throws IllegalStateException to the caller instead of
        // answering an error.
        assertThrows(IllegalStateException.class, () -> new CallbackAdapter(new CameraProviderApiImpl(null), 22).dispatchCall(null, replies::add));
    }
}
