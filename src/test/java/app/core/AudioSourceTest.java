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

import u0.h0_2;
import u0.h0_2$c;

@RunWith(RobolectricTestRunner.class)
public class AudioSourceTest {
    private final List<Boolean> reported = new ArrayList<>();
    private final h0_2 recorder = new h0_2(reported::add);
    private final f_2 source = new f_2(Runnable::run, new h0_2$c(recorder));

    @Test
    public void startedSourceTellsTheRecorderItsListener() {
        source.g = 2;
        new AudioSourceRunnable(source, true).run();
        assertTrue(source.r);
        assertTrue(recorder.W);
        assertEquals(List.of(true), reported);
    }

    @Test
    public void configuredSourceOnlyStoresAndReleasedSourceThrows() {
        source.g = 1;
        new AudioSourceRunnable(source, true).run();
        assertTrue(source.r);
        assertTrue(reported.isEmpty());
        source.g = 3;
        assertThrows(AssertionError.class, () -> new AudioSourceRunnable(source, false).run());
    }

    @Test
    public void recorderTakesOnlyAChangedState() {
        new SilenceRunnable(source.callback, true).run();
        new SilenceRunnable(source.callback, true).run();
        assertTrue(recorder.W);
        assertEquals(List.of(true), reported);
    }

    @Test
    public void referenceNeedsACallback() {
        new ReferenceRunnable(source.callback, true).run();
        assertThrows(NullPointerException.class, () -> new ReferenceRunnable(null, false).run());
        assertFalse(recorder.W);
    }
}
