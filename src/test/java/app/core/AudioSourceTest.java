/*
 * Follows an audio source's silence change through its callback to the recorder. Runnable::run
 * makes the source run its work inline on the test thread. reported gathers each state the
 * recorder passes to its listener, so a dropped or repeated notice shows up in that list.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import u0.Recorder;

@RunWith(RobolectricTestRunner.class)
public class AudioSourceTest {
    private final List<Boolean> reported = new ArrayList<>();
    private final Recorder recorder = new Recorder(reported::add);
    private final AudioSource source = new AudioSource(Runnable::run, new Recorder.AudioSourceCallback(recorder));

    @Test
    public void startedSourceTellsTheRecorderItsListener() {
        // In state 2 the change is stored on the source and also forwarded to the recorder and its
        // listener.
        source.state = 2;
        new AudioSourceRunnable(source, true).run();
        assertTrue(source.silenced);
        assertTrue(recorder.audioSourceSilenced);
        assertEquals(List.of(true), reported);
    }

    @Test
    public void configuredSourceOnlyStoresAndReleasedSourceThrows() {
        // In state 1 the change is only stored on the source. In state 3, running the task fails
        // with an AssertionError.
        source.state = 1;
        new AudioSourceRunnable(source, true).run();
        assertTrue(source.silenced);
        assertTrue(reported.isEmpty());
        source.state = 3;
        assertThrows(AssertionError.class, () -> new AudioSourceRunnable(source, false).run());
    }

    @Test
    public void recorderTakesOnlyAChangedState() {
        new SilenceRunnable(source.callback, true).run();
        // The second identical notice is dropped, so the listener hears true only once.
        new SilenceRunnable(source.callback, true).run();
        assertTrue(recorder.audioSourceSilenced);
        assertEquals(List.of(true), reported);
    }

    @Test
    public void referenceNeedsACallback() {
        new ReferenceRunnable(source.callback, true).run();
        // A null callback fails with NullPointerException when the runnable runs.
        assertThrows(NullPointerException.class, () -> new ReferenceRunnable(null, false).run());
        assertFalse(recorder.audioSourceSilenced);
    }
}
