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

import app.audio.PlayerEvent;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lzx.starrysky.SongInfo;

import config.AppConfig;

import strings.StringDecryptor;

import drag.OnStartDragListener;

import events.PlayerEventListener;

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

import target.ImageTarget;

import transition.ImageTransition;

import app.util.AlbumArtPicker;
import app.util.JsonUtil;

public class PlayingSongBottomDialog extends BottomSheetDialog implements OnStartDragListener, BaseQuickAdapter.f_2,
        BaseQuickAdapter.h_2, PlayerEventListener, DialogInterface.OnDismissListener {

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
    public void onPlayerEvent(PlayerEvent event) {
        if (TextUtils.equals(event.getAction(), StringDecryptor.decode("", ""))) {
            SongInfo currentSong = event.getSongInfo();
            String playingSongId = currentSong.h();
            if (playingSongId.contains(AppConfig.SEPARATOR)) {
                playingSongId = playingSongId.split(AppConfig.SEPARATOR)[0];
            }
            if (!binding.list.isComputingLayout()) {
                queueAdapter.setPlayingSong(playingSongId);
            } else {
                String title = playingSongId;
                binding.list.post(() -> setPlayingSongTitle(title));
            }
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
            {Glide.t(context)
                    .q(resId)
                    .l0(new ImageTarget<Drawable>() {
                        @Override
                        public void onImageReady(@NonNull Drawable drawable, @Nullable ImageTransition<? super Drawable> transition) {
                            themeImage.setImageDrawable(drawable);
                        }

                        @Override
                        public void onImageCleared(@Nullable Drawable errorDrawable) {
                            Drawable drawable = new ColorDrawable(context.getResources().getColor(R.color.color_171B2F));
                            if (null != themeImage)
                                themeImage.setImageDrawable(drawable);
                        }

                    });}
        }
    }

    @Override
    public void h(BaseQuickAdapter adapter, View view, int position) {
        if (-1 == position) return;
        SongInfo clickSong = (SongInfo) adapter.getItem(position);
        String clickSongId = clickSong.h();
        if (clickSongId.contains(AppConfig.SEPARATOR)) {
            clickSongId = clickSongId.split(AppConfig.SEPARATOR)[0];
        }
        queueAdapter.setPlayingSong(clickSongId);

        if (App.playerReady.getValue()) {
            PlayerManager.init();
            PlayerManager.getInstance().playAt(position);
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
            List<SongInfo> songList = PlayerManager.getInstance().getPlayList();
            PlayerManager.init();
            String playingSongId = PlayerManager.getInstance().getCurrentSongId();
            PlayerManager.init();
            PlayerManager.getInstance().addPlayerEventListener(this);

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
            PlayerManager.getInstance().removePlayerEventListener(this);
        }
    }

    private void setPlayingSongTitle(String title) {
        queueAdapter.setPlayingSong(title);
    }

}
