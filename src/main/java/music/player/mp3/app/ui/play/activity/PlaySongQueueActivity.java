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

import app.audio.PlayerEvent;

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
        implements OnStartDragListener, BaseQuickAdapter.f_2, BaseQuickAdapter.h_2 {

    public static void scrollToPlayingSong(LinearLayoutManager layoutManager) {
        if (App.playerReady.getValue()) {
            PlayerManager.init();
            int index = PlayerManager.getInstance().getCurrentIndex();
            layoutManager.scrollToPositionWithOffset(index, 0);
        }
    }

    public PlaySongQueueAdapter queueAdapter;
    public ItemTouchHelper itemTouchHelper;
    public Observer songChangeObserver = (Observer<PlayerEvent>) this::onSongEvent;

    private void onSongEvent(PlayerEvent event) {
        if (TextUtils.equals(event.getAction(), StringDecryptor.decode("", "")) ) {
            SongInfo currentSong = event.getSongInfo();
            String playingSongId = currentSong.h();
            if (playingSongId.contains(AppConfig.SEPARATOR)) {
                playingSongId = playingSongId.split(AppConfig.SEPARATOR)[0];
            }
            queueAdapter.setPlayingSong(playingSongId);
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
                List<SongInfo> songList = PlayerManager.getInstance().getPlayList();
                PlayerManager.init();
                String playingSongId = PlayerManager.getInstance().getCurrentSongId();
                PlayerManager.init();
                PlayerManager.getInstance().getPlayingLiveData().observe(this, songChangeObserver);

                if (playingSongId.contains(AppConfig.SEPARATOR)) {
                    playingSongId = playingSongId.split(AppConfig.SEPARATOR)[0];
                }
                for (SongInfo info : songList) {
                    String songId = info.h();
                    if (songId.contains(AppConfig.SEPARATOR)) {
                        songId = songId.split(AppConfig.SEPARATOR)[0];
                    }
                    Map<String, String> playerExtraInfo = (Map<String, String>) info.k();
                    playerExtraInfo.put(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                    if (TextUtils.equals(songId, playingSongId)) {
                        playerExtraInfo.put(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                    }
                }
                queueAdapter.setSongs(songList);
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
                            final String currentPlayingSongId = PlayerManager.getInstance().getCurrentSongId();
                            PlayerManager.init();
                            final boolean playing = PlayerManager.getInstance().isPlaying();
                            final List<SongInfo> songInfos = queueAdapter.getSongs();
                            PlayerManager.init();
                            PlayerManager.getInstance().stop();
                            PlayerManager.init();
                            PlayerManager.getInstance().setPlayList(songInfos);
                            if (playing) {
                                PlayerManager.init();
                                PlayerManager.getInstance().playSong(currentPlayingSongId);
                            } else {
                                PlayerManager.init();
                                PlayerManager.getInstance().playSong(currentPlayingSongId);
                                PlayerManager.init();
                                PlayerManager.getInstance().play();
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
    public void c(BaseQuickAdapter adapter, View view, int position) {
        SongInfo songInfo = (SongInfo) adapter.getItem(position);
        if (App.playerReady.getValue()) {
            PlayerManager.init();
            String playingId = PlayerManager.getInstance().getCurrentSongId();
            if (!TextUtils.equals(songInfo.h(), playingId)) {
                PlayerManager.init();
                PlayerManager.getInstance().playSongById(songInfo.h());
                adapter.W(position);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().release();
    }

    @Override
    public void h(BaseQuickAdapter adapter, View view, int position) {
        SongInfo clickSong = (SongInfo) adapter.getItem(position);
        String clickSongId = clickSong.h();
        if (clickSongId.contains(AppConfig.SEPARATOR)) {
            clickSongId = clickSongId.split(AppConfig.SEPARATOR)[0];
        }
        queueAdapter.setPlayingSong(clickSongId);

        try {
            if (App.playerReady.getValue()) {
                PlayerManager.init();
                PlayerManager.getInstance().playAt(position);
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
