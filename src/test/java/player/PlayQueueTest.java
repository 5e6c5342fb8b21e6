package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lzx.starrysky.SongInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import music.player.mp3.app.adapter.PlaySongQueueAdapter;

/**
 * The play queue's reorder, remove and play-at: PlaySongQueueAdapter and the list operations PlaySongQueueActivity
 * runs on the player (the screen itself is stopped by its hidden-string data binding).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayQueueTest extends PlayerTestBase {

    /**
     * The ids in the player's own queue order, not the adapter's.
     */
    private List<String> queueIds() {
        List<String> ids = new ArrayList<>();
        for (SongInfo song : control.getPlayList()) {
            ids.add(song.getSongId());
        }
        return ids;
    }

    @Test
    public void reorderRemoveAndPlayAt() throws Exception {
        SongInfo a = song("a.wav", 5000);
        SongInfo b = song("b.wav", 5000);
        SongInfo c = song("c.wav", 5000);
        control.playMusic(Arrays.asList(a, b, c), 0);
        advance(LOAD_MS);
        // PlaySongQueueActivity.initView
        PlaySongQueueAdapter adapter = new PlaySongQueueAdapter(holder -> { });
        adapter.setNewData(control.getPlayList());

        // drag the playing song a from the top to the bottom, one row at a time (SimpleItemTouchHelperCallback.onMove)
        adapter.onItemMove(0, 1);
        adapter.onItemMove(1, 2);
        // on drop (the activity's onSelectedChanged, the song playing): the queue takes the new order, the
        // current song plays on
        String current = control.getNowPlayingSongId();
        control.stopMusic();
        control.updatePlayList(adapter.getData());
        control.playMusicById(current);
        advance(LOAD_MS);
        assertEquals(Arrays.asList(b.getSongId(), c.getSongId(), a.getSongId()), queueIds());
        assertEquals(2, control.getNowPlayingIndex());
        assertEquals(a.getSongId(), control.getNowPlayingSongId());

        // remove b, a song before the playing one (onItemChildClick on removeImage)
        control.removeSongInfo(b.getSongId());
        adapter.remove(0);
        assertEquals(Arrays.asList(c.getSongId(), a.getSongId()), queueIds());
        assertEquals(a.getSongId(), control.getNowPlayingSongId());
        // Removing a song ahead of the playing one moves a's index from 2 down to 1.
        assertEquals(1, control.getNowPlayingIndex());
        assertTrue(control.isPlaying());

        // play at: a tap on c's row (onItemClick)
        adapter.updatePlayingState(c.getSongId());
        // c is at index 0 of the queue c,a.
        control.playMusicByIndex(0);
        advance(LOAD_MS);
        assertEquals(c.getSongId(), control.getNowPlayingSongId());
        assertTrue(control.isPlaying());
        // the queue runs on from the new place in order
        advance(5000 + LOAD_MS);
        assertEquals(a.getSongId(), control.getNowPlayingSongId());
    }

    @Test
    public void removingThePlayingSongGoesOnWithTheNextOrStops() throws Exception {
        SongInfo a = song("a.wav", 5000);
        SongInfo b = song("b.wav", 5000);
        control.playMusic(Arrays.asList(a, b), 0);
        advance(LOAD_MS);
        // Removing the playing song loads the next one.
        control.removeSongInfo(a.getSongId());
        advance(LOAD_MS);
        assertEquals(b.getSongId(), control.getNowPlayingSongId());
        assertTrue(control.isPlaying());

        // Removing the last song empties the queue and stops playback.
        control.removeSongInfo(b.getSongId());
        assertTrue(control.getPlayList().isEmpty());
        assertFalse(control.isPlaying());
    }
}
