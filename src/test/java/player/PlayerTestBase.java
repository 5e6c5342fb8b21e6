package player;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.control.PlayerControl;
import com.lzx.starrysky.control.RepeatMode;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.playlist.PlaylistLauncher;
import config.AppConfig;

/**
 * The player as App.onCreate wires it (MediaStoreHelper.init -> PlayerManager.init, its listeners), and real
 * short audio files: 8 kHz mono 8-bit PCM WAV tones written to the app's cache dir.
 */
public abstract class PlayerTestBase {
    /** How long the player takes to load a file. */
    static final int LOAD_MS = 10;

    PlayerControl control;

    @Before
    public void wiredPlayer() {
        control = PlayerManager.getControl();
    }

    /** The player, the timer and the rating flag are process-wide: leave them as a fresh start has them. */
    @After
    public void stopPlayer() {
        control.stopMusic();
        control.setRepeatMode(RepeatMode.REPEAT_MODE_NONE, false);
        AppConfig.ratingPending = false;
    }

    /** Writes a WAV tone of the given length and tells Robolectric's MediaPlayer how long it plays. */
    static File wav(String name, int millis) throws IOException {
        // 8000 one-byte samples a second: 1000 ms gives 8000 data bytes.
        int samples = 8000 * millis / 1000;
        // A 44-byte RIFF header comes before the samples.
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size is 36 + data bytes. fmt has 16 bytes: PCM (1), one channel, 8000 Hz, 8000
        // bytes/s, 1-byte frames, 8 bits.
        b.put(ascii("RIFF")).putInt(36 + samples).put(ascii("WAVEfmt ")).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put(ascii("data")).putInt(samples);
        for (int i = 0; i < samples; i++) {
            // A 440 Hz sine around 128, which is silence in unsigned 8-bit PCM. An amplitude of
            // 100 keeps every sample within 28..228.
            b.put((byte) (128 + 100 * Math.sin(2 * Math.PI * 440 * i / 8000.0)));
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), b.array());
        // Registered both as a path and as a file uri, since songs reach the player in either
        // form.
        register(file.getPath(), millis);
        register(Uri.fromFile(file).toString(), millis);
        return file;
    }

    /** A queue song for a file, made as the program makes one for a file the library does not know. */
    static SongInfo song(String name, int millis) throws IOException {
        return PlaylistLauncher.toSong(wav(name, millis).getPath());
    }

    static void advance(long millis) {
        // Runs the main looper's tasks that fall due within the span, moving its clock forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void register(String url, int millis) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(millis, LOAD_MS));
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
