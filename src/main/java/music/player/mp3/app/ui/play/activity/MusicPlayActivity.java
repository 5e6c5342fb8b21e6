package music.player.mp3.app.ui.play.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.control.RepeatMode;
import com.lzx.starrysky.utils.TimerTaskManager;
import com.safedk.android.utils.Logger;

import app.ads.AdManager;

import app.util2.Analytics;
import app.util2.AppPrefs;

import config.AppConfig;

import strings.StringDecryptor;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import eventbus.EventTracker;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.lzx.starrysky.OnPlayerEventListener;

import app.util.DocumentUtil;
import app.util.ImageLoader;
import app.util.RingtoneSetter;

import music.player.mp3.app.App;
import music.player.mp3.app.base.BaseActivity;
import music.player.mp3.app.bean.ChangeMusicInfoBean;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.databinding.ActivityMuiscPlayBinding;
import music.player.mp3.app.databinding.PopMorePlayListLayoutBinding;
import music.player.mp3.app.dialog.AddToPlayListDialog;
import music.player.mp3.app.dialog.AlbumArtSelectDialog;
import music.player.mp3.app.dialog.FileInfoDialog;
import music.player.mp3.app.dialog.RatingDialog;
import music.player.mp3.app.dialog.SleepTimerDialog;
import music.player.mp3.app.ui.play.viewmodel.MusicPlayViewModel;
import music.player.mp3.play.mplayer.R;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.lzx.starrysky.manager.PlaybackStage;

import player.PlayerManager;

import com.zyyoona7.popup.EasyPopup;

/**
 * @Desc 音乐播放界面
 */

public class MusicPlayActivity extends BaseActivity<ActivityMuiscPlayBinding, MusicPlayViewModel> {
    public EasyPopup morePopup;
    public PopMorePlayListLayoutBinding morePlayListBinding;
    public String currentPath = "";
    public static final String SONG_PATHS_EXTRA = StringDecryptor.decode("", "");
    public static final String POSITION_EXTRA = StringDecryptor.decode("", "");

    public TimerTaskManager timerTaskManager = new TimerTaskManager();
    public boolean isSeeking = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_muisc_play;
    }

    @Override
    public void setThemeImagePath(String imagePath) {
        int colorCompat = 0;
        if (TextUtils.isEmpty(imagePath)) {
            colorCompat = getResources().getColor(R.color.color_25283B);
            binding.optionsItemLayout.setCardBackgroundColor(colorCompat);
        } else {
            colorCompat = Color.parseColor(StringDecryptor.decode("", ""));
            binding.optionsItemLayout.setCardBackgroundColor(colorCompat);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initMorePopup();
        timerTaskManager.bindLifecycle(getLifecycle());
        timerTaskManager.setUpdateProgressTask(progressRunnable);
        binding.seekBar.setOnSeekBarChangeListener(seekBarListener);
        String language = getResources().getConfiguration().locale.getLanguage();
        if (TextUtils.equals(language, StringDecryptor.decode("", ""))) {
            binding.topBar.getIvLeft().setImageResource(R.drawable.return_right);
            binding.prePlay.setImageResource(R.drawable.next_music);
            binding.nextPlay.setImageResource(R.drawable.previous_music);
        }

        boolean showRedPoint = AppPrefs.isShowMoreRedPoint();
        if (showRedPoint) {
            binding.topBar.setRedPointVisibility(View.VISIBLE);
        }
        binding.topBar.setOnRightIconClickListener(this::onRightIconClick);
        binding.topBar.setRightAddImageListener(this::onAddImageClick);
        binding.topBar.getIvLeft().setOnClickListener(this::onBackClick);
        Intent intent = getIntent();
        boolean formPlaylist = intent.getBooleanExtra(StringDecryptor.decode("", ""), false);
        if (formPlaylist) {
            binding.optionsItemLayout.setVisibility(View.GONE);
        }
        try {
            PlayerManager.init();
            PlayerManager.getControl().addPlayerEventListener(this.playerEventListener);
            PlayerManager.init();
            PlayerManager.getControl().playbackState().observe(this, this.statusObserver);
            String[] songPaths = intent.getStringArrayExtra(SONG_PATHS_EXTRA);
            if (songPaths != null && songPaths.length > 0) {
                int position = intent.getIntExtra(POSITION_EXTRA, -1);
                currentPath = songPaths[position];
                PlayerManager.init();
                if (!TextUtils.equals(PlayerManager.getControl().getNowPlayingSongId(), currentPath)) {
                    PlayerManager.init();
                    PlayerManager.getControl().stopMusic();
                }

                viewModel.songs.observe(this, songInfos -> setPlayQueue(position, songInfos));
                PlayerManager.init();
                List<SongInfo> songInfoList = PlayerManager.getControl().getPlayList();
                String[] originalSongPaths = new String[songInfoList.size()];
                for (int i = 0; i < songInfoList.size(); i++) {
                    originalSongPaths[i] = songInfoList.get(i).getSongId();
                }
                if (Arrays.equals(originalSongPaths, songPaths)) {
                    PlayerManager.init();
                    PlayerManager.getControl().playMusicByIndex(position);
                } else {
                    viewModel.loadSongs(songPaths);
                }
            }
        } catch (Exception exception) {
        }
        progressRunnable.run();

        int xunhuanMode = AppConfig.repeatMode;
        if (xunhuanMode == 1) {
            binding.xunhaunImage.setImageResource(R.drawable.close_xunhuan);
        } else if (xunhuanMode == 2) {
            binding.xunhaunImage.setImageResource(R.drawable.list_xunhuan);
        } else if (xunhuanMode == 3) {
            binding.xunhaunImage.setImageResource(R.drawable.singe_xunhuan);
        }

        int suijiMode = AppConfig.shuffleMode;
        if (suijiMode == 1) {
            binding.suijiImage.setImageResource(R.drawable.close_suiji);
        } else if (suijiMode == 2) {
            binding.suijiImage.setImageResource(R.drawable.turn_on_suiji);
        }
        AdManager.getInstance().showMrec(this, binding.mrecLayout);
    }

    private void onRightIconClick(View view) {
        morePopup.showAsDropDown(view);
        AppPrefs.setShowMoreRedPoint(false);
        binding.topBar.setRedPointVisibility(View.GONE);
    }

    private void onAddImageClick(View view) {
        Analytics.logPlayQueueClick(StringDecryptor.decode("", ""));
        startActivitySafely(this, new Intent(this, PlaySongQueueActivity.class));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeeking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            try {
                PlayerManager.init();
                PlayerManager.getControl().seekTo(binding.seekBar.getProgress());
            } catch (Exception e) {
                e.printStackTrace();
            }
            isSeeking = false;
        }
    };

    public Runnable progressRunnable = this::updateProgress;

    private void updateProgress() {
        try {
            if (App.playerReady.getValue()) {
                long totalTime = 0;
                try {
                    PlayerManager.init();
                    totalTime = PlayerManager.getControl().getDuration();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PlayerManager.init();
                long currentPosition = PlayerManager.getControl().getPlayingPosition();
                PlayerManager.init();
                long bufferedPosition = PlayerManager.getControl().getBufferedPosition();
                if (binding.seekBar.getMax() != totalTime) {
                    binding.seekBar.setMax((int) totalTime);
                }
                if (!isSeeking) {
                    binding.seekBar.setProgress((int) currentPosition);
                    binding.seekBar.setSecondaryProgress((int) bufferedPosition);
                }
                binding.startTimeText.setText(formatTime(currentPosition));
                binding.endTimeText.setText(formatTime(totalTime));

                PlayerManager.init();
                SongInfo currentInfo = PlayerManager.getControl().getNowPlayingSongInfo();
                if (currentInfo != null) {
                    String musicName = currentInfo.getSongName();
                    binding.musicName.setText(musicName);

                    String musicSinger = currentInfo.getArtist();
                    binding.songNameText.setText(musicSinger);

                    String songCoverArt = currentInfo.getSongCover();
                    if (TextUtils.isEmpty(songCoverArt)|| !songCoverArt.contains(StringDecryptor.decode("", ""))) {

                        Map ext = currentInfo.getHeaders();
                        if (ext != null) {
                            String albumId = (String) ext.get(StringDecryptor.decode("", ""));
                            try {
                                if (!TextUtils.isEmpty(albumId)) {
                                    long albumIdLong = Long.parseLong(albumId);
                                    Uri albumArtUri = ContentUris.withAppendedId(DocumentUtil.defaultUri, albumIdLong);
                                    Glide.with(binding.musicAlbumImage).load(albumArtUri).into(new CoverTarget(this, songCoverArt));
                                } else {
                                    ImageLoader.loadImage(binding.musicAlbumImage, songCoverArt);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }else {
                        ImageLoader.loadImage(binding.musicAlbumImage, songCoverArt);
                    }
                    currentPath = currentInfo.getSongId();
                    if (currentPath.contains(AppConfig.SEPARATOR)) {
                        currentPath = currentPath.split(AppConfig.SEPARATOR)[0];
                    }
                    Map ext = currentInfo.getHeaders();
                    if (ext != null) {
                        String keyStatus = (String) ext.get(StringDecryptor.decode("", ""));
                        if (TextUtils.equals(StringDecryptor.decode("", ""), keyStatus)) {
                            binding.loveStatusImage.setImageResource(R.drawable.like);
                        } else {
                            binding.loveStatusImage.setImageResource(R.drawable.liked);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.playPauseImage, R.id.loveStatusImage, R.id.addPlayList, R.id.equalizerImage, R.id.takePicLayout, R.id.prePlay, R.id.nextPlay})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.equalizerImage) {
            Analytics.logEqualizerClick(StringDecryptor.decode("", ""));
            startActivitySafely(this, new Intent(this, EqualizerActivity.class));
        }

        if (id == R.id.playPauseImage) {
            try {
                PlayerManager.init();
                if (PlayerManager.getControl().isPlaying()) {
                    PlayerManager.init();
                    PlayerManager.getControl().pauseMusic();
                    binding.playPauseImage.setImageResource(R.drawable.play_white);
                } else {
                    if (1 == AppConfig.repeatMode) {
                        PlayerManager.init();
                        String playingSongId = PlayerManager.getControl().getNowPlayingSongId();
                        PlayerManager.init();
                        List<SongInfo> songList = PlayerManager.getControl().getPlayList();
                        SongInfo lastSong = songList.get(songList.size() - 1);
                        if (TextUtils.equals(playingSongId, lastSong.getSongId())) {
                            PlayerManager.init();
                            PlayerManager.getControl().playMusicByIndex(0);
                        }
                    }
                    PlayerManager.init();
                    PlayerManager.getControl().restoreMusic();
                    binding.playPauseImage.setImageResource(R.drawable.pause);
                }
            } catch (Exception e) {

            }

        }

        if (id == R.id.takePicLayout) {
            AlbumArtSelectDialog dialog = new AlbumArtSelectDialog();
            dialog.setCallback(newPath -> applyAlbumArt(dialog, newPath));
            dialog.show(getSupportFragmentManager(), AlbumArtSelectDialog.class.getName());
            Analytics.logAlbumArtClick();
        }
        if (id == R.id.prePlay) {
            try {
                PlayerManager.init();
                PlayerManager.getControl().skipToPrevious();
                // every third skip offers the rating dialog
                AppConfig.skipCount++;
                if (AppConfig.skipCount >= 3) {
                    AppConfig.skipCount = 0;
                    showRatingDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Analytics.logPreviousClick();
        }

        if (id == R.id.nextPlay) {
            try {
                PlayerManager.init();
                PlayerManager.getControl().skipToNext();
                AppConfig.skipCount++;
                if (AppConfig.skipCount >= 3) {
                    AppConfig.skipCount = 0;
                    showRatingDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (id == R.id.loveStatusImage) {
            try {
                PlayerManager.init();
                SongInfo currentInfo = PlayerManager.getControl().getNowPlayingSongInfo();
                Map ext = currentInfo.getHeaders();
                int loveFlag = 0;
                if (ext != null) {
                    String keyStatus = (String) ext.get(StringDecryptor.decode("", ""));
                    if (TextUtils.equals(StringDecryptor.decode("", ""), keyStatus)) {
                        loveFlag = 1;
                    }
                }
                binding.loveStatusImage.setImageResource(R.drawable.like);
                if (1 == loveFlag) {
                    binding.loveStatusImage.setImageResource(R.drawable.liked);
                }
                viewModel.updateLove(currentInfo, loveFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Animation animation = AnimationUtils.loadAnimation(this, R.anim.love_scale_animation);
            binding.loveStatusImage.startAnimation(animation);
            EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");
        }
        if (id == R.id.addPlayList) {
            // a song the library does not hold (its id is a path or empty) can't be put on a play list
            try {
                int musicId = Integer.valueOf(currentPath);
                AddToPlayListDialog dialog = new AddToPlayListDialog(musicId);
                dialog.show(getSupportFragmentManager(), AddToPlayListDialog.class.getName());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void applyAlbumArt(AlbumArtSelectDialog dialog, String newPath) {
        try {
            viewModel.updateMusicTitle(currentPath, newPath);

            PlayerManager.init();
            for (SongInfo songInfo : PlayerManager.getControl().getPlayList()) {
                String path = songInfo.getSongId();
                if (path.contains(AppConfig.SEPARATOR)) {
                    path = path.split(AppConfig.SEPARATOR)[0];
                }
                if (TextUtils.equals(path, currentPath)) {
                    songInfo.setSongCover(newPath);
                }
            }

            ImageLoader.loadImage(binding.musicAlbumImage, newPath);
            dialog.dismiss();
            EventTracker.getDefault().post(StringDecryptor.decode("", ""), currentPath + StringDecryptor.decode("", "") + newPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public Observer statusObserver = new Observer<PlaybackStage>() {
        @Override
        public void onChanged(PlaybackStage playerEvent) {
            String statusAction = playerEvent.getStage();
            if (TextUtils.equals(statusAction, StringDecryptor.decode("", ""))) {
                binding.playPauseImage.setImageResource(R.drawable.pause);
                timerTaskManager.startToUpdateProgress();
            }
            if (TextUtils.equals(statusAction, StringDecryptor.decode("", "")) || TextUtils.equals(statusAction, StringDecryptor.decode("", ""))) {
                binding.playPauseImage.setImageResource(R.drawable.play_white);
                timerTaskManager.stopToUpdateProgress();
            }

            if (TextUtils.equals(statusAction, StringDecryptor.decode("", ""))) {
                binding.playPauseImage.setImageResource(R.drawable.pause);
                timerTaskManager.stopToUpdateProgress();
            }
            if (TextUtils.equals(statusAction, StringDecryptor.decode("", ""))) {
                binding.playPauseImage.setImageResource(R.drawable.play_white);
                timerTaskManager.stopToUpdateProgress();
            }
        }
    };

    public OnPlayerEventListener playerEventListener = new OnPlayerEventListener() {
        @Override
        public void onPlaybackStageChange(PlaybackStage playerEvent) {
            if (TextUtils.equals(playerEvent.getStage(), StringDecryptor.decode("", ""))) {
                binding.playPauseImage.setImageResource(R.drawable.play_white);
                timerTaskManager.stopToUpdateProgress();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        timerTaskManager.removeUpdateProgressTask();
        AdManager.getInstance().hideMrec();
        AdManager.getInstance().destroy();
        try {
            if (App.playerReady.getValue()) {
                PlayerManager.init();
                PlayerManager.getControl().removePlayerEventListener(playerEventListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String formatTime(long duration) {
        if (duration <= 0) {
            return StringDecryptor.decode("", "");
        }
        long minute = TimeUnit.MILLISECONDS.toMinutes(duration);
        long second = TimeUnit.MILLISECONDS.toSeconds(duration - minute * 60 * 1000);

        String secondStr = second + "";
        if (second < 10) {
            secondStr = StringDecryptor.decode("", "") + second;
        }
        String minStr = minute + "";
        if (minute < 10) {
            minStr = StringDecryptor.decode("", "") + minute;
        }
        return minStr + StringDecryptor.decode("", "") + secondStr;
    }

    public final MusicInfo getCurrentMusicInfo() {
        MusicInfo musicInfo = new MusicInfo();
        SongInfo currentInfo = null;
        try {
            PlayerManager.init();
            currentInfo = PlayerManager.getControl().getNowPlayingSongInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (currentInfo == null) {
            return null;
        }
        String songPath = currentInfo.getSongUrl();
        MusicInfo info = viewModel.findFirstMusic(songPath);
        if (info != null) {
            return info;
        } else {
            String Id = currentInfo.getSongId();
            if (Id.contains(AppConfig.SEPARATOR)) {
                Id = Id.split(AppConfig.SEPARATOR)[0];
            }
            if (Id.contains(StringDecryptor.decode("", ""))) {
                Id = Id.replace(StringDecryptor.decode("", ""), "");
            }
            musicInfo.setId(Integer.parseInt(Id));
            musicInfo.setPath(currentInfo.getSongUrl());
            musicInfo.setName(currentInfo.getSongName());
            musicInfo.setSinger(currentInfo.getArtist());
            musicInfo.setImageArtUri(currentInfo.getSongCover());
            musicInfo.setParentPath(new File(currentInfo.getSongUrl()).getParent());
            try {
                musicInfo.setDuration("" + currentInfo.getDuration());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return musicInfo;
    }

    @OnClick({R.id.ringtoneLayout, R.id.sleepTimerLayout})
    public void onMoreClick(View view) {

        int id = view.getId();
        if (id == R.id.ringtoneLayout) {
            AppPrefs.setShowRingtoneRedPoint(false);
            morePlayListBinding.ringtoneRedPointView.setVisibility(View.GONE);

            if (!Settings.System.canWrite(this)) {
                Intent writeIntent = new Intent(StringDecryptor.decode("", ""), Uri.parse(StringDecryptor.decode("", "") + this.getPackageName()));
                writeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResultSafely(this, writeIntent, 914);
            } else {
                MusicInfo musicInfo = getCurrentMusicInfo();
                if (musicInfo != null) {
                    RingtoneSetter.setDefaultSound(this, RingtoneManager.TYPE_RINGTONE, musicInfo.getPath(), musicInfo.getName());
                }
            }
            morePopup.dismiss();
        }
        if (id == R.id.sleepTimerLayout) {
            AppPrefs.setShowSleepTimerRedPoint(false);
            morePlayListBinding.sleepRedPointView.setVisibility(View.GONE);

            SleepTimerDialog sleepTimerDialog = new SleepTimerDialog();
            sleepTimerDialog.show(getSupportFragmentManager(), SleepTimerDialog.class.getName());
            morePopup.dismiss();
            Analytics.logSleepTimerClick();
        }

    }


    @OnClick({R.id.musicInfoLayout})
    public void onMusicInfoClick(View view) {
        if (view.getId() == R.id.musicInfoLayout) {
            AppPrefs.setShowMusicInfoRedPoint(false);
            morePlayListBinding.redPointView.setVisibility(View.GONE);
            MusicInfo musicInfo = getCurrentMusicInfo();
            if (musicInfo != null) {
                FileInfoDialog infoDialog = new FileInfoDialog(musicInfo);
                infoDialog.show(getSupportFragmentManager(), FileInfoDialog.class.getName());
            }
            morePopup.dismiss();

        }

    }

    @OnClick({R.id.suijiImage, R.id.xunhaunImage})
    public void onRepeatMode(View view) {
        int id = view.getId();
        try {
            if (id == R.id.suijiImage) {
                if (AppConfig.shuffleMode == 1) {
                    binding.suijiImage.setImageResource(R.drawable.turn_on_suiji);
                    AppConfig.shuffleMode = 2;
                    if (AppConfig.repeatMode != 3) {
                        PlayerManager.init();
                        PlayerManager.getControl().setRepeatMode(RepeatMode.REPEAT_MODE_SHUFFLE, false);
                    }
                } else if (AppConfig.shuffleMode == 2) {
                    AppConfig.shuffleMode = 1;
                    binding.suijiImage.setImageResource(R.drawable.close_suiji);
                    int xunhuanMode = AppConfig.repeatMode;
                    if (xunhuanMode == 1) {
                        PlayerManager.init();
                        PlayerManager.getControl().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, false);
                    } else if (xunhuanMode == 2) {
                        PlayerManager.init();
                        PlayerManager.getControl().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, true);
                    } else if (xunhuanMode == 3) {
                        PlayerManager.init();
                        PlayerManager.getControl().setRepeatMode(RepeatMode.REPEAT_MODE_ONE, true);
                    }
                }
                AppPrefs.setShuffleMode(AppConfig.shuffleMode);
                if (AppConfig.shuffleMode == 1) {
                    showToast(getString(R.string.turn_off_random));
                    Analytics.logShuffleMode(StringDecryptor.decode("", ""));
                }
                if (AppConfig.shuffleMode == 2) {
                    showToast(getString(R.string.turn_on_random));
                    Analytics.logShuffleMode(StringDecryptor.decode("", ""));
                }
            }
            if (id == R.id.xunhaunImage) {
                if (AppConfig.repeatMode == 1) {
                    AppConfig.repeatMode = 2;
                    binding.xunhaunImage.setImageResource(R.drawable.list_xunhuan);
                    if (AppConfig.shuffleMode == 2) {
                        PlayerManager.init();
                        PlayerManager.getControl().setRepeatMode(RepeatMode.REPEAT_MODE_SHUFFLE, false);
                    } else {
                        PlayerManager.init();
                        PlayerManager.getControl().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, true);
                    }
                } else if (AppConfig.repeatMode == 2) {
                    AppConfig.repeatMode = 3;
                    binding.xunhaunImage.setImageResource(R.drawable.singe_xunhuan);
                    PlayerManager.init();
                    PlayerManager.getControl().setRepeatMode(RepeatMode.REPEAT_MODE_ONE, true);
                } else if (AppConfig.repeatMode == 3) {
                    AppConfig.repeatMode = 1;
                    binding.xunhaunImage.setImageResource(R.drawable.close_xunhuan);
                    if (AppConfig.shuffleMode == 2) {
                        PlayerManager.init();
                        PlayerManager.getControl().setRepeatMode(RepeatMode.REPEAT_MODE_SHUFFLE, false);
                    } else {
                        PlayerManager.init();
                        PlayerManager.getControl().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, false);
                    }
                }
                AppPrefs.setRepeatMode(AppConfig.repeatMode);
                if (AppConfig.repeatMode == 1) {
                    showToast(getString(R.string.close_the_loop));
                    Analytics.logRepeatMode(StringDecryptor.decode("", ""));
                }
                if (AppConfig.repeatMode == 2) {
                    showToast(getString(R.string.list_loop));
                    Analytics.logRepeatMode(StringDecryptor.decode("", ""));
                }
                if (AppConfig.repeatMode == 3) {
                    showToast(getString(R.string.single_cycle));
                    Analytics.logRepeatMode(StringDecryptor.decode("", ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initMorePopup() {
        View rootView = getLayoutInflater().inflate(R.layout.pop_more_play_list_layout, null);
        morePlayListBinding = DataBindingUtil.bind(rootView);

        morePlayListBinding.musicInfoLayout.setVisibility(View.VISIBLE);
        morePlayListBinding.sleepTimerLayout.setVisibility(View.VISIBLE);
        morePlayListBinding.ringtoneLayout.setVisibility(View.VISIBLE);
        morePlayListBinding.equalizerLayout.setVisibility(View.GONE);

        if (!AppPrefs.isShowMusicInfoRedPoint()) {
            morePlayListBinding.redPointView.setVisibility(View.GONE);
        }

        if (!AppPrefs.isShowSleepTimerRedPoint()) {
            morePlayListBinding.sleepRedPointView.setVisibility(View.GONE);
        }
        if (!AppPrefs.isShowRingtoneRedPoint()) {
            morePlayListBinding.ringtoneRedPointView.setVisibility(View.GONE);
        }

        ViewInject.init(rootView, this);

        morePopup = EasyPopup.create().setContext(this)
                .setContentView(morePlayListBinding.getRoot())
                .setFocusable(true)
                .apply();

    }

    public final void showRatingDialog() {
        RatingDialog.showIfNeeded(getSupportFragmentManager());

    }

    @Subscribe(tags = {@Tag("RXBUS_TAG_FRESHCHANGSongListINfo")})
    public void freshChangeMusicInfoRxBus(ChangeMusicInfoBean musicInfoBean) {
        try {
            if (App.playerReady.getValue()) {
                PlayerManager.init();
                List<SongInfo> songList = PlayerManager.getControl().getPlayList();
                if (songList == null || songList.isEmpty()) {
                    return;
                }
                if (musicInfoBean == null) return;
                String musicPath = musicInfoBean.getPath();
                String musicName = musicInfoBean.getFinalSongName();
                String musicArtist = musicInfoBean.getFinalArtist();

                PlayerManager.init();
                if (TextUtils.equals(PlayerManager.getControl().getNowPlayingSongInfo().getSongUrl(), musicPath)) {
                    binding.musicName.setText(musicName);
                    binding.songNameText.setText(musicArtist);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(tags = {@Tag("RXBUS_TAG_Mrec_Loaded")})
    public void mrecLoaded(String tag) {
        binding.mrecAdLayout.setVisibility(View.VISIBLE);
        binding.musicAlbumImage.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.mrec_close)
    public void onCloseMrec(View view) {
        binding.mrecAdLayout.setVisibility(View.GONE);
        binding.musicAlbumImage.setVisibility(View.VISIBLE);
        AdManager.getInstance().hideMrec();
    }

    public static void setPlayQueue(int position, List songInfos) {
        PlayerManager.init();
        PlayerManager.getControl().playMusic(songInfos, position);
    }

    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    public static void startActivityForResultSafely(FragmentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Shows the loaded album art; when the load fails, falls back to the song's own cover path.
     */
    public static class CoverTarget extends SimpleTarget<Drawable> {
        public final MusicPlayActivity activity;
        public final String defaultPath;

        public CoverTarget(MusicPlayActivity activity, String defaultPath) {
            this.activity = activity;
            this.defaultPath = defaultPath;
        }

        @Override
        public void onLoadFailed(@Nullable Drawable placeholder) {
            super.onLoadFailed(placeholder);
            ImageLoader.loadImage(activity.binding.musicAlbumImage, defaultPath);
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            activity.binding.musicAlbumImage.setImageDrawable(resource);

        }
    }
}
