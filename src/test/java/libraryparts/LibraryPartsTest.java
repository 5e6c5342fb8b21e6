/*
 * Small checks of separate helpers: an emsg encoder and decoder round trip, a ByteBuffer rewinder,
 * a group that applies view actions in order, continuation helpers, and a snapshot that copies one
 * global data key into JSON. The tests build their inputs directly and share no fields; the global
 * data test fills its store through the static GlobalDataReader.put before reading it back.
 */
package libraryparts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.ironsource.environment.globaldata.GlobalDataReader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import coroutines.Continuation;
import coroutines.ContinuationKt;
import emsg.EmsgDecoder;
import emsg.EmsgEncoder;
import eventdata.GlobalDataSnapshot;
import imagebuffer.ByteBufferRewinder;
import strings.StringDecryptor;
import viewaction.ViewAction;
import viewaction.ViewActionGroup;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    @Test
    public void hiddenStringsStayHidden() {
        assertEquals("", StringDecryptor.decode("", ""));
    }

    @Test
    public void emsgRoundTrip() {
        // EventMessage arguments: scheme, value, duration in ms, id and message data.
        EventMessage message = new EventMessage("urn:scheme", "v1", 3000L, 7L, new byte[]{1, 2, 3});
        byte[] encoded = new EmsgEncoder().encode(message);
        Metadata metadata = new EmsgDecoder().decode(new MetadataInputBuffer(), ByteBuffer.wrap(encoded));
        // EventMessage equality compares its fields, so the decoded entry must match the original
        // in every one.
        assertEquals(message, metadata.get(0));
    }

    @Test
    public void emsgKeepsOnlyLow32BitsAndNullValueAsEmpty() {
        // 0x100000005 is 2^32 + 5; with only the low 32 bits written, the duration comes back as
        // 5.
        EventMessage message = new EventMessage("s", null, 0x100000005L, 1L, new byte[0]);
        EventMessage decoded = new EmsgDecoder().decodeEventMessage(
                new com.google.android.exoplayer2.util.ParsableByteArray(new EmsgEncoder().encode(message)));
        assertEquals("", decoded.value);
        assertEquals(5L, decoded.durationMs);
    }

    @Test
    public void rewinderResetsPositionOnly() throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[]{1, 2, 3, 4});
        // Position 3 with limit 3 leaves no bytes remaining; after rewinding, position is 0 and
        // limit still 3, so three bytes are readable again.
        buffer.position(3).limit(3);
        ByteBuffer rewound = new ByteBufferRewinder.Factory().build(buffer).rewindAndGet();
        assertSame(buffer, rewound);
        assertEquals(0, rewound.position());
        assertEquals(3, rewound.limit());
    }

    @Test
    public void viewActionsRunInOrderOnTheSameView() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        // Each callback records its action name plus whether it got the group's view, so
        // "showtrue" then "hidetrue" proves both the order and the view.
        List<ViewAction> actions = Arrays.asList(
                new ViewAction("show", (v, name) -> calls.add(name + (v == view))),
                new ViewAction("hide", (v, name) -> calls.add(name + (v == view))));
        new ViewActionGroup(view, actions).applyAll();
        assertEquals(Arrays.asList("showtrue", "hidetrue"), calls);
    }

    @Test
    public void continuationsGetErrorsAndValues() {
        Throwable[] seen = new Throwable[1];
        Continuation<String> continuation = exception -> seen[0] = exception;
        IllegalStateException error = new IllegalStateException("boom");
        ContinuationKt.handleCoroutineException(continuation, error);
        assertSame(error, seen[0]);
        // resumeWithValue applies the given function to 21, giving 42.
        assertEquals(42, ContinuationKt.resumeWithValue((Integer value) -> value * 2, 21));
    }

    @Test
    public void globalDataReadsOnlyTheAsidKey() throws Exception {
        GlobalDataReader.put("asid", "a-1");
        // A second key is stored so that data.length() of 1 shows the snapshot copies only asid.
        GlobalDataReader.put("other", "x");
        JSONObject data = new GlobalDataSnapshot().readGlobalData();
        assertEquals("a-1", data.getString("asid"));
        assertEquals(1, data.length());
    }
}
