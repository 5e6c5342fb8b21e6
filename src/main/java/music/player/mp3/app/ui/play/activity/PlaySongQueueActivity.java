package music.player.mp3.app.ui.play.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.lzx.starrysky.manager.PlaybackStage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.base.BaseViewModel;
import com.lzx.starrysky.SongInfo;

import config.AppConfig;

import strings.StringDecryptor;

import drag.OnStartDragListener;

import java.util.List;
import java.util.Map;

import music.player.mp3.app.App;
import music.player.mp3.app.adapter.PlaySongQueueAdapter;
import music.player.mp3.app.base.BaseActivity;
import music.player.mp3.app.databinding.ActivityPlaySongListBinding;
import music.player.mp3.app.widget.itemtouch.helper.SimpleItemTouchHelperCallback;
import music.player.mp3.play.mplayer.R;

import player.PlayerManager;

public class PlaySongQueueActivity extends BaseActivity<ActivityPlaySongListBinding, BaseViewModel>
        implements OnStartDragListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public static void scrollToPlayingSong(LinearLayoutManager layoutManager) {
        if (App.playerReady.getValue()) {
            PlayerManager.init();
            int index = PlayerManager.getControl().getNowPlayingIndex();
            layoutManager.scrollToPositionWithOffset(index, 0);
        }
    }

    public PlaySongQueueAdapter queueAdapter;
    public ItemTouchHelper itemTouchHelper;
    public Observer<PlaybackStage> songChangeObserver = this::onSongEvent;

    private void onSongEvent(PlaybackStage event) {
        if (TextUtils.equals(event.getStage(), StringDecryptor.decode("", "")) ) {
            SongInfo currentSong = event.getSongInfo();
            String playingSongId = currentSong.getSongId();
            if (playingSongId.contains(AppConfig.SEPARATOR)) {
                playingSongId = playingSongId.split(AppConfig.SEPARATOR)[0];
            }
            queueAdapter.updatePlayingState(playingSongId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_song_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        binding.list.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.list.setLayoutManager(layoutManager);
        queueAdapter = new PlaySongQueueAdapter(this);
        queueAdapter.setOnItemChildClickListener(this);
        queueAdapter.setOnItemClickListener(this);
        binding.list.setAdapter(queueAdapter);

        try {
            if (App.playerReady.getValue()) {
                PlayerManager.init();
                List<SongInfo> songList = PlayerManager.getControl().getPlayList();
                PlayerManager.init();
                String playingSongId = PlayerManager.getControl().getNowPlayingSongId();
                PlayerManager.init();
                PlayerManager.getControl().playbackState().observe(this, songChangeObserver);

                if (playingSongId.contains(AppConfig.SEPARATOR)) {
                    playingSongId = playingSongId.split(AppConfig.SEPARATOR)[0];
                }
                for (SongInfo info : songList) {
                    String songId = info.getSongId();
                    if (songId.contains(AppConfig.SEPARATOR)) {
                        songId = songId.split(AppConfig.SEPARATOR)[0];
                    }
                    Map<String, String> playerExtraInfo = info.getHeaders();
                    playerExtraInfo.put(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                    if (TextUtils.equals(songId, playingSongId)) {
                        playerExtraInfo.put(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                    }
                }
                queueAdapter.setNewData(songList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        SimpleItemTouchHelperCallback simpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(queueAdapter) {

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState == 0) {
                    //重新排序了列表
                    try {
                        if (App.playerReady.getValue()) {
                            PlayerManager.init();
                            final String currentPlayingSongId = PlayerManager.getControl().getNowPlayingSongId();
                            PlayerManager.init();
                            final boolean playing = PlayerManager.getControl().isPlaying();
                            final List<SongInfo> songInfos = queueAdapter.getData();
                            PlayerManager.init();
                            PlayerManager.getControl().stopMusic();
                            PlayerManager.init();
                            PlayerManager.getControl().updatePlayList(songInfos);
                            if (playing) {
                                PlayerManager.init();
                                PlayerManager.getControl().playMusicById(currentPlayingSongId);
                            } else {
                                PlayerManager.init();
                                PlayerManager.getControl().playMusicById(currentPlayingSongId);
                                PlayerManager.init();
                                PlayerManager.getControl().pauseMusic();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }
        };
        itemTouchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(binding.list);

        binding.list.post(() -> {
            scrollToPlayingSong(layoutManager);
        });

        String lang = getResources().getConfiguration().locale.getLanguage();
        if (TextUtils.equals(lang, StringDecryptor.decode("", ""))){
            binding.topBar.getIvLeft().setImageResource(R.drawable.return_right);
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SongInfo songInfo = (SongInfo) adapter.getItem(position);
        if (App.playerReady.getValue()) {
            PlayerManager.init();
            String playingId = PlayerManager.getControl().getNowPlayingSongId();
            if (!TextUtils.equals(songInfo.getSongId(), playingId)) {
                PlayerManager.init();
                PlayerManager.getControl().removeSongInfo(songInfo.getSongId());
                adapter.remove(position);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().release();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SongInfo clickSong = (SongInfo) adapter.getItem(position);
        String clickSongId = clickSong.getSongId();
        if (clickSongId.contains(AppConfig.SEPARATOR)) {
            clickSongId = clickSongId.split(AppConfig.SEPARATOR)[0];
        }
        queueAdapter.updatePlayingState(clickSongId);

        try {
            if (App.playerReady.getValue()) {
                PlayerManager.init();
                PlayerManager.getControl().playMusicByIndex(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }
}
