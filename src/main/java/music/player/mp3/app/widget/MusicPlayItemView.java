/*
 * Shows the now-playing song's cover, title, elapsed time and progress, and sends taps to the
 * shared player controller from PlayerManager. The constructor binds the layout, ties a timer
 * manager to the host activity's lifecycle, and registers player listeners at once or when
 * App.playerReady turns true. Playback-stage events swap the play/pause icon and start or stop the
 * timer, whose ticks call updateProgress to pull position, duration and song info from the player.
 * A listener is told when playback passes a third of the song, guarded by a flag cleared on song
 * change; release drops the timer task and player listener.
 */
package music.player.mp3.app.widget;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import config.AppConfig;

import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.lzx.starrysky.SongInfo;
import com.lzx.starrysky.utils.TimerTaskManager;
import com.safedk.android.utils.Logger;

import com.lzx.starrysky.manager.PlaybackStage;

import java.util.List;
import java.util.Map;

import com.lzx.starrysky.OnPlayerEventListener;

import music.player.mp3.app.App;
import music.player.mp3.app.databinding.ItemMusicPlayLayoutBinding;
import music.player.mp3.app.ui.play.activity.MusicPlayActivity;
import music.player.mp3.app.ui.play.activity.PlayingSongBottomDialog;
import music.player.mp3.play.mplayer.R;

import player.PlayerManager;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import strings.StringDecryptor;

import app.util.DocumentUtil;
import app.util.ImageLoader;
import app.util.MusicLibraryUtil;

import app.util2.Analytics;

public class MusicPlayItemView extends FrameLayout {

    /**
     * Binding over the inflated root; every view this class updates is reached through it.
     */
    public ItemMusicPlayLayoutBinding binding;

    public AppCompatActivity activity;

    /**
     * Runs refreshTask repeatedly between startToUpdateProgress and stopToUpdateProgress, and is
     * bound to the activity lifecycle in the constructor.
     */
    public TimerTaskManager timerTaskManager = new TimerTaskManager();

    public Runnable refreshTask;

    /**
     * Song object seen on the last tick, compared by reference in updateProgress to notice a song
     * change.
     */
    public SongInfo currentSong = null;

    /**
     * True once updateListener has been told about the current song; keeps the third-played
     * callback from firing on every tick.
     */
    public boolean progressNotified = false;

    public interface MusicPlayItemListener {
        void onSongHalfPlayed(SongInfo songInfo);
    }

    public MusicPlayItemListener updateListener;

    public MusicPlayItemView(@NonNull Context context) {
        this(context, null);
    }

    public MusicPlayItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicPlayItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before setUpdateProgressTask below so the timer never receives a null task.
        refreshTask = this::onTimerTick;
        // Inflated with no parent and then added, so the root becomes this FrameLayout's only
        // child.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_music_play_layout, null, false);
        addView(rootView);
        // Hands this view over with rootView so the @OnClick methods below can be attached to the
        // listed ids.
        ViewInject.init(rootView,this);
        binding = DataBindingUtil.bind(rootView);
        // The context must be an AppCompatActivity; anything else throws ClassCastException here,
        // outside the try, so construction fails.
        activity = (AppCompatActivity) context;
        timerTaskManager.bindLifecycle(activity.getLifecycle());
        timerTaskManager.setUpdateProgressTask(refreshTask);
        try {
            // If the player is ready, listeners go on now; otherwise readiness is observed with
            // the activity as owner and player init is requested, and registerPlayerListeners
            // ignores false values.
            LiveData<Boolean> playerStatus = App.playerReady;
            if (playerStatus.getValue()) {
                registerPlayerListeners(true);
            } else {
                playerStatus.observe(activity, MusicPlayItemView.this::registerPlayerListeners);
                App.getInstance().initPlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches the direct event listener and a lifecycle-bound observer of playbackState, only
     * once the player reports loaded.
     */
    private void registerPlayerListeners(Boolean isLoaded) {
        if (isLoaded) {
            PlayerManager.getControl().addPlayerEventListener(playerEventListener);
            PlayerManager.getControl().playbackState().observe(activity, eventObserver);
        }
    }

    private void onTimerTick() {
        updateProgress();
    }

    /**
     * Field initializers run before the constructor body, so this observer and playerEventListener
     * exist when registerPlayerListeners uses them.
     */
    public Observer<PlaybackStage> eventObserver = MusicPlayItemView.this::onPlayerEvent;

    /**
     * Each stage string is tested separately; the pause icon is shown while playing (so a tap
     * pauses), the play icon otherwise, and the refresh timer only runs in the first branch.
     */
    private void onPlayerEvent(PlaybackStage playerEvent) {
        String eventCode = playerEvent.getStage();
        if (TextUtils.equals(eventCode, StringDecryptor.decode("", ""))) {
            binding.playPauseImage.setImageResource(R.drawable.circle_pause);
            timerTaskManager.startToUpdateProgress();
        }
        if (TextUtils.equals(eventCode, StringDecryptor.decode("", "")) || TextUtils.equals(eventCode, StringDecryptor.decode("", ""))) {
            binding.playPauseImage.setImageResource(R.drawable.circle_play);
            timerTaskManager.stopToUpdateProgress();
            // The timer has just stopped, so one last refresh leaves the bar and time at the final
            // position.
            updateProgress();
        }
        if (TextUtils.equals(eventCode, StringDecryptor.decode("", ""))) {
            binding.playPauseImage.setImageResource(R.drawable.circle_play);
            timerTaskManager.stopToUpdateProgress();
        }
        if (TextUtils.equals(eventCode, StringDecryptor.decode("", ""))) {
            binding.playPauseImage.setImageResource(R.drawable.circle_pause);
            timerTaskManager.stopToUpdateProgress();
        }

        if (TextUtils.equals(eventCode, StringDecryptor.decode("", ""))) {
            binding.playPauseImage.setImageResource(R.drawable.circle_play);
            timerTaskManager.stopToUpdateProgress();
        }
    }

    /**
     * Removes the timer task and the player listener; the playbackState observer is tied to the
     * activity and is dropped by LiveData when that activity is destroyed.
     */
    public void release() {
        timerTaskManager.removeUpdateProgressTask();
        try {
            if (App.playerReady.getValue()) {
                PlayerManager.getControl().removePlayerEventListener(playerEventListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts a plain color in place of the cover and clears the title and time text.
     */
    public void resetViews() {
        binding.coverImage.setImageDrawable(new ColorDrawable(getResources().getColor(R.color.color_e3)));
        binding.songTitle.setText("");
        binding.playTime.setText(StringDecryptor.decode("", ""));
    }

    public OnPlayerEventListener playerEventListener = MusicPlayItemView.this::onPlaybackStopped;

    /**
     * Matches one stage only; shows the play icon and halts the refresh timer.
     */
    private void onPlaybackStopped(PlaybackStage stateEvent) {
        if (TextUtils.equals(stateEvent.getStage(), StringDecryptor.decode("", ""))) {
            binding.playPauseImage.setImageResource(R.drawable.circle_play);
            timerTaskManager.stopToUpdateProgress();
        }
    }

    /**
     * Called on every timer tick and after some stage events; all player calls and image loads sit
     * inside one try, so a failure skips the rest of the refresh.
     */
    public void updateProgress() {
        try {
            if (App.playerReady.getValue()) {
                long currentPosition = PlayerManager.getControl().getPlayingPosition();
                long duration = PlayerManager.getControl().getDuration();
                // Max is reset only when the duration changes; both values are cast to int for the
                // bar.
                if (binding.progressBar.getMax() != duration) {
                    binding.progressBar.setMax((int) duration);
                }
                // 更新进度
                binding.progressBar.setProgress((int) currentPosition);
                binding.playTime.setText(MusicLibraryUtil.formatDuration(currentPosition));
                SongInfo songInfoData = PlayerManager.getControl().getNowPlayingSongInfo();
                if (songInfoData != null) {
                    String title = songInfoData.getSongName();
                    binding.songTitle.setText(title);
                    String coverUrl = songInfoData.getSongCover();
                    // A cover URL holding the decoded marker loads directly; otherwise the artwork
                    // id from the song headers is tried first, and with null headers the cover
                    // stays as it was.
                    if (!TextUtils.isEmpty(coverUrl) && coverUrl.contains(StringDecryptor.decode("", ""))) {
                        ImageLoader.loadImage(binding.coverImage, coverUrl);
                    } else {
                        Map<String, String> extraInfo = songInfoData.getHeaders();
                        if (extraInfo != null) {
                            String artId = extraInfo.get(StringDecryptor.decode("", ""));
                            try {
                                if (!TextUtils.isEmpty(artId)) {
                                    // A non-numeric id throws NumberFormatException, caught below,
                                    // leaving the cover unchanged.
                                    long coverId = Long.parseLong(artId);
                                    // The artwork id is appended to DocumentUtil.defaultUri; if
                                    // Glide fails to load it, onLoadFailed falls back to coverUrl.
                                    Uri artworkUri = ContentUris.withAppendedId(DocumentUtil.defaultUri, coverId);
                                    com.bumptech.glide.Glide.with(binding.coverImage).load(artworkUri).into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            ImageLoader.loadImage(binding.coverImage, coverUrl);
                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideDrawable) {
                                            binding.coverImage.setImageDrawable(resource);
                                        }
                                    });
                                } else {
                                    ImageLoader.loadImage(binding.coverImage, coverUrl);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Integer division: for a duration of 180000 the threshold is 60000, so a
                    // position of 60001 fires once. The flag is set only when a listener exists,
                    // so one set later still gets the call.
                    if (currentPosition > duration / 3 && !progressNotified) {
                        if (updateListener != null) {
                            updateListener.onSongHalfPlayed(songInfoData);
                            progressNotified = true;
                        }
                    }
                    // Reference comparison; the flag is cleared on the tick where a different song
                    // object first appears, after the check above.
                    if (currentSong != songInfoData) {
                        progressNotified = false;
                        currentSong = songInfoData;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes autoPlay under the decoded extra key and animates the cover as a shared element using
     * the transition name from resources.
     */
    public void openPlayActivity(boolean autoPlay) {
        try {
            Intent intent = new Intent(activity, MusicPlayActivity.class);
            intent.putExtra(StringDecryptor.decode("", ""), autoPlay);
            Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity,
                    binding.coverImage,
                    getResources().getString(R.string.transition_animation_image)).toBundle();
            startActivitySafely(activity, intent, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUpdateListener(MusicPlayItemListener updateListener) {
        this.updateListener = updateListener;
    }

    @MultiClick
    @OnClick({R.id.progressBar, R.id.musicPlayRootLayout, R.id.musicPlayingList, R.id.image, R.id.playPauseImage, R.id.songTitle})
    public void onClick(View v) {
        int id = v.getId();
        // Root tap opens the player screen like openPlayActivity, but with no autoPlay extra.
        if (id == R.id.musicPlayRootLayout) {
            try {
                Intent intent = new Intent(activity, MusicPlayActivity.class);
                Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        binding.coverImage,
                        getResources().getString(R.string.transition_animation_image)).toBundle();
                startActivitySafely(activity, intent, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (id == R.id.playPauseImage) {
            try {
                if (PlayerManager.getControl().isPlaying()) {
                    PlayerManager.getControl().pauseMusic();
                    // The icon changes at once instead of waiting for the stage event.
                    binding.playPauseImage.setImageResource(R.drawable.circle_play);

                    Analytics.logPause();
                } else {
                    // When repeatMode is 1 and the current song is the last in the play list,
                    // playback jumps to index 0 first; an empty list throws and is caught below.
                    if (1 == AppConfig.repeatMode) {
                        String currentSongId = PlayerManager.getControl().getNowPlayingSongId();
                        List<SongInfo> songList = PlayerManager.getControl().getPlayList();
                        if (TextUtils.equals(currentSongId, songList.get(songList.size() - 1).getSongId())) {
                            PlayerManager.getControl().playMusicByIndex(0);
                        }
                    }

                    PlayerManager.getControl().restoreMusic();
                    binding.playPauseImage.setImageResource(R.drawable.circle_pause);

                    Analytics.logPlay();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Logs the tap and shows the queue as a bottom dialog over the activity.
        if (id == R.id.musicPlayingList) {
            Analytics.logPlayQueueClick(StringDecryptor.decode("", ""));
            PlayingSongBottomDialog dialog = new PlayingSongBottomDialog(activity);
            dialog.show();
        }
    }

    @MultiClick
    @OnClick({R.id.pre_play, R.id.next_play})
    public void onSwitchSong(View v) {
        int id = v.getId();
        if (id == R.id.pre_play) {
            try {
                PlayerManager.getControl().skipToPrevious();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (id == R.id.next_play) {
            try {
                PlayerManager.getControl().skipToNext();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs the call, then starts the activity with the transition options; a null intent returns
     * quietly, while a null activity would throw.
     */
    public static void startActivitySafely(Activity activity, Intent intent, Bundle options) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent, options);
    }
}
