package music.player.mp3.app.ui.play.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzx.starrysky.manager.PlaybackStage;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lzx.starrysky.SongInfo;

import config.AppConfig;

import strings.StringDecryptor;

import drag.OnStartDragListener;

import com.lzx.starrysky.OnPlayerEventListener;

import java.util.List;
import java.util.Map;

import music.player.mp3.app.App;
import music.player.mp3.app.adapter.PlaySongQueueAdapter;
import music.player.mp3.app.bean.ThemeInfoBean;
import music.player.mp3.app.databinding.DialogPlaySongListBinding;
import music.player.mp3.app.widget.itemtouch.helper.SimpleItemTouchHelperCallback;
import music.player.mp3.play.mplayer.R;

import player.PlayerManager;

import app.util2.AppPrefs;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.util.AlbumArtPicker;
import app.util.JsonUtil;

public class PlayingSongBottomDialog extends BottomSheetDialog implements OnStartDragListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, OnPlayerEventListener, DialogInterface.OnDismissListener {

    public PlaySongQueueAdapter queueAdapter;

    public ItemTouchHelper itemTouchHelper;

    public DialogPlaySongListBinding binding;

    public PlayingSongBottomDialog(@NonNull Context context) {
        super(context);
        binding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.dialog_play_song_list, null));
        setContentView(binding.getRoot());

        setupThemeBackground(context);

    }

    @Override
    public void onPlaybackStageChange(PlaybackStage event) {
        if (TextUtils.equals(event.getStage(), StringDecryptor.decode("", ""))) {
            SongInfo currentSong = event.getSongInfo();
            String playingSongId = currentSong.getSongId();
            if (playingSongId.contains(AppConfig.SEPARATOR)) {
                playingSongId = playingSongId.split(AppConfig.SEPARATOR)[0];
            }
            if (!binding.list.isComputingLayout()) {
                queueAdapter.updatePlayingState(playingSongId);
            } else {
                String title = playingSongId;
                binding.list.post(() -> setPlayingSongTitle(title));
            }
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

    public void setupThemeBackground(Context context) {
        String languageCodeJson = AppPrefs.getLanguageCode();
        ThemeInfoBean themeInfoBean = JsonUtil.fromJson(languageCodeJson, ThemeInfoBean.class);
        if (themeInfoBean == null) {
            themeInfoBean = new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), true);
        }
        String smallCoverName = themeInfoBean.getSmallName();
        String coverName = themeInfoBean.getOriginalName();

        ImageView themeImage = binding.getRoot().findViewById(R.id.themeImage);
        if (TextUtils.equals(smallCoverName, StringDecryptor.decode("", ""))) {
            Drawable drawable = new ColorDrawable(context.getResources().getColor(R.color.color_171B2F));
            if (null != themeImage)
                themeImage.setImageDrawable(drawable);
        } else {
            int resId = AlbumArtPicker.getResourceId(coverName);
            if (null != themeImage)
            {Glide.with(context)
                    .load(resId)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            themeImage.setImageDrawable(drawable);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable errorDrawable) {
                            Drawable drawable = new ColorDrawable(context.getResources().getColor(R.color.color_171B2F));
                            if (null != themeImage)
                                themeImage.setImageDrawable(drawable);
                        }

                    });}
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (-1 == position) return;
        SongInfo clickSong = (SongInfo) adapter.getItem(position);
        String clickSongId = clickSong.getSongId();
        if (clickSongId.contains(AppConfig.SEPARATOR)) {
            clickSongId = clickSongId.split(AppConfig.SEPARATOR)[0];
        }
        queueAdapter.updatePlayingState(clickSongId);

        if (App.playerReady.getValue()) {
            PlayerManager.init();
            PlayerManager.getControl().playMusicByIndex(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding.list.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.list.setLayoutManager(layoutManager);
        queueAdapter = new PlaySongQueueAdapter(this);
        queueAdapter.setOnItemChildClickListener(this);
        queueAdapter.setOnItemClickListener(this);
        binding.list.setAdapter(queueAdapter);

        if (App.playerReady.getValue()) {
            PlayerManager.init();
            List<SongInfo> songList = PlayerManager.getControl().getPlayList();
            PlayerManager.init();
            String playingSongId = PlayerManager.getControl().getNowPlayingSongId();
            PlayerManager.init();
            PlayerManager.getControl().addPlayerEventListener(this);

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

        setOnDismissListener(this);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (App.playerReady.getValue()) {
            PlayerManager.init();
            PlayerManager.getControl().removePlayerEventListener(this);
        }
    }

    private void setPlayingSongTitle(String title) {
        queueAdapter.updatePlayingState(title);
    }

}
