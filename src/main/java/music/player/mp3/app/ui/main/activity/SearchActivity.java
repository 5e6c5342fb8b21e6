package music.player.mp3.app.ui.main.activity;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.Intent;
import android.content.IntentSender;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import strings.StringDecryptor;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.lzx.starrysky.SongInfo;
import com.safedk.android.utils.Logger;

import config.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import music.player.mp3.play.mplayer.R;
import music.player.mp3.app.App;
import music.player.mp3.app.adapter.SearchListAdapter;
import music.player.mp3.app.adapter.SongListAdapter;
import music.player.mp3.app.base.BaseActivity;
import music.player.mp3.app.bean.AlbumInfo;
import music.player.mp3.app.bean.FolderInfo;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.bean.SearchListInfo;
import music.player.mp3.app.bean.SingerInfo;
import music.player.mp3.app.databinding.ActivitySearchBinding;
import music.player.mp3.app.databinding.PopPlayListLayoutBinding;
import music.player.mp3.app.dialog.AddToPlayListDialog;
import music.player.mp3.app.dialog.DeleteDialog;
import music.player.mp3.app.dialog.FileInfoDialog;
import music.player.mp3.app.referrer.BaseReferrer;
import music.player.mp3.app.ui.main.viewmodel.ModelDetailListViewModel;
import music.player.mp3.app.ui.main.viewmodel.SearchViewModel;
import music.player.mp3.app.ui.play.activity.MusicPlayActivity;
import music.player.mp3.app.ui.playlist.activity.PlayListDetailActivity;
import music.player.mp3.app.ui.song.viewmodel.SongViewModel;

import player.PlayerManager;

import com.zyyoona7.popup.EasyPopup;

import app.util2.Analytics;
import app.util2.AppPrefs;

import app.util.IntentLauncher;
import app.util.RingtoneSetter;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {
    public EasyPopup groupMenuPopup;
    public SongViewModel songViewModel;
    public ModelDetailListViewModel detailViewModel;
    public MusicInfo selectedMusic;
    public SongListAdapter songListAdapter;
    public SingerInfo selectedSinger;
    public AlbumInfo selectedAlbum;
    public FolderInfo selectedFolder;
    public EasyPopup songMenuPopup = null;
    public String detailAction = "";
    public String menuType = "";
    public int selectedPosition = -1;
    public String keyword = "";
    public SearchListAdapter searchListAdapter = new SearchListAdapter();
    public BaseQuickAdapter.OnItemClickListener singerItemClickListener;
    public BaseQuickAdapter.OnItemClickListener albumItemClickListener;
    public BaseQuickAdapter.OnItemClickListener folderItemClickListener;
    public BaseQuickAdapter.OnItemClickListener songItemClickListener;
    public BaseQuickAdapter.OnItemChildClickListener songItemChildClickListener;
    public BaseQuickAdapter.OnItemChildClickListener singerItemChildClickListener;
    public BaseQuickAdapter.OnItemChildClickListener albumItemChildClickListener;
    public BaseQuickAdapter.OnItemChildClickListener folderItemChildClickListener;
    public int deleteRequestCode;
    public SearchListAdapter.SearchItemClickListener searchItemClickListener;

    public SearchActivity() {
        this.singerItemClickListener = (adapter, view, position) -> this.onSingerItemClick(adapter, view, position);
        this.albumItemClickListener = (adapter, view, position) -> this.onAlbumItemClick(adapter, view, position);
        this.folderItemClickListener = (adapter, view, position) -> this.onFolderItemClick(adapter, view, position);
        this.songItemClickListener = (adapter, view, position) -> this.onSongItemClick(adapter, view, position);
        this.songItemChildClickListener = (adapter, view, position) -> this.onSongItemChildClick(adapter, view, position);
        this.singerItemChildClickListener = (adapter, view, position) -> this.onSingerItemChildClick(adapter, view, position);
        this.albumItemChildClickListener = (adapter, view, position) -> this.onAlbumItemChildClick(adapter, view, position);
        this.folderItemChildClickListener = (adapter, view, position) -> this.onFolderItemChildClick(adapter, view, position);
        this.deleteRequestCode = 57;
        this.searchItemClickListener = searchListInfo -> this.onSearchItemClick(searchListInfo);
    }

    private void onSearchResults(final List list) {
        this.searchListAdapter.setKeyword(this.keyword);
        this.searchListAdapter.setNewData(list);
    }

    private void onDetailResults(final List list) {
        try {
            if (TextUtils.equals(this.detailAction, StringDecryptor.decode("", ""))) {
                final Intent intent = new Intent(this, MusicPlayActivity.class);
                final String[] ids = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    ids[i] = "" + ((MusicInfo) list.get(i)).getId();
                }
                intent.putExtra(StringDecryptor.decode("", ""), ids);
                intent.putExtra(StringDecryptor.decode("", ""), 0);
                startActivityChecked(this, intent);
            }
            if (TextUtils.equals(this.detailAction, StringDecryptor.decode("", ""))) {
                final List<SongInfo> songs = new ArrayList<>();
                for (int i = list.size() - 1; i >= 0; i--) {
                    final MusicInfo musicInfo = (MusicInfo) list.get(i);
                    final SongInfo songInfo = new SongInfo();
                    songInfo.setSongId(musicInfo.getId() + AppConfig.getIdSuffix());
                    String uri = musicInfo.getUri();
                    if (TextUtils.isEmpty(uri)) {
                        uri = musicInfo.getPath();
                    }
                    songInfo.setSongUrl(uri);
                    songInfo.setSongName(musicInfo.getName());
                    songInfo.setArtist(musicInfo.getSinger());
                    songInfo.setSongCover(musicInfo.getImageArtUri());
                    songInfo.setDuration(musicInfo.getDuration());
                    final Map map = new HashMap<>();
                    map.put(StringDecryptor.decode("", ""), "" + musicInfo.getLove());
                    map.put(StringDecryptor.decode("", ""), musicInfo.getAlbumId());
                    songInfo.setHeaders(map);
                    songs.add(songInfo);
                }
                PlayerManager.init();
                final List<SongInfo> playList = PlayerManager.getControl().getPlayList();
                if (playList != null && !playList.isEmpty()) {
                    for (final SongInfo songInfo : songs) {
                        PlayerManager.init();
                        final int nextIndex = PlayerManager.getControl().getNowPlayingIndex() + 1;
                        PlayerManager.init();
                        if (nextIndex == PlayerManager.getControl().getPlayList().size()) {
                            PlayerManager.init();
                            PlayerManager.getControl().addSongInfo(songInfo);
                            continue;
                        }
                        PlayerManager.init();
                        PlayerManager.getControl().addSongInfo(nextIndex, songInfo);
                    }
                } else {
                    Collections.reverse(songs);
                    PlayerManager.init();
                    PlayerManager.getControl().updatePlayList(songs);
                }
                this.showToast(this.getString(music.player.mp3.play.mplayer.R.string.success));
            }
            if (TextUtils.equals(this.detailAction, StringDecryptor.decode("", ""))) {
                for (final MusicInfo musicInfo : (List<MusicInfo>) list) {
                    final SongInfo songInfo = new SongInfo();
                    songInfo.setSongId(musicInfo.getId() + AppConfig.getIdSuffix());
                    String uri = musicInfo.getUri();
                    if (TextUtils.isEmpty(uri)) {
                        uri = musicInfo.getPath();
                    }
                    songInfo.setSongUrl(uri);
                    songInfo.setSongName(musicInfo.getName());
                    songInfo.setArtist(musicInfo.getSinger());
                    songInfo.setSongCover(musicInfo.getImageArtUri());
                    songInfo.setDuration(musicInfo.getDuration());
                    final Map map = new HashMap<>();
                    map.put(StringDecryptor.decode("", ""), "" + musicInfo.getLove());
                    map.put(StringDecryptor.decode("", ""), musicInfo.getAlbumId());
                    songInfo.setHeaders(map);
                    PlayerManager.init();
                    PlayerManager.getControl().addSongInfo(songInfo);
                }
                this.showToast(this.getString(music.player.mp3.play.mplayer.R.string.success));
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onFolderItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        final int[] array = new int[2];
        view.getLocationOnScreen(array);
        final float halfScreenHeight = ScreenUtils.getScreenHeight() / 2;
        if (array[1] > halfScreenHeight) {
            this.groupMenuPopup.showAtAnchorView(view, 1, 0, 0, -20);
        } else {
            this.groupMenuPopup.showAtAnchorView(view, 2, 0, 0, 20);
        }
        this.selectedFolder = (FolderInfo) baseQuickAdapter.getItem(n);
        this.menuType = StringDecryptor.decode("", "");
    }

    private void onSearchItemClick(final SearchListInfo searchListInfo) {
        final BaseReferrer referrerItem = searchListInfo.referrerItem;
        if (referrerItem != null) {
            if (!TextUtils.isEmpty(referrerItem.webappurl)) {
                IntentLauncher.openUri(this, referrerItem.webappurl);
            } else {
                IntentLauncher.openLink(this, referrerItem.getPkg(true));
            }
        }
    }

    private void onSingerItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        final SingerInfo singerInfo = (SingerInfo) baseQuickAdapter.getItem(n);
        final String name = singerInfo.getName();
        final Intent intent = new Intent(this, ModelDetailListActivity.class);
        intent.putExtra(StringDecryptor.decode("", ""), name);
        intent.putExtra(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
        intent.putExtra(StringDecryptor.decode("", ""), singerInfo.getImageArtUri());
        intent.putExtra(StringDecryptor.decode("", ""), singerInfo.getId());
        try {
            startActivityWithOptionsChecked(this, intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, baseQuickAdapter.getViewByPosition(n, music.player.mp3.play.mplayer.R.id.image),
                    this.getString(music.player.mp3.play.mplayer.R.string.transition_animation_package_detail_image)).toBundle());
        } catch (final Exception ex) {
        }
    }

    private void onAlbumItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        final AlbumInfo albumInfo = (AlbumInfo) baseQuickAdapter.getItem(n);
        final String name = albumInfo.getName();
        final Intent intent = new Intent(this, ModelDetailListActivity.class);
        intent.putExtra(StringDecryptor.decode("", ""), name);
        intent.putExtra(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
        intent.putExtra(StringDecryptor.decode("", ""), albumInfo.getImageArtUri());
        intent.putExtra(StringDecryptor.decode("", ""), albumInfo.getId());
        try {
            startActivityWithOptionsChecked(this, intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, baseQuickAdapter.getViewByPosition(n, music.player.mp3.play.mplayer.R.id.image),
                    this.getString(music.player.mp3.play.mplayer.R.string.transition_animation_package_detail_image)).toBundle());
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onFolderItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        final Intent intent = new Intent(this, PlayListDetailActivity.class);
        final FolderInfo folderInfo = (FolderInfo) baseQuickAdapter.getItem(n);
        final String path = folderInfo.getPath();
        final String name = folderInfo.getName();
        intent.putExtra(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
        intent.putExtra(StringDecryptor.decode("", ""), path);
        intent.putExtra(StringDecryptor.decode("", ""), name);
        startActivityChecked(this, intent);
    }

    private void onSongItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        final Intent intent = new Intent(this, MusicPlayActivity.class);
        final List data = baseQuickAdapter.getData();
        final String[] array = new String[data.size()];
        for (int i = 0; i < data.size(); ++i) {
            array[i] = "" + ((MusicInfo) data.get(i)).getId();
        }
        intent.putExtra(StringDecryptor.decode("", ""), array);
        intent.putExtra(StringDecryptor.decode("", ""), n);
        final View imageView = baseQuickAdapter.getViewByPosition(n, music.player.mp3.play.mplayer.R.id.image);
        try {
            startActivityWithOptionsChecked(this, intent,
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, imageView,
                    this.getString(music.player.mp3.play.mplayer.R.string.transition_animation_image)).toBundle());
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onSongItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        this.selectedMusic = (MusicInfo) baseQuickAdapter.getItem(position);
        final int[] array = new int[2];
        view.getLocationOnScreen(array);
        final float halfScreenHeight = ScreenUtils.getScreenHeight() / 2;
        if (array[1] > halfScreenHeight) {
            this.songMenuPopup.showAtAnchorView(view, 1, 0, 0, -20);
        } else {
            this.songMenuPopup.showAtAnchorView(view, 2, 0, 0, 20);
        }
        this.songListAdapter = (SongListAdapter) baseQuickAdapter;
        this.selectedPosition = position;
        this.menuType = StringDecryptor.decode("", "");
    }

    private void onSingerItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        final int[] array = new int[2];
        view.getLocationOnScreen(array);
        final float halfScreenHeight = ScreenUtils.getScreenHeight() / 2;
        if (array[1] > halfScreenHeight) {
            this.groupMenuPopup.showAtAnchorView(view, 1, 0, 0, -20);
        } else {
            this.groupMenuPopup.showAtAnchorView(view, 2, 0, 0, 20);
        }
        this.selectedSinger = (SingerInfo) baseQuickAdapter.getItem(n);
        this.menuType = StringDecryptor.decode("", "");
    }

    private void onAlbumItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        final int[] array = new int[2];
        view.getLocationOnScreen(array);
        final float halfScreenHeight = ScreenUtils.getScreenHeight() / 2;
        if (array[1] > halfScreenHeight) {
            this.groupMenuPopup.showAtAnchorView(view, 1, 3, 0, -10);
        } else {
            this.groupMenuPopup.showAtAnchorView(view, 2, 3, 0, 10);
        }
        this.selectedAlbum = (AlbumInfo) baseQuickAdapter.getItem(n);
        this.menuType = StringDecryptor.decode("", "");
    }

    private void deleteSong(final int songId, final String singer, final String album, final String path, final String contentUri, final DeleteDialog deleteDialog) {
        boolean awaitingPermission = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            this.songViewModel.deleteSongFile(songId, singer, album, path, contentUri);
        } else {
            try {
                new File(path);
                App.getInstance().getContentResolver().delete(Uri.parse(contentUri), null, null);
                this.songViewModel.removeDeletedSong(songId, singer, album, path);
            } catch (final RecoverableSecurityException ex) {
                ex.printStackTrace();
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        this.startIntentSenderForResult(ex.getUserAction().getActionIntent().getIntentSender(), this.deleteRequestCode, null, 0, 0, 0, null);
                        // onActivityResult still needs the selected song to finish the deletion
                        awaitingPermission = true;
                    }
                } catch (final IntentSender.SendIntentException ex2) {
                    ex2.printStackTrace();
                }
            }
        }
        final String text = this.binding.searchInput.getText().toString().trim()
            .replaceAll(StringDecryptor.decode("", ""), "").replaceAll(StringDecryptor.decode("", ""), "");
        this.viewModel.search(text);
        if (!awaitingPermission) {
            this.selectedMusic = null;
        }
        deleteDialog.dismiss();
    }

    public final void initSongMenu() {
        final View inflate = this.getLayoutInflater().inflate(music.player.mp3.play.mplayer.R.layout.pop_play_list_layout, null);
        final PopPlayListLayoutBinding popPlayListLayoutBinding = DataBindingUtil.bind(inflate);
        popPlayListLayoutBinding.removeLayout.setVisibility(View.GONE);
        ViewInject.init(inflate, this);
        this.songMenuPopup = EasyPopup.create().setContext(this).setContentView(popPlayListLayoutBinding.getRoot()).setFocusable(true).apply();
    }

    public final void initGroupMenu() {
        final View inflate = this.getLayoutInflater().inflate(music.player.mp3.play.mplayer.R.layout.pop_play_list_layout, null);
        final PopPlayListLayoutBinding popPlayListLayoutBinding = DataBindingUtil.bind(inflate);
        popPlayListLayoutBinding.addPlayListLayout.setVisibility(View.GONE);
        popPlayListLayoutBinding.removeLayout.setVisibility(View.GONE);
        popPlayListLayoutBinding.deleteLayout.setVisibility(View.GONE);
        popPlayListLayoutBinding.musicInfoLayout.setVisibility(View.GONE);
        popPlayListLayoutBinding.setToRingtoneLayout.setVisibility(View.GONE);
        ViewInject.init(inflate, this);
        this.groupMenuPopup = EasyPopup.create().setContext(this).setContentView(popPlayListLayoutBinding.getRoot()).setFocusable(true).apply();
    }

    @Override
    public void initView(@Nullable final Bundle bundle) {
        this.initGroupMenu();
        this.initSongMenu();
        this.songViewModel = new SongViewModel();
        (this.detailViewModel = new ModelDetailListViewModel()).setContext(this);
        this.binding.list.setLayoutManager(new LinearLayoutManager(this));
        this.searchListAdapter.setSongItemClickListener(this.songItemClickListener);
        this.searchListAdapter.setSongItemChildClickListener(this.songItemChildClickListener);
        this.searchListAdapter.setSingerItemClickListener(this.singerItemClickListener);
        this.searchListAdapter.setSingerItemChildClickListener(this.singerItemChildClickListener);
        this.searchListAdapter.setAlbumsItemClickListener(this.albumItemClickListener);
        this.searchListAdapter.setAlbumsItemChildClickListener(this.albumItemChildClickListener);
        this.searchListAdapter.setFolderItemClickListener(this.folderItemClickListener);
        this.searchListAdapter.setFolderItemChildClickListener(this.folderItemChildClickListener);
        this.searchListAdapter.setInfoClickListener(this.searchItemClickListener);
        this.binding.list.setAdapter(this.searchListAdapter);
        this.viewModel.resultLiveData.observe(this, list -> this.onSearchResults(list));
        this.binding.searchInput.addTextChangedListener(new SearchTextWatcher());
        this.binding.searchInput.requestFocus();
        this.binding.searchInput.setOnEditorActionListener((textView, actionId, event) -> this.onEditorAction(textView, actionId, event));
        this.detailViewModel.listLiveData.observe(this, list -> this.onDetailResults(list));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == this.deleteRequestCode) {
            if (resultCode == RESULT_OK) {
                final MusicInfo music = this.selectedMusic;
                if (music != null) {
                    final int id = music.getId();
                    final String singer = "" + this.selectedMusic.getSinger();
                    final String album = "" + this.selectedMusic.getAlbum();
                    final String path = "" + this.selectedMusic.getPath();
                    final Uri uri = Uri.parse(this.selectedMusic.getUri());
                    App.getInstance().getContentResolver().delete(uri, null, null);
                    this.songViewModel.removeDeletedSong(id, singer, album, path);
                    this.selectedMusic = null;
                }
            } else {
                Toast.makeText(this, StringDecryptor.decode("", ""), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.deleteLayout, R.id.addPlayListLayout, R.id.playLayout, R.id.nextPlayLayout, R.id.addQueueLayout})
    public void onClick(final View view) {
        final int id = view.getId();
        if (id == music.player.mp3.play.mplayer.R.id.deleteLayout) {
            final MusicInfo music = this.selectedMusic;
            if (music != null) {
                final int musicId = music.getId();
                final String singer = this.selectedMusic.getSinger();
                final String album = this.selectedMusic.getAlbum();
                final String path = this.selectedMusic.getPath();
                final String name = this.selectedMusic.getName();
                final String uri = this.selectedMusic.getUri();
                final DeleteDialog deleteDialog = new DeleteDialog(name);
                deleteDialog.setListener(() -> this.deleteSong(musicId, singer, album, path, uri, deleteDialog));
                deleteDialog.show(this.getSupportFragmentManager(), DeleteDialog.class.getName());
                this.songMenuPopup.dismiss();
            }
        }
        if (id == music.player.mp3.play.mplayer.R.id.addPlayListLayout) {
            final MusicInfo music = this.selectedMusic;
            if (music != null) {
                final int musicId = music.getId();
                new AddToPlayListDialog(musicId).show(this.getSupportFragmentManager(), AddToPlayListDialog.class.getName());
                this.groupMenuPopup.dismiss();
                this.songMenuPopup.dismiss();
            } else {
                this.showToast(this.getString(R.string.data_error));
            }
        }
        if (id == music.player.mp3.play.mplayer.R.id.playLayout) {
            if (TextUtils.equals(this.menuType, StringDecryptor.decode("", ""))) {
                final Intent intent = new Intent(this, MusicPlayActivity.class);
                final List data = this.songListAdapter.getData();
                final String[] array = new String[data.size()];
                for (int i = 0; i < data.size(); ++i) {
                    array[i] = "" + ((MusicInfo) data.get(i)).getId();
                }
                intent.putExtra(StringDecryptor.decode("", ""), array);
                intent.putExtra(StringDecryptor.decode("", ""), this.selectedPosition);
                startActivityChecked(this, intent);
                this.songMenuPopup.dismiss();
            }
            if (TextUtils.equals(this.menuType, StringDecryptor.decode("", ""))) {
                this.detailAction = StringDecryptor.decode("", "");
                final String name = this.selectedSinger.getName();
                this.detailViewModel.fetchSingerSongs(name);
                this.groupMenuPopup.dismiss();
            }
            if (TextUtils.equals(this.menuType, StringDecryptor.decode("", ""))) {
                this.detailAction = StringDecryptor.decode("", "");
                final String name = this.selectedAlbum.getName();
                this.detailViewModel.fetchAlbumSongs(name);
                this.groupMenuPopup.dismiss();
            }
            if (TextUtils.equals(this.menuType, StringDecryptor.decode("", ""))) {
                this.detailAction = StringDecryptor.decode("", "");
                final String path = this.selectedFolder.getPath();
                this.detailViewModel.fetchFolderSongs(path);
                this.groupMenuPopup.dismiss();
            }
        }
        if (id == music.player.mp3.play.mplayer.R.id.nextPlayLayout) {
            if (TextUtils.equals(this.menuType, StringDecryptor.decode("", ""))) {
                final SongInfo songInfo = new SongInfo();
                songInfo.setSongId(this.selectedMusic.getId() + AppConfig.getIdSuffix());
                final String uri = this.selectedMusic.getUri();
                songInfo.setSongUrl(TextUtils.isEmpty(uri) ? this.selectedMusic.getPath() : uri);
                songInfo.setSongName(this.selectedMusic.getName());
                songInfo.setArtist(this.selectedMusic.getSinger());
                songInfo.setSongCover(this.selectedMusic.getImageArtUri());
                songInfo.setDuration(this.selectedMusic.getDuration());
                final Map map = new HashMap<>();
                map.put(StringDecryptor.decode("", ""), "" + this.selectedMusic.getLove());
                songInfo.setHeaders(map);
                try {
                    PlayerManager.init();
                    final int nextIndex = PlayerManager.getControl().getNowPlayingIndex() + 1;
                    PlayerManager.init();
                    if (nextIndex == PlayerManager.getControl().getPlayList().size()) {
                        PlayerManager.init();
                        PlayerManager.getControl().addSongInfo(songInfo);
                    } else {
                        PlayerManager.init();
                        PlayerManager.getControl().addSongInfo(nextIndex, songInfo);
                    }
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
                this.showToast(this.getString(music.player.mp3.play.mplayer.R.string.success));
                this.songMenuPopup.dismiss();
            }
            if (TextUtils.equals(this.menuType, StringDecryptor.decode("", ""))) {
                this.detailAction = StringDecryptor.decode("", "");
                final String name = this.selectedSinger.getName();
                this.detailViewModel.fetchSingerSongs(name);
                this.groupMenuPopup.dismiss();
            }
            if (TextUtils.equals(this.menuType, StringDecryptor.decode("", ""))) {
                this.detailAction = StringDecryptor.decode("", "");
                final String name = this.selectedAlbum.getName();
                this.detailViewModel.fetchAlbumSongs(name);
                this.groupMenuPopup.dismiss();
            }
            if (TextUtils.equals(this.menuType, StringDecryptor.decode("", ""))) {
                this.detailAction = StringDecryptor.decode("", "");
                final String path = this.selectedFolder.getPath();
                this.detailViewModel.fetchFolderSongs(path);
                this.groupMenuPopup.dismiss();
            }
            this.groupMenuPopup.dismiss();
        }
        if (id == music.player.mp3.play.mplayer.R.id.addQueueLayout) {
            if (TextUtils.equals(this.menuType, StringDecryptor.decode("", ""))) {
                final SongInfo songInfo = new SongInfo();
                songInfo.setSongId(this.selectedMusic.getId() + AppConfig.getIdSuffix());
                final String uri = this.selectedMusic.getUri();
                songInfo.setSongUrl(TextUtils.isEmpty(uri) ? this.selectedMusic.getPath() : uri);
                songInfo.setSongName(this.selectedMusic.getName());
                songInfo.setArtist(this.selectedMusic.getSinger());
                songInfo.setSongCover(this.selectedMusic.getImageArtUri());
                songInfo.setDuration(this.selectedMusic.getDuration());
                final Map map = new HashMap<>();
                map.put(StringDecryptor.decode("", ""), "" + this.selectedMusic.getLove());
                songInfo.setHeaders(map);
                PlayerManager.init();
                PlayerManager.getControl().addSongInfo(songInfo);
                this.showToast(this.getString(music.player.mp3.play.mplayer.R.string.success));
                this.songMenuPopup.dismiss();
            }
            if (TextUtils.equals(this.menuType, StringDecryptor.decode("", ""))) {
                this.detailAction = StringDecryptor.decode("", "");
                final String name = this.selectedSinger.getName();
                this.detailViewModel.fetchSingerSongs(name);
                this.groupMenuPopup.dismiss();
            }
            if (TextUtils.equals(this.menuType, StringDecryptor.decode("", ""))) {
                this.detailAction = StringDecryptor.decode("", "");
                final String name = this.selectedAlbum.getName();
                this.detailViewModel.fetchAlbumSongs(name);
                this.groupMenuPopup.dismiss();
            }
            if (TextUtils.equals(this.menuType, StringDecryptor.decode("", ""))) {
                this.detailAction = StringDecryptor.decode("", "");
                final String path = this.selectedFolder.getPath();
                this.detailViewModel.fetchFolderSongs(path);
                this.groupMenuPopup.dismiss();
            }
            this.groupMenuPopup.dismiss();
        }
    }

    @OnClick(R.id.musicInfoLayout)
    public void onMusicInfoClick(final View view) {
        if (view.getId() == music.player.mp3.play.mplayer.R.id.musicInfoLayout) {
            final MusicInfo music = this.selectedMusic;
            new FileInfoDialog(music).show(this.getSupportFragmentManager(), FileInfoDialog.class.getName());
            this.songMenuPopup.dismiss();
            AppPrefs.setShowMusicInfoRedPoint(false);
        }
    }

    @OnClick(R.id.setToRingtoneLayout)
    public void onRingtoneClick(final View view) {
        if (view.getId() == music.player.mp3.play.mplayer.R.id.setToRingtoneLayout) {
            if (!Settings.System.canWrite(this)) {
                final Intent intent = new Intent(StringDecryptor.decode("",
                        ""), Uri.parse(StringDecryptor.decode("", "") + this.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResultChecked(this, intent, 914);
            } else {
                final MusicInfo music = this.selectedMusic;
                RingtoneSetter.setDefaultSound(this, RingtoneManager.TYPE_RINGTONE, music.getPath(), music.getName());
                PlayerManager.init();
                final String playingIds = PlayerManager.getControl().getNowPlayingSongId();
                final String fallback = StringDecryptor.decode("", "");
                Analytics.logRingtoneSet(!TextUtils.isEmpty(playingIds) && playingIds.contains("" + music.getId())
                        ? StringDecryptor.decode("", "")
                        : fallback);
            }
            this.songMenuPopup.dismiss();
        }
    }

    public static String setKeyword(final SearchActivity activity, final String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    public static SearchListAdapter getSearchAdapter(final SearchActivity activity) {
        return activity.searchListAdapter;
    }

    private boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        KeyboardUtils.hideSoftInput(this.binding.searchInput);
        return true;
    }

    public static void startActivityWithOptionsChecked(final Activity activity, final Intent intent, final Bundle options) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent, options);
    }

    public static void startActivityChecked(final Activity activity, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    public static void startActivityForResultChecked(final FragmentActivity activity, final Intent intent, final int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        Analytics.logPageOpen();
        return music.player.mp3.play.mplayer.R.layout.activity_search;
    }

    public class SearchTextWatcher implements TextWatcher {
        public SearchTextWatcher() {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            final String text = SearchActivity.this.binding.searchInput.getText().toString().trim()
                .replaceAll(StringDecryptor.decode("", ""), "").replaceAll(StringDecryptor.decode("", ""), "");
            SearchActivity.setKeyword(SearchActivity.this, text);
            if (TextUtils.isEmpty(text)) {
                SearchActivity.getSearchAdapter(SearchActivity.this).clearItems();
                return;
            }
            SearchActivity.this.viewModel.search(text);
        }

        @Override
        public void afterTextChanged(final Editable editable) {
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }
    }
}
