/*
 * Tests DispatchCallback's shared instances and numbered variants. It covers null replies, JSON
 * parsing of crash-report threads and frames, and the message that names missing fields. It also
 * covers wrapping a failure in DatabaseOpenException, stepping a cursor, and reading the app's
 * minimum SDK version as text.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.database.MatrixCursor;
import android.util.JsonReader;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchCallbackTest {
    @Test
    public void everyReplyTakesANullResultOnly() throws Exception {
        // Reflection finds every public field of type DispatchCallback. field.get(null) needs each
        // such field to be static, and each instance must accept a null reply without throwing.
        for (Field field : DispatchCallback.class.getFields()) {
            if (field.getType() == DispatchCallback.class) {
                ((DispatchCallback) field.get(null)).reply(null);
            }
        }
        // VARIANT_23 rejects a String result with a ClassCastException.
        assertThrows(ClassCastException.class, () -> DispatchCallback.VARIANT_23.reply("result"));
    }

    @Test
    public void parsesACrashReportThread() throws Exception {
        // Unknown keys such as extra and unknown, including nested values, must be skipped. file
        // is optional: the second frame leaves it out.
        String json = "{\"name\":\"main\",\"extra\":[1],\"importance\":4,\"frames\":["
                + "{\"pc\":10,\"symbol\":\"run\",\"file\":\"A.java\",\"offset\":2,\"importance\":1},"
                + "{\"pc\":11,\"symbol\":\"main\",\"offset\":3,\"importance\":0,\"unknown\":{}}]}";
        eb.CrashThread thread = (eb.CrashThread) DispatchCallback.VARIANT_1.parse(new JsonReader(new StringReader(json)));
        assertEquals("main", thread.name);
        assertEquals(4, thread.importance);
        assertEquals(2, thread.frames.size());
        assertEquals("A.java", thread.frames.get(0).file);
        assertEquals("main", thread.frames.get(1).symbol);
        assertEquals(3, thread.frames.get(1).offset);
    }

    @Test
    public void missingFieldsAreNamed() {
        IllegalStateException thread = assertThrows(IllegalStateException.class,
                () -> DispatchCallback.VARIANT_1.parse(new JsonReader(new StringReader("{\"importance\":1}"))));
        // Missing required keys are listed after the fixed prefix, separated by spaces: name and
        // frames for a thread, and symbol, offset and importance for a frame.
        assertEquals("Missing required properties: name frames", thread.getMessage());
        IllegalStateException frame = assertThrows(IllegalStateException.class,
                () -> DispatchCallback.VARIANT_1.parse(new JsonReader(new StringReader("{\"name\":\"n\",\"importance\":1,\"frames\":[{\"pc\":1}]}"))));
        assertEquals("Missing required properties: symbol offset importance", frame.getMessage());
    }

    @Test
    public void applyWrapsTheTimeoutOrMovesTheCursor() {
        RuntimeException cause = new RuntimeException("locked");
        // Case 6 throws DatabaseOpenException with the given exception as its cause.
        j7.DatabaseOpenException timeout = assertThrows(j7.DatabaseOpenException.class, () -> new DispatchCallback(6).apply(cause));
        assertSame(cause, timeout.getCause());
        MatrixCursor cursor = new MatrixCursor(new String[] {"id"});
        cursor.addRow(new Object[] {1});
        cursor.addRow(new Object[] {2});
        // Each apply moves the cursor to the next row: with two rows the results are true, true,
        // then false.
        assertEquals(List.of(true, true, false), List.of(DispatchCallback.VARIANT_1.apply(cursor), DispatchCallback.VARIANT_1.apply(cursor), DispatchCallback.VARIANT_1.apply(cursor)));
    }

    @Test
    public void answersTheMinimumSdkVersion() {
        // Robolectric lets the minimum SDK version be set directly, and the variant returns it as
        // a decimal string.
        RuntimeEnvironment.getApplication().getApplicationInfo().minSdkVersion = 21;
        assertEquals("21", DispatchCallback.VARIANT_1.extract(RuntimeEnvironment.getApplication()));
    }
}
