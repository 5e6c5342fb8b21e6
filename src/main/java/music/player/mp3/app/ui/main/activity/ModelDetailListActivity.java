package music.player.mp3.app.ui.main.activity;

import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.lzx.starrysky.SongInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

import com.zyyoona7.popup.EasyPopup;

import music.player.mp3.app.App;
import music.player.mp3.app.adapter.SongListAdapter;
import music.player.mp3.app.base.BaseActivity;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.databinding.ActivityPackageDetailListBinding;
import music.player.mp3.app.databinding.PopMorePlayListLayoutBinding;
import music.player.mp3.app.databinding.PopPlayListLayoutBinding;
import music.player.mp3.app.dialog.AddToPlayListDialog;
import music.player.mp3.app.dialog.AlbumArtSelectDialog;
import music.player.mp3.app.dialog.DeleteDialog;
import music.player.mp3.app.dialog.FileInfoDialog;
import music.player.mp3.app.referrer.BaseReferrer;
import music.player.mp3.app.ui.main.viewmodel.ModelDetailListViewModel;
import music.player.mp3.app.ui.play.activity.EqualizerActivity;
import music.player.mp3.app.ui.play.activity.MusicPlayActivity;
import music.player.mp3.app.ui.song.viewmodel.SongViewModel;
import music.player.mp3.play.mplayer.R;

import com.bumptech.glide.request.target.SimpleTarget;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.disposables.CompositeDisposable;

import strings.StringDecryptor;

import app.util.ImageLoader;
import app.util.DocumentUtil;
import app.util.IntentLauncher;
import app.util.RingtoneSetter;

import config.AppConfig;
import player.PlayerManager;
import app.util2.AppPrefs;
import app.util2.Analytics;
import eventbus.EventTracker;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class ModelDetailListActivity extends BaseActivity<ActivityPackageDetailListBinding, ModelDetailListViewModel> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public static final String titleExtraKey = StringDecryptor.decode("", "");
    public static final String sourceExtraKey = StringDecryptor.decode("", "");
    public static final String sourceAlbumType = StringDecryptor.decode("", "");
    public static final String sourceSingerType = StringDecryptor.decode("", "");
    public static final String imageUriExtraKey = StringDecryptor.decode("", "");
    public static final String albumIdExtraKey = StringDecryptor.decode("", "");
    public static final String albumIdLongExtraKey = StringDecryptor.decode("", "");
    public EasyPopup playListPopup;
    public EasyPopup morePlayListPopup;
    public MusicInfo currentMusicInfo;
    public int albumId = -1;
    public int clickedPosition = -1;
    public SongListAdapter songListAdapter;
    public PopPlayListLayoutBinding playListBinding;
    public PopMorePlayListLayoutBinding morePlayListBinding;
    public View transitionImageView;

    public CompositeDisposable disposables;

    public SongViewModel songViewModel;
    public View.OnScrollChangeListener scrollChangeListener;
    public int deleteRequestCode = 57;

    public ModelDetailListActivity() {
        this.disposables = new CompositeDisposable();
        this.scrollChangeListener = new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int topHeight = ((ActivityPackageDetailListBinding) binding).topBar.getHeight();
                int[] location = new int[2];
                ((ActivityPackageDetailListBinding) binding).title.getLocationOnScreen(location);
                int y = location[1] + ((ActivityPackageDetailListBinding) binding).title.getHeight();
                ((ActivityPackageDetailListBinding) binding).topBar.setTitle("");
                if (y < topHeight) {
                    ((ActivityPackageDetailListBinding) binding).topBar.setTitle(((ActivityPackageDetailListBinding) binding).title.getText());
                }
            }
        };
    }

    public static void emitMusicInfos(List<MusicInfo> musicInfoList, ObservableEmitter<MusicInfo> observableEmitter) throws Exception {
        for (MusicInfo s : musicInfoList) {
            Thread.sleep(40L);
            observableEmitter.onNext(s);//发送事件
        }
        observableEmitter.onComplete();//发送完成信号
    }

    private void showSongList(List<MusicInfo> musicInfoList) {
        ((ActivityPackageDetailListBinding) binding).sizeText.setText(StringDecryptor.decode("", "") + musicInfoList.size() + StringDecryptor.decode("", ""));
        String songs = musicInfoList.size() <= 1 ? (" " + this.getString(R.string.song)) : (" " + this.getString(R.string.song_s));
        ((ActivityPackageDetailListBinding) binding).numSongsText.setText(musicInfoList.size() + songs);
        disposables.clear();
        songListAdapter.getData().clear();
        songListAdapter.notifyDataSetChanged();

        MusicInfo footerItem = songViewModel.getFooterItem();
        if (footerItem != null) {
            musicInfoList.add(footerItem);
        }

        // items are emitted one by one off the main thread and added on the main thread
        disposables.add(Observable.<MusicInfo>create(observableEmitter -> {
            ModelDetailListActivity.emitMusicInfos(musicInfoList, observableEmitter);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((musicInfo) -> {
                    ModelDetailListActivity.this.addSongItem(musicInfo);
                }));
    }

    private void addSongItem(MusicInfo musicInfo) throws Exception {
        songListAdapter.addSong(musicInfo);
    }

    public final void applySourceExtras() {
        Intent intent = this.getIntent();
        String name = intent.getStringExtra(ModelDetailListActivity.titleExtraKey);
        String type = intent.getStringExtra(ModelDetailListActivity.sourceExtraKey);
        if (type.equals(ModelDetailListActivity.sourceAlbumType)) {
            ((ModelDetailListViewModel) viewModel).fetchAlbumSongs(name);
        } else if (type.equals(ModelDetailListActivity.sourceSingerType)) {
            ((ModelDetailListViewModel) viewModel).fetchSingerSongs(name);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

        if (view.getId() == R.id.moreImage) {

            int[] location = new int[2];
            view.getLocationOnScreen(location);

            float halfScreenHeight = ScreenUtils.getScreenHeight() / 2;
            if (location[1] > halfScreenHeight) {
                playListPopup.showAtAnchorView(view, 1, 0, 0, -20);
            } else {
                playListPopup.showAtAnchorView(view, 2, 0, 0, 20);
            }
            currentMusicInfo = (MusicInfo) baseQuickAdapter.getItem(i);
            this.clickedPosition = i;

            transitionImageView = baseQuickAdapter.getViewByPosition(i, R.id.image);
        }

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {


        initPopups();

        songViewModel = new SongViewModel();
        songViewModel.setContext(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra(ModelDetailListActivity.titleExtraKey);
        String imageUriString = intent.getStringExtra(ModelDetailListActivity.imageUriExtraKey);
        albumId = intent.getIntExtra(ModelDetailListActivity.albumIdExtraKey, -1);


        if (!TextUtils.isEmpty(imageUriString) && imageUriString.contains(StringDecryptor.decode("", ""))) {
            ImageLoader.loadImage(((ActivityPackageDetailListBinding) binding).imageArtUriView, imageUriString);
        } else {
            String idLong = intent.getStringExtra(albumIdLongExtraKey);


            try {

                if (!TextUtils.isEmpty(idLong)) {


                    long albumId = Long.parseLong(idLong);
                    Uri uri = ContentUris.withAppendedId(DocumentUtil.defaultUri, albumId);


                    Glide.with(((ActivityPackageDetailListBinding) binding).imageArtUriView).load(uri).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable placeholder) {
                            super.onLoadFailed(placeholder);
                            ImageLoader.loadImage(((ActivityPackageDetailListBinding) binding).imageArtUriView, imageUriString);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            ((ActivityPackageDetailListBinding) binding).imageArtUriView.setImageDrawable(resource);
                        }
                    });


                } else {
                    ImageLoader.loadImage(((ActivityPackageDetailListBinding) binding).imageArtUriView, imageUriString);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        ((ActivityPackageDetailListBinding) binding).title.setText(title);


        songListAdapter = new SongListAdapter();


        // recycler view
        ((ActivityPackageDetailListBinding) binding).list.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityPackageDetailListBinding) binding).list.setItemAnimator(new FadeInDownAnimator());
        songListAdapter.bindToRecyclerView(((ActivityPackageDetailListBinding) binding).list);
        ((ModelDetailListViewModel) viewModel).listLiveData.observe(this, this::showSongList);


        songListAdapter.setOnItemChildClickListener(this);
        songListAdapter.setOnItemClickListener(this);


        applySourceExtras();
        ((ActivityPackageDetailListBinding) binding).topBar.setRightAddImageListener(this::openSearch);
        ((ActivityPackageDetailListBinding) binding).topBar.setOnRightIconClickListener(this::showMoreMenu);
        ((ActivityPackageDetailListBinding) binding).topBar.setOnLeftClickListener(this::onBackClick);

        String language = this.getResources().getConfiguration().locale.getLanguage();
        if (TextUtils.equals(language, StringDecryptor.decode("", ""))) {
            ((ActivityPackageDetailListBinding) binding).topBar.getIvLeft().setImageResource(R.drawable.return_right);
        }


        ((ActivityPackageDetailListBinding) binding).topBar.post(new Runnable() {
            @Override
            public void run() {
                int h = ((ActivityPackageDetailListBinding) binding).topBar.getHeight();
                System.out.println(StringDecryptor.decode("", "") + h);

                ((ActivityPackageDetailListBinding) binding).nestedScrollView.setOnScrollChangeListener(ModelDetailListActivity.this.scrollChangeListener);

            }
        });
    }

    public final void initPopups() {
        // play list popup init
        View playView = this.getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        playListBinding = DataBindingUtil.bind(playView);
        playListBinding.renameLayout.setVisibility(View.GONE);
        ViewInject.init(playView, this);
        playListPopup = EasyPopup.create().setContext(this).setContentView(playListBinding.getRoot()).setFocusable(true).apply();
        // more Menu
        View morePlayView = this.getLayoutInflater().inflate(R.layout.pop_more_play_list_layout, null);
        morePlayListBinding = DataBindingUtil.bind(morePlayView);
        ViewInject.init(morePlayView, this);
        morePlayListBinding.ringtoneLayout.setVisibility(View.GONE);
        morePlayListPopup = EasyPopup.create().setContext(this).setContentView(morePlayListBinding.getRoot()).setFocusable(true).apply();
    }

    @Subscribe(tags = {@Tag("freshMusicAlbumImage")})
    public void freshMusicImageRxBus(String newImageUri) {
        String[] split = newImageUri.split(StringDecryptor.decode("", ""));
        String updatedAlbumId = split[0];
        String artUri = split[1];
        songListAdapter.updateSongArt(updatedAlbumId, artUri);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        if (!((MusicInfo) baseQuickAdapter.getItem(position)).isADInfo()) {
            Intent intent = new Intent(this, MusicPlayActivity.class);
            List<MusicInfo> musicInfoList = baseQuickAdapter.getData();
            String[] ids = new String[musicInfoList.size()];
            for (int i = 0; i < musicInfoList.size(); i++) {
                ids[i] = "" + musicInfoList.get(i).getId();
            }
            intent.putExtra(StringDecryptor.decode("", ""), ids);
            intent.putExtra(StringDecryptor.decode("", ""), position);

            ImageView imageView = view.findViewById(R.id.image);
            Bundle optionsBundle;
            try {
                optionsBundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this, imageView,
                        getString(R.string.transition_animation_image)).toBundle();
                this.startActivity(intent, optionsBundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            BaseReferrer referrer = ((MusicInfo) baseQuickAdapter.getItem(position)).referrerItem;
            if (referrer != null) {
                if (!TextUtils.isEmpty(referrer.webappurl)) {
                    IntentLauncher.openUri(this, referrer.webappurl);
                } else {
                    IntentLauncher.openLink(this, referrer.getPkg(true));
                }
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == deleteRequestCode) {
            if (resultCode == RESULT_OK) {

                if (currentMusicInfo != null) {

                    //For Android 10 or above
                    int id = currentMusicInfo.getId();
                    String singer = "" + currentMusicInfo.getSinger();
                    String album = "" + currentMusicInfo.getAlbum();
                    String uri = "" + currentMusicInfo.getPath();
                    Uri contentUri = Uri.parse(currentMusicInfo.getUri());
                    App.getInstance().getContentResolver().delete(contentUri, null, null);

                    songViewModel.removeDeletedSong(id, singer, album, uri);

                }
            } else {
                Toast.makeText(this, StringDecryptor.decode("", ""), Toast.LENGTH_SHORT).show();
            }
        } else {
            Fragment dialog = this.getSupportFragmentManager().findFragmentByTag(AlbumArtSelectDialog.class.getName());
            if (dialog != null) {
                dialog.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @MultiClick
    @OnClick({R.id.addPlayListLayout, R.id.playLayout, R.id.playAllLayout, R.id.cameraImage, R.id.deleteLayout, R.id.addQueueLayout, R.id.nextPlayLayout})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cameraImage) {
            AlbumArtSelectDialog dialog = new AlbumArtSelectDialog();
            dialog.setCallback((uri) -> applyAlbumArt(dialog, uri));
            dialog.show(this.getSupportFragmentManager(), AlbumArtSelectDialog.class.getName());
        }
        if (id == R.id.deleteLayout) {
            int songId = currentMusicInfo.getId();
            String singer = currentMusicInfo.getSinger();
            String album = currentMusicInfo.getAlbum();
            String path = currentMusicInfo.getPath();
            String name = currentMusicInfo.getName();
            String contentUri = currentMusicInfo.getUri();
            DeleteDialog dialog = new DeleteDialog(name);
            dialog.setListener(() -> deleteSongFile(songId, singer, album, path, contentUri, dialog));
            dialog.show(getSupportFragmentManager(), DeleteDialog.class.getName());
            playListPopup.dismiss();
        }
        if (id == R.id.playAllLayout) {
            Intent intent = new Intent(this, MusicPlayActivity.class);
            List<MusicInfo> musicInfoList = songListAdapter.getData();
            String[] ids = new String[musicInfoList.size()];
            for (int i = 0; i < musicInfoList.size(); i++) {
                ids[i] = "" + musicInfoList.get(i).getId();
            }
            if (musicInfoList.isEmpty()) return;
            intent.putExtra(StringDecryptor.decode("", ""), ids);
            intent.putExtra(StringDecryptor.decode("", ""), 0);
            this.startActivity(intent);
        }
        if (id == R.id.addPlayListLayout) {
            if (currentMusicInfo != null) {
                int songId = currentMusicInfo.getId();
                AddToPlayListDialog dialog = new AddToPlayListDialog(songId);
                dialog.show(getSupportFragmentManager(), AddToPlayListDialog.class.getName());
                playListPopup.dismiss();
            } else {
                showToast(getString(R.string.data_error));
            }
        }
        if (id == R.id.playLayout) {

            Intent intent = new Intent(this, MusicPlayActivity.class);
            List<MusicInfo> musicInfoList = songListAdapter.getData();
            String[] ids = new String[musicInfoList.size()];
            for (int i = 0; i < musicInfoList.size(); i++) {
                ids[i] = "" + (musicInfoList.get(i).getId());
            }
            intent.putExtra(StringDecryptor.decode("", ""), ids);
            intent.putExtra(StringDecryptor.decode("", ""), clickedPosition);

            Bundle optionsBundle;
            try {
                optionsBundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this, transitionImageView,
                        getString(R.string.transition_animation_image)).toBundle();
                this.startActivity(intent, optionsBundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

            playListPopup.dismiss();

        }
        if (id == R.id.nextPlayLayout) {
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId(currentMusicInfo.getId() + AppConfig.getIdSuffix());
            String uri = currentMusicInfo.getUri();
            songInfo.setSongUrl(TextUtils.isEmpty(uri) ? currentMusicInfo.getPath() : uri);
            songInfo.setSongName(currentMusicInfo.getName());
            songInfo.setArtist(currentMusicInfo.getSinger());
            songInfo.setSongCover(currentMusicInfo.getImageArtUri());
            songInfo.setDuration(currentMusicInfo.getDuration());
            Map<String, String> extra = new HashMap<>();
            extra.put(StringDecryptor.decode("", ""), currentMusicInfo.getLove() + "");
            songInfo.setHeaders(extra);
            int nextIndex = PlayerManager.getControl().getNowPlayingIndex() + 1;
            if (nextIndex == PlayerManager.getControl().getPlayList().size()) {
                PlayerManager.getControl().addSongInfo(songInfo);
            } else {
                PlayerManager.getControl().addSongInfo(nextIndex, songInfo);
            }
            showToast(getString(R.string.success));
            playListPopup.dismiss();
        }
        if (id == R.id.addQueueLayout) {
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId(currentMusicInfo.getId() + AppConfig.getIdSuffix());
            String uri = currentMusicInfo.getUri();
            songInfo.setSongUrl(TextUtils.isEmpty(uri) ? currentMusicInfo.getPath() : uri);
            songInfo.setSongName(currentMusicInfo.getName());
            songInfo.setArtist(currentMusicInfo.getSinger());
            songInfo.setSongCover(currentMusicInfo.getImageArtUri());
            songInfo.setDuration(currentMusicInfo.getDuration());
            Map<String, String> extra = new HashMap<>();
            extra.put(StringDecryptor.decode("", ""), currentMusicInfo.getLove() + "");
            songInfo.setHeaders(extra);
            PlayerManager.getControl().addSongInfo(songInfo);
            showToast(getString(R.string.success));
            playListPopup.dismiss();
        }
    }

    private void applyAlbumArt(AlbumArtSelectDialog dialog, String uri) {
        String type = this.getIntent().getStringExtra(ModelDetailListActivity.sourceExtraKey);
        if (type.equals(ModelDetailListActivity.sourceAlbumType)) {
            ((ModelDetailListViewModel) viewModel).updateAlbumImage(albumId + "", uri);
            EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");
        } else if (type.equals(ModelDetailListActivity.sourceSingerType)) {
            ((ModelDetailListViewModel) viewModel).updateSingerImage(albumId + "", uri);
            EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");
        }
        ImageLoader.loadImage(((ActivityPackageDetailListBinding) binding).imageArtUriView, uri);
        dialog.dismiss();
    }


    private void deleteSongFile(int songId, String singer, String album, String path, String contentUri, DeleteDialog dialog) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            songViewModel.deleteSongFile(songId, singer, album, path, contentUri);
        } else {
            try {
                File f = new File(path);
                App.getInstance().getContentResolver().delete(Uri.parse(contentUri), null, null);
                songViewModel.removeDeletedSong(songId, singer, album, path);
            } catch (RecoverableSecurityException e) {
                e.printStackTrace();
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ModelDetailListActivity.this.startIntentSenderForResult(e.getUserAction().getActionIntent().getIntentSender(), deleteRequestCode, null, 0, 0, 0, null);
                    }
                } catch (IntentSender.SendIntentException sendIntentException) {
                    sendIntentException.printStackTrace();
                }
            }
        }
        applySourceExtras();
        dialog.dismiss();
    }

    @Subscribe(tags = {@Tag("fresh_change_music_info")})
    public void freshChangeMusicInfoRxBus(String rBus) {
        applySourceExtras();
    }

    private void openSearch(View view) {
        this.startActivity(new Intent(this, SearchActivity.class));
    }


    private void showMoreMenu(View view) {
        morePlayListPopup.showAsDropDown(view);
    }

    private void onBackClick(View view) {
        this.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ActivityPackageDetailListBinding) binding).musicPlayView.release();
        disposables.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_package_detail_list;
    }


    @OnClick({R.id.equalizerText})
    public void onMoreClick(View view) {
        if (view.getId() == R.id.equalizerText) {
            Analytics.logEqualizerClick(StringDecryptor.decode("", ""));
            startActivity(new Intent(ModelDetailListActivity.this, EqualizerActivity.class));
            morePlayListPopup.dismiss();
        }
    }

    @OnClick({R.id.musicInfoLayout})
    public void onMusicInfoClick(View view) {
        if (view.getId() == R.id.musicInfoLayout) {
            AppPrefs.setShowMusicInfoRedPoint(false);
            playListBinding.redPointView.setVisibility(View.GONE);

            MusicInfo infoItem = currentMusicInfo;
            FileInfoDialog dialog = new FileInfoDialog(infoItem);
            dialog.show(getSupportFragmentManager(), FileInfoDialog.class.getName());
            playListPopup.dismiss();
        }
    }

    @OnClick({R.id.setToRingtoneLayout})
    public void onRingtoneClick(View view) {
        if (view.getId() == R.id.setToRingtoneLayout) {
            if (!Settings.System.canWrite(this)) {
                Intent intent = new Intent(StringDecryptor.decode("", ""), Uri.parse(StringDecryptor.decode("", "") + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ModelDetailListActivity.this.startActivityForResult(intent, 914);
            } else {
                MusicInfo infoItem = currentMusicInfo;
                RingtoneSetter.setDefaultSound(this, RingtoneManager.TYPE_RINGTONE, infoItem.getPath(), infoItem.getName());
                String uri = PlayerManager.getControl().getNowPlayingSongId();
                String alertType = StringDecryptor.decode("", "");
                if (!TextUtils.isEmpty(uri) && uri.contains("" + infoItem.getId())) {
                    alertType = StringDecryptor.decode("", "");
                }
                Analytics.logRingtoneSet(alertType);
            }
            playListPopup.dismiss();
        }
    }
}
