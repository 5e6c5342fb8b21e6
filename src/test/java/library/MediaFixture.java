/*
 * Test support shared by the library tests: a static setUp that routes RxJava's io and computation
 * schedulers to the trampoline and drops the cached MusicDatabase instance, a ContentProvider for
 * the media authority that serves stored audio rows and logs its calls, and writers for short WAV
 * and MP3 files on disk. Tests call setUp first, then register MediaStoreProvider with
 * Robolectric, then add rows with addAudio, since onCreate on registration clears both static
 * lists. Tests then compare the calls log with the queries, inserts and deletes they expect.
 */
package library;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.mpatric.mp3agic.ID3v24Tag;
import com.mpatric.mp3agic.Mp3File;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import app.database.MusicDatabase;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** A device media store with a few audio rows, and the real short files behind them. */
public class MediaFixture {

    /** Runs the program's background work on the calling thread, and a fresh library for this test's app. */
    static void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        // Drops the singleton kept from an earlier test.
        MusicDatabase.instance = null;
    }

    /** The "media" authority as the device serves it: rows of MediaStore audio columns, _data naming the file. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static, so the test and the provider instance Robolectric creates share the same lists;
         * each row follows the column order of the MatrixCursor built in query.
         */
        static final List<Object[]> rows = new ArrayList<>();
        /**
         * One text entry per query, insert and delete; query entries end with " *" when no
         * projection is given, else with the projection's length; update is not logged.
         */
        static final List<String> calls = new ArrayList<>();

        static void addAudio(long id, String title, File file, long durationMs) {
            // Artist and album are fixed for every row, and the values must stay in the order of
            // query's column names, _data taking the file path.
            rows.add(new Object[]{id, title, "Artist", "Album", file.getPath(), durationMs, 7});
        }

        @Override
        public boolean onCreate() {
            rows.clear();
            calls.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            calls.add("query " + uri + (projection == null ? " *" : " " + projection.length));
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ALBUM_ID});
            // Selection, arguments, order and the projection's content are ignored: every query on
            // any uri returns all rows with all seven columns.
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The id is 100 plus the row count, but no row is added, so with an empty store every
            // insert returns .../100, the id SongActionsTest expects.
            Uri inserted = ContentUris.withAppendedId(uri, 100 + rows.size());
            calls.add("insert " + inserted);
            return inserted;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            calls.add("delete " + uri);
            // Nothing is removed and zero is returned; only the call is recorded.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A PCM WAV file (8 kHz, 8 bit, mono) of the given length. */
    static File writeWav(File file, int millis) throws IOException {
        // 8 kHz mono at one byte per sample is 8 samples per millisecond, so 50 ms gives 400 data
        // bytes and a 444-byte file.
        int samples = 8 * millis;
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        // Little-endian RIFF header: size 36 plus data, a 16-byte fmt chunk with format 1 (PCM), 1
        // channel, 8000 Hz, 8000 bytes per second, block align 1, 8 bits per sample, then the data
        // chunk's length.
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        // 128 is the midpoint of unsigned 8-bit PCM, so every sample is silence.
        for (int i = 0; i < samples; i++) b.put((byte) 128);
        return write(file, b.array());
    }

    /** An MPEG-1 layer III file (128 kbit/s, 44.1 kHz, 20 silent frames) with an ID3v2.4 tag. */
    static File writeTaggedMp3(File file, String title, String artist, int genre) throws Exception {
        // 417 bytes is one frame at 128 kbit/s and 44.1 kHz without padding: 144 * 128000 / 44100
        // is 417.96, rounded down to 417.
        byte[] frames = new byte[20 * 417];
        for (int i = 0; i < 20; i++) {
            // 0xFF 0xFB is the sync word with MPEG-1, layer III and no CRC; 0x90 selects 128
            // kbit/s, 44.1 kHz and no padding; the rest of each frame stays zero.
            frames[i * 417] = (byte) 0xFF;
            frames[i * 417 + 1] = (byte) 0xFB;
            frames[i * 417 + 2] = (byte) 0x90;
        }
        // The untagged frames go to a "raw-" file beside the target, because Mp3File reads an
        // existing path and save must write the tagged copy to a different one.
        File raw = write(new File(file.getParentFile(), "raw-" + file.getName()), frames);
        Mp3File mp3 = new Mp3File(raw.getPath());
        ID3v24Tag tag = new ID3v24Tag();
        tag.setTitle(title);
        tag.setArtist(artist);
        // setGenre takes the numeric ID3 genre code, which getGenre returns when the file is read
        // back.
        tag.setGenre(genre);
        mp3.setId3v2Tag(tag);
        mp3.save(file.getPath());
        raw.delete();
        return file;
    }

    private static File write(File file, byte[] bytes) throws IOException {
        // Missing parent directories are created first, so tests can write under external storage
        // folders that do not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }
}
