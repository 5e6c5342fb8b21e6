/*
 * Application subclass that starts the app's shared services and publishes their readiness through
 * static LiveData flags. onCreate sets the static instance first, because createService reads a
 * string resource through it. It then starts the asynchronous media-store and player setup,
 * configures analytics and the ad SDK, binds the music service and loads the remote config.
 * Activity lifecycle callbacks track the started-activity count and the current activity, which
 * showRatingIfNeeded and onActivityResumed use to show the rating dialog once
 * AppConfig.ratingPending is set.
 */
package music.player.mp3.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.multidex.MultiDex;

import config.AppConfig;
import config.ConfigProvider;

import app.database.MusicDatabase;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.lzx.starrysky.SongInfo;

import com.lzx.starrysky.manager.PlaybackStage;

import audio.EqualizerManager;

import eventbus.EventTracker;

import java.io.File;
import java.util.concurrent.TimeUnit;

import jc.ScreenSize;

import music.player.mp3.app.constants.Config;
import music.player.mp3.app.dialog.RatingDialog;
import music.player.mp3.app.referrer.ReferrerUtil;
import music.player.mp3.app.service.MusicPlayerService;

import io.reactivex.plugins.RxJavaPlugins;

import app.player.MediaStoreHelper;
import player.PlayerManager;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lzx.starrysky.OnPlayerEventListener;

import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

import app.util.FileExtensions;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.util2.Analytics;
import app.util2.AppPrefs;

import com.lzx.starrysky.control.RepeatMode;

public class App extends Application {
    /**
     * Set in onCreate; until then getInstance returns null and createService would throw
     * NullPointerException when it dereferences it.
     */
    public static volatile App instance;
    /**
     * Posted false on every failed media-store init and true 500 ms after a successful one, so
     * observers can see it flip back and forth across retries.
     */
    public static final MutableLiveData<Boolean> playerReady = new MutableLiveData<>(false);
    /**
     * Posted true as soon as the saved repeat and shuffle modes have been applied, before
     * playerReady becomes true.
     */
    public static final MutableLiveData<Boolean> isReady = new MutableLiveData<>(false);
    public static final MutableLiveData<Boolean> isInitialized = new MutableLiveData<>(false);
    /**
     * Incremented on start and decremented on stop, so it counts visible activities;
     * currentActivity is cleared when it drops to zero or below.
     */
    public int startedActivityCount = 0;
    public Activity currentActivity = null;
    /**
     * Starts with no value, so observers receive nothing until onSdkInitialized posts true.
     */
    public static MediatorLiveData<Boolean> sdkReady = new MediatorLiveData<>();

    /**
     * Computed during field initialization, before onCreate runs, and passed to
     * AppLovinSdk.getInstance.
     */
    public String sdkKey = StringDecryptor.decode("", "");
    public static AppLovinSdk applovinSdk;

    /**
     * Default used when no stored config exists; setConfig replaces it with the stored copy and
     * later with the server's copy.
     */
    public static Config config = new Config();

    public interface ConfigService {
        /**
         * Relative path, resolved against the base URL given in createService.
         */
        @GET("music-player.json")
        Call<Config> fetchConfig();
    }

    /**
     * Builds a new OkHttpClient and Retrofit instance on every call, with 30-second connect, read
     * and write timeouts and lenient Gson parsing. Retrofit rejects a base URL that does not end
     * in '/', so the resource value must keep its trailing slash.
     */
    public static <S> S createService(Class<S> serviceClass) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        // The config server's address is a setting (res/values/settings.xml)
        String configServerUrl = instance.getString(R.string.config_server_url);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(configServerUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * Registered with the player control in initPlayer's onSuccess; each event is forwarded to the
     * static handler.
     */
    public OnPlayerEventListener playbackListener = event -> handlePlayback(event);

    /**
     * Ignores events without a song and songs whose id contains a marker, and acts for one stage
     * only. For that stage it records the play in the database, posts a tracking event and, for
     * playback starting at position 0, logs the file extension and duration.
     */
    public static void handlePlayback(PlaybackStage event) {
        String action = event.getStage();
        SongInfo song = event.getSongInfo();
        if (song == null) {
            return;
        }

        if (song.getSongId().contains(StringDecryptor.decode("", "")))
            return;

        if (TextUtils.equals(action, StringDecryptor.decode("", ""))) {
            PlayerManager.init();
            long progress = PlayerManager.getControl().getPlayingPosition();
            long duration = song.getDuration();

            // Song id is the part of the queue id before the separator
            String queueId = song.getSongId();
            // split treats the separator as a regular expression. If the id is "17" followed by
            // the separator and more text, songId is "17"; without a separator the whole id is
            // used. The result must be a decimal integer or Integer.valueOf throws
            // NumberFormatException.
            String songId = queueId.contains(AppConfig.SEPARATOR)
                    ? queueId.split(AppConfig.SEPARATOR)[0]
                    : queueId;

            // Database operations
            MusicDatabase.getInstance().recordPlay(Integer.valueOf(songId));

            // Event tracking
            EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");

            // Analytics for new playbacks
            if (0 == progress) {
                // Only a fresh start is logged; a resumed song with a nonzero position is skipped.
                String path = song.getSongUrl();
                if (!TextUtils.isEmpty(path) && path.contains(StringDecryptor.decode("", "")))
                    Analytics.logEventWithSource(FileExtensions.getExtension(path), "" + duration);
            }
        }
    }

    // Marks the rating as due and shows it on the current activity if possible
    private void showRatingIfNeeded() {
        // Set before any check, so if no suitable activity is showing now, onActivityResumed shows
        // the dialog later.
        AppConfig.ratingPending = true;
        Activity activity = currentActivity;
        if (activity instanceof AppCompatActivity && activity != null && !activity.isFinishing()) {
            // Activities whose class lies outside App's package never get the dialog.
            if (!currentActivity.getClass().getName().startsWith(App.class.getPackage().getName())) {
                return;
            }
            RatingDialog.showIfNeeded(((AppCompatActivity) currentActivity).getSupportFragmentManager());
        }
    }

    /**
     * Posted true only when the server returns a non-null body; a failed fetch never posts.
     */
    public MediatorLiveData<Boolean> configReady = new MediatorLiveData<>();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Both the AndroidX and the support-library MultiDex installers run here, before any class
        // in a secondary dex file is loaded.
        MultiDex.install(this);
        android.support.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MusicDatabase.getInstance();

        // Returns before the player is ready; readiness arrives later through isReady and
        // playerReady.
        initPlayer();

        // Restores the saved screen size into the shared ScreenSize singleton.
        ScreenSize.getInstance().setWidth(AppPrefs.getScreenWidth());
        ScreenSize.getInstance().setHeight(AppPrefs.getScreenHeight());

        new FlurryAgent.Builder()
                .withDataSaleOptOut(false)
                .withCaptureUncaughtExceptions(true)
                .withIncludeBackgroundSessionsInMetrics(true)
                .withLogLevel(Log.VERBOSE)
                .withPerformanceMetrics(FlurryPerformance.ALL)
                .build(this, StringDecryptor.decode("", ""));

        initAnalytics();

        AppLovinSdkSettings settings = new AppLovinSdkSettings(this);
        applovinSdk = AppLovinSdk.getInstance(this.sdkKey, settings, this);
        applovinSdk.setMediationProvider(StringDecryptor.decode("", ""));
        // The callback posts sdkReady once the SDK finishes initializing.
        applovinSdk.initializeSdk(sdkConfiguration -> {
            onSdkInitialized(sdkConfiguration);
        });

        Analytics.initAnalytics(this);
        // With a global handler set, RxJava passes errors it cannot deliver to onRxError instead
        // of crashing the process.
        RxJavaPlugins.setErrorHandler(e -> {
            onRxError(e);
        });
        // Offer the rating dialog after ten minutes
        new Handler(getMainLooper()).postDelayed(() -> showRatingIfNeeded(), 600000);
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
        Intent intent = new Intent(this, MusicPlayerService.class);
        ServiceConnection connection = new AppServiceConnection(this);
        // BIND_AUTO_CREATE creates the service if it is not running; the connection's callbacks do
        // nothing with the binder.
        bindService(intent, connection, Context.BIND_AUTO_CREATE);

        loadRemoteConfig();
        createMusicDirectory();
        App.isInitialized.postValue(true);
    }

    public final void createMusicDirectory() {
        File musicDir = new File(AppConfig.musicDirectory);
        if (!musicDir.exists()) {
            musicDir.mkdirs();
        }
    }

    public void loadRemoteConfig() {
        // Default config
        Config configServer = ConfigProvider.load();
        // A stored copy from an earlier fetch wins over the built-in default.
        if (configServer!=null) {
            setConfig(configServer);
        } else {
            setConfig(config);
        }
        ConfigService client = createService(ConfigService.class);
        Call<Config> call = client.fetchConfig();
        // Retrofit on Android runs these callbacks on the main thread. A response whose body is
        // null, such as a non-2xx response, leaves the current config in place.
        call.enqueue(new Callback<Config>() {

            @Override
            public void onResponse(Call<Config> call, Response<Config> response) {
                Config config = response.body();
                if(null != config) {
                    // The config is saved before it is applied, so the next launch starts from
                    // this copy even if the next fetch fails.
                    ConfigProvider.save(config);
                    setConfig(config);
                    configReady.postValue(true);
                    ReferrerUtil.preloadImage();
                }
            }

            @Override
            public void onFailure(Call<Config> call, Throwable t) {
                System.out.println(StringDecryptor.decode("", ""));
            }
        });
    }


    public final void initAnalytics() {
    }

    public ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            // The current activity is updated both here and on resume.
            currentActivity = activity;
            startedActivityCount++;
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            currentActivity = activity;
            if (AppConfig.ratingPending) {
                String activityName = activity.getClass().getName();
                // Same package rule as showRatingIfNeeded.
                if (!activityName.startsWith(App.class.getPackage().getName())) {
                    return;
                }
                // Casts without an instanceof check, so any activity in the app's package must
                // extend AppCompatActivity while a rating is pending.
                RatingDialog.showIfNeeded(((AppCompatActivity) currentActivity).getSupportFragmentManager());
            }
            System.out.println(StringDecryptor.decode("", "") + startedActivityCount);
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            startedActivityCount--;
            // Compared with <= rather than ==, so a count that went negative still clears the
            // reference.
            if (startedActivityCount <= 0) {
                currentActivity = null;
            }
            System.out.println(StringDecryptor.decode("", "") + startedActivityCount);
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    };

    public static App getInstance() {
        return instance;
    }

    public void initPlayer() {
        // On failure it posts playerReady false and retries after one second on the main thread.
        // Each failure schedules another attempt, so retries continue until a success.
        MediaStoreHelper.init(this, new MediaStoreHelper.InitCallback() {
            @Override
            public void onFailure() {
                App.playerReady.postValue(false);
                Observable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> App.this.initPlayer());
            }

            @Override
            public void onSuccess() {
                // PlayerManager.init is called before each use of getControl or getInstance in
                // this callback.
                PlayerManager.init();
                PlayerManager.getControl().addPlayerEventListener(playbackListener);
                PlayerManager.init();
                PlayerManager.getInstance().setEqualizerListener(audioSessionId -> {
                    // A session id of 0 is ignored; a nonzero id is stored, and the equalizer
                    // singleton is created if the equalizer preference is on.
                    if (audioSessionId != 0) {
                        AppConfig.audioSessionId = audioSessionId;
                        if (AppPrefs.isEqualizerOn()) {
                            EqualizerManager.getInstance();
                        }
                    }
                });
                int savedRepeatMode = AppPrefs.getRepeatMode();
                int savedShuffleMode = AppPrefs.getShuffleMode();
                // A saved shuffle value of 2 turns on shuffle; any other value records shuffleMode
                // 1 without changing the player.
                if (savedShuffleMode == 2) {
                    PlayerManager.init();
                    PlayerManager.getControl().setRepeatMode(RepeatMode.REPEAT_MODE_SHUFFLE, true);
                    AppConfig.shuffleMode = 2;
                } else
                    AppConfig.shuffleMode = 1;

                // Saved repeat values map as follows: 1 gives NONE without loop, 2 gives NONE with
                // loop, and 3 gives ONE with loop. A value of 0 or less instead derives
                // AppConfig.repeatMode from the player's current mode.
                if (savedRepeatMode > 0) {
                    if (savedRepeatMode == 1) {
                        PlayerManager.init();
                        PlayerManager.getControl().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, false);
                    }
                    if (savedRepeatMode == 2) {
                        PlayerManager.init();
                        PlayerManager.getControl().setRepeatMode(RepeatMode.REPEAT_MODE_NONE, true);
                    }
                    if (savedRepeatMode == 3) {
                        PlayerManager.init();
                        PlayerManager.getControl().setRepeatMode(RepeatMode.REPEAT_MODE_ONE, true);
                    }
                    AppConfig.repeatMode = savedRepeatMode;
                } else {
                    PlayerManager.init();
                    RepeatMode repeatMode = PlayerManager.getControl().getRepeatMode();
                    boolean repeatOne = repeatMode.isLoop();
                    int mode = repeatMode.getRepeatMode();
                    // Example: if the player reports REPEAT_MODE_NONE with isLoop true, repeatMode
                    // becomes 2, matching the saved-value table above.
                    if (mode == RepeatMode.REPEAT_MODE_NONE) {
                        if (repeatOne) {
                            AppConfig.repeatMode = 2;
                        } else {
                            AppConfig.repeatMode = 1;
                        }
                    }
                    if (mode == RepeatMode.REPEAT_MODE_ONE) {
                        AppConfig.repeatMode = 3;
                    }
                    if (mode == RepeatMode.REPEAT_MODE_SHUFFLE) {
                        AppConfig.shuffleMode = 2;
                    }
                }
                App.isReady.postValue(true);
                // The timer runs on an io thread and the value is delivered on the main thread, so
                // playerReady turns true 500 ms after isReady.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> {
                            App.playerReady.postValue(true);
                        });
            }
        });
    }

    public static void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        // postValue lets this run from whichever thread the SDK calls back on.
        App.sdkReady.postValue(true);
    }

    public static void onRxError(Throwable e) throws Exception {
        // Prints the stack trace without rethrowing, so the error does not end the process.
        e.printStackTrace();
    }

    public void setConfig(Config config) {
        // Replaces the static config that the rest of the app reads.
        App.config = config;
    }

}
