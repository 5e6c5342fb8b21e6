package music.player.mp3.app.ui.main.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import config.AppConfig;
import app.database.MusicDatabase;
import strings.StringDecryptor;
import eventbus.EventTracker;
import app.player.MediaStoreHelper;
import player.PlayerManager;
import app.playlist.PlaylistLauncher;
import app.router.IntentRouter;
import app.util.IntentLauncher;
import app.util2.AppPrefs;
import app.util2.Analytics;
import app.util2.LocaleSetter;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.lzx.starrysky.SongInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import music.player.mp3.app.App;
import music.player.mp3.app.ad.AppOpenManager;
import music.player.mp3.app.base.BaseActivity;
import music.player.mp3.app.base.BaseFragment;
import music.player.mp3.app.bean.ChangeMusicInfoBean;
import music.player.mp3.app.bean.LanguageBean;
import music.player.mp3.app.databinding.ActivityMainBinding;
import music.player.mp3.app.dialog.RatingDialog;
import music.player.mp3.app.referrer.ReferrerStream;
import music.player.mp3.app.referrer.SpecialReferrer;
import music.player.mp3.app.ui.albums.AlbumsFragment;
import music.player.mp3.app.ui.folder.FolderFragment;
import music.player.mp3.app.ui.main.viewmodel.MainViewModel;
import music.player.mp3.app.ui.main.viewmodel.ScanLocationMediaViewModel;
import music.player.mp3.app.ui.play.activity.EqualizerActivity;
import music.player.mp3.app.ui.play.viewmodel.MusicPlayViewModel;
import music.player.mp3.app.ui.playlist.PlayListFragment;
import music.player.mp3.app.ui.singer.fragment.SingerFragment;
import music.player.mp3.app.ui.song.fragment.SongFragment;
import music.player.mp3.app.widget.MusicPlayItemView;
import music.player.mp3.play.mplayer.R;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements
        RadioGroup.OnCheckedChangeListener, View.OnClickListener, ViewPager.OnPageChangeListener,
        MusicPlayItemView.MusicPlayItemListener {
    public ArrayMap<Integer, View> tabs = new ArrayMap<>();
    public MusicPlayViewModel musicPlayViewModel;
    public Resources resources;

    public ScanLocationMediaViewModel scanLocationViewModel = new ScanLocationMediaViewModel();

    public Handler handler = new Handler();
    public static boolean initialized;

    @Override
    public int getLayoutId() {
        if (AppConfig.languageChanged) {
            String language = AppPrefs.getUserName();
            LanguageBean languageBean = AppConfig.languageMap.get(language);
            LocaleSetter localeSetter = LocaleSetter.getInstance();
            localeSetter.setLocale(this, languageBean.getLocaleCode());
            AppConfig.languageChanged = false;
        }
        return R.layout.activity_main;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        resources = getResources();
        musicPlayViewModel = new MusicPlayViewModel();
        musicPlayViewModel.setContext(this);
        MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter();
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setAdapter(mainFragmentAdapter);
        binding.rgMain.setOnCheckedChangeListener(this);
        binding.topBar.getIvLeft().setOnClickListener(this);
        binding.topBar.getIvRight().setOnClickListener(this);

        binding.bannerLayout.loadBanner(this);

        tabs.put(0, binding.bottom1);
        tabs.put(1, binding.bottom2);
        tabs.put(2, binding.bottom3);
        tabs.put(3, binding.bottom4);
        tabs.put(4, binding.bottom5);


        // 初始化默认为歌曲
        binding.viewPager.setCurrentItem(1, false);

        handleIntent(getIntent());

        scanLocationViewModel.completeLiveData.observe(this, aBoolean -> refreshPlayback(aBoolean));

        // 检查当前app版本信息
        checkAppVersion();
        scheduleDelayedInit();
        showSideDownBanner();

        initialized = true;
    }

    private void scanMediaOnRefresh(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            scanLocationViewModel.scanMedia();
        }
    }

    public static void startPlaybackIfReady(Boolean aBoolean) {
        if (aBoolean) {
            MediaStoreHelper.restorePlaylist();
        }
    }

    private void scanMediaOnStart(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            scanLocationViewModel.scanMedia();
        }
    }

    private void refreshPlayback(Boolean aBoolean) {


        EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");
        EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");
        EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");
        EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");

        try {
            if (viewModel.isLibraryEmpty()) {
                if (App.isReady.getValue()) {
                    PlayerManager.init();
                    PlayerManager.getInstance().refresh();
                }

                binding.musicPlayView.updateProgress();
            } else if (App.isReady.getValue()) {
                PlayerManager.init();
                if (PlayerManager.getControl().getPlayList().isEmpty()) {
                    PlayerManager.init();
                    if (!PlayerManager.getControl().isPlaying()) {
                        MediaStoreHelper.restorePlaylist();
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void startAds() {
        if (App.config.splashAd) {
            AppOpenManager.load();
        }

        AdManager.getInstance().attach(this);
        AdManager.getInstance().start(this);

    }

    private void stopAds() {
        AdManager.getInstance().detach(this);
        AdManager.getInstance().stop(this);
    }

    private void handleIncomingIntent(String scheme, Uri uri, Intent intent, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            try {
                if (TextUtils.equals(scheme, StringDecryptor.decode("", "")) ||
                        TextUtils.equals(scheme, StringDecryptor.decode("", ""))) {
                    pendingAction = StringDecryptor.decode("", "");

                    if (viewModel.isLibraryEmpty()) {
                        scanLocationViewModel.scanMedia();
                    }


                    PlaylistLauncher.playUri(this, this, binding.musicPlayView, uri.toString());
                } else if (TextUtils.equals(scheme, StringDecryptor.decode("", ""))) {
                    pendingAction = StringDecryptor.decode("", "");
                    ArrayList<String> filePaths = intent.getStringArrayListExtra(StringDecryptor.decode("", ""));
                    PlaylistLauncher.playPaths(musicPlayViewModel, this, this, binding.musicPlayView, filePaths);
                } else if (TextUtils.equals(scheme, StringDecryptor.decode("", ""))) {
                    pendingAction = StringDecryptor.decode("", "");
                    binding.viewPager.setCurrentItem(4, false);
                    IntentRouter.route(this, intent);


                    if (viewModel.isLibraryEmpty()) {
                        scanLocationViewModel.scanMedia();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

    }


    @Subscribe(tags = @Tag("RXBUS_TAG_FRESHCHANGSongListINfo"))
    public void freshChangeMusicInfoRxBus(ChangeMusicInfoBean bean) {

        if (App.isReady.getValue()) {
            PlayerManager.init();
            List<SongInfo> list = PlayerManager.getControl().getPlayList();

            if (list != null && !list.isEmpty() && bean != null) {

                String path = bean.getPath();
                String finalSongName = bean.getFinalSongName();
                String finalArtist = bean.getFinalArtist();
                for (SongInfo songInfo : list) {
                    if (TextUtils.equals(songInfo.getSongUrl(), path)) {
                        songInfo.setSongName(finalSongName);
                        songInfo.setArtist(finalArtist);
                    }

                }

            }
        }
    }

    @Subscribe(tags = @Tag("Scan_location_muisc"))
    public void freshRxBus(String message) {
        new RxPermissions(this)
                .request(StringDecryptor.decode("", ""))
                .subscribe(this::scanMediaOnRefresh);
    }


    public void setTabTextColor(int tabTextColor) {
        ColorStateList tabTextColorList = getResources().getColorStateList(tabTextColor);
        binding.bottom1.setTextColor(tabTextColorList);
        binding.bottom2.setTextColor(tabTextColorList);
        binding.bottom3.setTextColor(tabTextColorList);
        binding.bottom4.setTextColor(tabTextColorList);
        binding.bottom5.setTextColor(tabTextColorList);
    }

    @Override
    public void onSongHalfPlayed(SongInfo songInfo) {
        // Keep only the part of the title before the separator
        String lastTitle = songInfo.getSongName();
        String songName = "";
        if (lastTitle.contains(AppConfig.SEPARATOR)) {
            String[] split = lastTitle.split(AppConfig.SEPARATOR);
            songName = split[0];
        } else {
            songName = lastTitle;
        }

        MusicDatabase.getInstance().incrementCount(songName);

        EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        binding.musicPlayView.release();
        AdManager.getInstance().destroy();
    }


    @Override
    public void onBackPressed() {
        try {
            if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                binding.drawerLayout.closeDrawer(Gravity.LEFT);
                return;
            }
            if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                binding.drawerLayout.closeDrawer(Gravity.RIGHT);
                return;
            }
        } catch (Exception e) {

        }

        super.onBackPressed();
    }

    public void checkAppVersion() {
        try {
            PackageInfo packInfo = getApplicationContext().getPackageManager().
                    getPackageInfo(getPackageName(), 0);
            String installedVersion = packInfo.versionName;
            if (App.config.version.compareTo(installedVersion) > 0) {
                runOnUiThread(() -> showUpdateDialog());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String getAppPackageName() {
        if (!TextUtils.isEmpty(App.config.packageName)
                && !App.config.packageName.equals(App.getInstance().getPackageName())) {
            return App.config.packageName;
        }
        return App.getInstance().getPackageName();
    }

    private void openPackageInStore(MaterialDialog dialog, DialogAction dialogAction) {
        String packName = getAppPackageName();
        openInStore(this, packName);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        if (checkedId == R.id.bottom1) {
            binding.viewPager.setCurrentItem(0);
            binding.topBar.setCenterText(resources.getString(R.string.app_name));
        }

        if (checkedId == R.id.bottom2) {
            binding.viewPager.setCurrentItem(1);
            binding.topBar.setCenterText(resources.getString(R.string.songs));
        }


        if (checkedId == R.id.bottom3) {
            binding.viewPager.setCurrentItem(2);
            binding.topBar.setCenterText(resources.getString(R.string.artists));
        }

        if (checkedId == R.id.bottom4) {
            binding.viewPager.setCurrentItem(3);
            binding.topBar.setCenterText(resources.getString(R.string.albums));
        }

        if (checkedId == R.id.bottom5) {
            binding.viewPager.setCurrentItem(4);
            binding.topBar.setCenterText(resources.getString(R.string.folders));
        }
    }

    @MultiClick
    @OnClick({R.id.iv_left,
            R.id.scanLocationMusicLayout,
            R.id.equalizerLayout,
            R.id.iv_right})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_left) {
            String tag = this.getResources().getConfiguration().locale.getLanguage();
            try {
                if (TextUtils.equals(tag, StringDecryptor.decode("", ""))) {
                    binding.drawerLayout.openDrawer(Gravity.RIGHT);
                } else {
                    binding.drawerLayout.openDrawer(Gravity.LEFT);
                }
            } catch (Exception e) {

            }
        } else if (id == R.id.scanLocationMusicLayout) {
            Analytics.logScanMusicClick();
            startActivity(new Intent(this, ScanLocationMediaActivity.class));
            String tag = this.getResources().getConfiguration().locale.getLanguage();
            try {
                if (TextUtils.equals(tag, StringDecryptor.decode("", ""))) {
                    binding.drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                }
            } catch (Exception e) {
            }
        } else if (id == R.id.equalizerLayout) {
            startActivity(new Intent(this, EqualizerActivity.class));
            Analytics.logEqualizerClick(StringDecryptor.decode("", ""));
            String tag = this.getResources().getConfiguration().locale.getLanguage();
            try {
                if (TextUtils.equals(tag, StringDecryptor.decode("", ""))) {
                    binding.drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                }
            } catch (Exception e) {
            }
        } else if (id == R.id.iv_right) {
            startActivity(new Intent(this, SearchActivity.class));
        } else if (id == R.id.themeLayout) {
            Analytics.logThemeClick();
            startActivity(new Intent(this, ThemeActivity.class));
            String tag = this.getResources().getConfiguration().locale.getLanguage();
            try {
                if (TextUtils.equals(tag, StringDecryptor.decode("", ""))) {
                    binding.drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                }
            } catch (Exception e) {

            }
        } else if (id == R.id.languageLayout) {
            startActivity(new Intent(this, LanguageSupportListActivity.class));
            String tag = this.getResources().getConfiguration().locale.getLanguage();
            try {
                if (TextUtils.equals(tag, StringDecryptor.decode("", ""))) {
                    binding.drawerLayout.closeDrawer(Gravity.RIGHT);
                } else {
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                }
            } catch (Exception e) {

            }
        }
    }

    public static void dismissDialog(MaterialDialog dialog, DialogAction dialogAction) {
        dialog.dismiss();
    }

    public final void showRatingDialog() {
        RatingDialog.showIfNeeded(getSupportFragmentManager());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public String pendingAction = "";

    public int lastSettledPage = -1;

    public int ratingInterval = 6;

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (lastSettledPage == -1 || lastSettledPage != currentPage) {
                lastSettledPage = currentPage;
                if (0 == currentPage) {
                    Analytics.logPlaylistTab();
                }
                if (1 == currentPage) {
                    Analytics.logSongsTab();
                }
                if (2 == currentPage) {
                    Analytics.logArtistsTab();
                }
                if (3 == currentPage) {
                    Analytics.logAlbumsTab();
                }
                if (4 == currentPage) {
                    Analytics.logFoldersTab();
                }
                AppConfig.pageSwitchCount++;
                if (AppConfig.pageSwitchCount >= ratingInterval) {
                    AppConfig.pageSwitchCount = 0;
                    showRatingDialog();
                }
            }


        }

    }

    public static void openInStore(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        try {
            Intent appStoreIntent = new Intent(StringDecryptor.decode("", ""));
            appStoreIntent.setPackage(StringDecryptor.decode("", ""));
            appStoreIntent.setData(Uri.parse(StringDecryptor.decode("", "") + packageName));
            appStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(appStoreIntent);
        } catch (ActivityNotFoundException e) {
            try {
                Intent linkIntent = new Intent(StringDecryptor.decode("", ""), Uri.parse(
                        StringDecryptor.decode("", "")
                                + packageName));
                context.startActivity(linkIntent);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        binding.rgMain.check(tabs.get(position).getId());
        this.currentPage = position;
    }

    public String lastTitle = "";


    public int currentPage = -1;

    public class MainFragmentAdapter extends FragmentPagerAdapter {

        public MainFragmentAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            BaseFragment fragment = null;
            if (position == 0) {
                fragment = new PlayListFragment();
            } else if (position == 1) {
                fragment = new SongFragment();
            } else if (position == 2) {
                fragment = new SingerFragment();
            } else if (position == 3) {
                fragment = new AlbumsFragment();
            } else if (position == 4) {
                fragment = new FolderFragment();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        boolean isOpenFile = TextUtils.equals(action, StringDecryptor.decode("", ""));
        if (isOpenFile) {
            Uri fileUri = intent.getData();
            String scheme = fileUri.getScheme();
            new RxPermissions(this)
                    .request(StringDecryptor.decode("", ""))
                    .subscribe(aBoolean -> handleIncomingIntent(scheme, fileUri, intent, aBoolean));

        } else {
            if (!SplashActivity.isInitialized) {
                new RxPermissions(this)
                        .request(StringDecryptor.decode("", ""))
                        .subscribe(this::scanMediaOnStart);
            }

            if (!viewModel.isLibraryEmpty()) {
                if (App.isReady.getValue()) {
                    MediaStoreHelper.restorePlaylist();
                } else {
                    App.isReady.observe(this, aBoolean -> startPlaybackIfReady(aBoolean));
                }
            }


            binding.musicPlayView.setUpdateListener(this);
        }
    }

    public final void scheduleDelayedInit() {
        handler.postDelayed(() -> startAds(), 15000L);
        handler.postDelayed(() -> stopAds(), 10000L);
    }


    @Override
    public void setThemeImagePath(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            int color_161A30 = getResources().getColor(R.color.color_161A30);
            Drawable background = new ColorDrawable(color_161A30);
            binding.rgMain.setBackground(background);
            setTabTextColor(R.color.selector_color_default);
        } else {
            int color_161A30 = getResources().getColor(R.color.color_161A30);
            if (TextUtils.equals(imagePath, StringDecryptor.decode("", ""))) {

                color_161A30 = getResources().getColor(R.color.color_0A184E);
                setTabTextColor(R.color.selector_text_color_1);

            } else if (TextUtils.equals(imagePath, StringDecryptor.decode("", ""))) {
                color_161A30 = getResources().getColor(R.color.color_1c0f3d);
                setTabTextColor(R.color.selector_text_color_2);

            } else if (TextUtils.equals(imagePath, StringDecryptor.decode("", ""))) {
                color_161A30 = getResources().getColor(R.color.color_391A45);
                setTabTextColor(R.color.selector_text_color_3);

            } else if (TextUtils.equals(imagePath, StringDecryptor.decode("", ""))) {
                color_161A30 = getResources().getColor(R.color.color_253B5C);
                setTabTextColor(R.color.selector_text_color_4);

            } else if (TextUtils.equals(imagePath, StringDecryptor.decode("", ""))) {
                color_161A30 = getResources().getColor(R.color.color_34785F);
                setTabTextColor(R.color.selector_text_color_5);

            } else if (TextUtils.equals(imagePath, StringDecryptor.decode("", ""))) {
                color_161A30 = getResources().getColor(R.color.color_3B3659);
                setTabTextColor(R.color.selector_text_color_6);

            } else if (TextUtils.equals(imagePath, StringDecryptor.decode("", ""))) {
                color_161A30 = getResources().getColor(R.color.color_92314B);
                setTabTextColor(R.color.selector_text_color_7);

            } else if (TextUtils.equals(imagePath, StringDecryptor.decode("", ""))) {
                color_161A30 = getResources().getColor(R.color.color_C04D56);
                setTabTextColor(R.color.selector_text_color_8);

            } else if (TextUtils.equals(imagePath, StringDecryptor.decode("", ""))) {
                color_161A30 = getResources().getColor(R.color.color_5B6468);
                setTabTextColor(R.color.selector_text_color_9);

            } else if (TextUtils.equals(imagePath, StringDecryptor.decode("", ""))) {
                color_161A30 = getResources().getColor(R.color.color_548EC0);
                setTabTextColor(R.color.selector_text_color_10);

            } else if (TextUtils.equals(imagePath, StringDecryptor.decode("", ""))) {
                color_161A30 = getResources().getColor(R.color.color_683570);
                setTabTextColor(R.color.selector_text_color_11);

            } else if (TextUtils.equals(imagePath, StringDecryptor.decode("", ""))) {
                color_161A30 = getResources().getColor(R.color.color_D44C8C);
                setTabTextColor(R.color.selector_text_color_12);

            } else if (TextUtils.equals(imagePath, StringDecryptor.decode("", ""))) {
                color_161A30 = getResources().getColor(R.color.color_3F676B);
                setTabTextColor(R.color.selector_text_color_13);

            } else if (TextUtils.equals(imagePath, StringDecryptor.decode("", ""))) {
                color_161A30 = getResources().getColor(R.color.color_5D6BCE);
                setTabTextColor(R.color.selector_text_color_14);

            } else if (TextUtils.equals(imagePath, StringDecryptor.decode("", ""))) {
                color_161A30 = getResources().getColor(R.color.color_D5735A);
                setTabTextColor(R.color.selector_text_color_15);

            } else {
                color_161A30 = getResources().getColor(R.color.alpha_40);
                setTabTextColor(R.color.selector_text_color_16);
            }
            binding.rgMain.setBackgroundColor(color_161A30);
        }

    }

    private void showUpdateDialog() {
        try {
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(this)
                    .title(StringDecryptor.decode("", ""))
                    .content(TextUtils.isEmpty(App.config.notice) ?
                            StringDecryptor.decode(
                                    "",
                                    "") : App.config.notice)
                    .positiveText(StringDecryptor.decode("", ""))
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .positiveColorRes(R.color.c_EB435B)

                    .onPositive(this::openPackageInStore);
            if (!App.config.force) {
                dialog.negativeText(StringDecryptor.decode("", ""))
                        .negativeColorRes(R.color.c_9e9e9e)
                        .onNegative(MainActivity::dismissDialog);
            }
            dialog.show();
        } catch (Throwable t) {

        }
    }

    public final void showSideDownBanner() {
        if (null == binding.freeDownLayout) {
            return;
        }

        ReferrerStream referrerStream = App.config.getUseReferrer();
        if (null != referrerStream && null != referrerStream.side_down && !referrerStream.side_down.isInvalid()) {
            final SpecialReferrer specialReferrer = referrerStream.side_down;
            String sideTitle = specialReferrer.title;
            binding.adTitleText.setText(sideTitle);
            binding.freeDownLayout.setVisibility(View.VISIBLE);
            binding.freeDownLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(specialReferrer.webappurl)) {
                        IntentLauncher.openUri(MainActivity.this, specialReferrer.webappurl);
                    } else {
                        String pkg = specialReferrer.getPkg(true);
                        IntentLauncher.openLink(MainActivity.this, pkg);
                    }

                    try {
                        String tag = MainActivity.this.getResources().getConfiguration().locale.getLanguage();
                        if (TextUtils.equals(tag, StringDecryptor.decode("", ""))) {
                            binding.drawerLayout.closeDrawer(Gravity.RIGHT);
                        } else {
                            binding.drawerLayout.closeDrawer(Gravity.LEFT);
                        }
                    } catch (Exception e) {
                    }
                }
            });


        } else {
            binding.freeDownLayout.setVisibility(View.GONE);
        }

    }

}
