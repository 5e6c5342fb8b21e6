package music.player.mp3.app.ui.song.fragment;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.Intent;
import android.content.IntentSender;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import config.AppConfig;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.lzx.starrysky.SongInfo;
import com.safedk.android.utils.Logger;

import eventbus.EventTracker;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

import com.zyyoona7.popup.EasyPopup;

import music.player.mp3.app.App;
import music.player.mp3.app.adapter.SongListAdapter;
import music.player.mp3.app.base.BaseFragment;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.databinding.FragmentSongLayoutBinding;
import music.player.mp3.app.databinding.PopPlayListLayoutBinding;
import music.player.mp3.app.dialog.AddToPlayListDialog;
import music.player.mp3.app.dialog.DeleteDialog;
import music.player.mp3.app.dialog.FileInfoDialog;
import music.player.mp3.app.referrer.BaseReferrer;
import music.player.mp3.app.ui.main.viewmodel.MainViewModel;
import music.player.mp3.app.ui.play.activity.MusicPlayActivity;
import music.player.mp3.app.ui.song.viewmodel.SongViewModel;
import music.player.mp3.play.mplayer.R;

import player.PlayerManager;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import strings.StringDecryptor;

import app.util.IntentLauncher;
import app.util.RingtoneSetter;

import app.util2.Analytics;
import app.util2.AppPrefs;

public class SongFragment
    extends BaseFragment<FragmentSongLayoutBinding, SongViewModel>
    implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

  public SongListAdapter songAdapter;
  public MusicInfo selectedMusic;
  public EasyPopup popupMenu;
  public int selectedPosition = -1;
  public int loadedCount = 0;
  public volatile boolean loadComplete = true;
  public volatile boolean busy = false;
  public CompositeDisposable disposables = new CompositeDisposable();
  public View clickedImageView;
  public PopPlayListLayoutBinding popPlayListBinding;
  public int deleteRequestCode = 57;

  public SongFragment() {
    selectedMusic = null;
  }

  // Emits the songs one at a time with a short pause so the list animates in item by item
  public static void emitMusicList(List list, ObservableEmitter emitter) throws Exception {
    for (MusicInfo mi : (List<MusicInfo>) list) {
      Thread.sleep(40);
      emitter.onNext(mi);
    }
    emitter.onComplete();
  }

  private void updateList(final List<MusicInfo> data) {
    binding.swipeRefresh.setRefreshing(false);
    if (data == null) return;
    songAdapter.getData().clear();
    songAdapter.notifyDataSetChanged();
     MusicInfo latest = viewModel.getInsertItem();
    if (latest != null) {
      if (App.config.s_ins > data.size() - 1) {
        data.add(latest);
      } else {
        data.add(App.config.s_ins, latest);
      }
    }
     MusicInfo token = viewModel.getFooterItem();
    if (token != null) {
      data.add(token);
    }
    Observable.<MusicInfo>create(
            emitter -> {
              emitMusicList(data, emitter);
            })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SongLoadSubscriber(this));
  }

  private void onPullRefresh() {
    if (loadComplete) viewModel.loadSongs();
    else {
      binding.swipeRefresh.setRefreshing(false);
    }
  }

  private void deleteMusic(
      final int id,
      final String singer,
      final String album,
      final String path,
      final String uri,
      DeleteDialog alertDialog) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      viewModel.deleteSongFile(id, singer, album, path, uri);
    } else {
      try {
         File file = new File(path);
        App.getInstance()
            .getContentResolver()
            .delete(Uri.parse(uri), null, null);
        viewModel.removeDeletedSong(id, singer, album, path);
      } catch (RecoverableSecurityException exception) {
        exception.printStackTrace();
        try {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            IntentSender intentSender =
                exception.getUserAction().getActionIntent().getIntentSender();

            startIntentSenderForResult(
                intentSender, deleteRequestCode, null, 0, 0, 0, null);
          }

        } catch (IntentSender.SendIntentException sendIntentException) {
          sendIntentException.printStackTrace();
        }
      }
    }

    alertDialog.dismiss();
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.moreImage) {
       int[] locations = new int[2];
      view.getLocationOnScreen(locations);
       float screenHeightHalf = ScreenUtils.getScreenHeight() / 2;
      if (locations[1] > screenHeightHalf) {
        popupMenu.showAtAnchorView(view, 1, 0, 0, -20);
      } else {
        popupMenu.showAtAnchorView(view, 2, 0, 0, 20);
      }
      selectedMusic = (MusicInfo) adapter.getItem(position);
      selectedPosition = position;
      clickedImageView = adapter.getViewByPosition(position, R.id.image);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_song_layout;
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    EventTracker.getDefault().register(this);
    binding.songList.setLayoutManager(new LinearLayoutManager(getContext()));
    songAdapter = new SongListAdapter();
    binding.songList.setItemAnimator(new FadeInDownAnimator());
    songAdapter.bindToRecyclerView(binding.songList);
    viewModel.songListLiveData.observe(
        this,
        data -> {
          updateList(data);
        });
    binding.swipeRefresh.setOnRefreshListener(this::onPullRefresh);
    songAdapter.setOnItemChildClickListener(this);
    songAdapter.setOnItemClickListener(this);
    initPopup();
    MainViewModel mainViewModel = new MainViewModel();
    if (!mainViewModel.isLibraryEmpty()) {
      loadedCount = viewModel.getSongCount();
      viewModel.loadSongs();
    }
  }

  @Subscribe(tags = @Tag("freshSongList"))
  public void freshRxBus(final String data) {
    viewModel.loadSongs();
  }

  @Subscribe(tags = @Tag("RXBUS_TAG_freshStatus"))
  public void songRefreshStatus(final String data) {
    binding.swipeRefresh.setRefreshing(true);
  }

  @Subscribe(tags = @Tag("freshMusicAlbumImage"))
  public void freshMusicImageRxBus(String album) {
     String[] albumSplit = album.split(StringDecryptor.decode("", ""));
     String musicId = albumSplit[0];
     String imageUri = albumSplit[1];
    songAdapter.updateSongArt(musicId, imageUri);
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
     MusicInfo item = (MusicInfo) adapter.getItem(position);
    if (item.isADInfo()) {
       BaseReferrer referrerItem = item.referrerItem;
      if (referrerItem != null) {
        if (!TextUtils.isEmpty(referrerItem.webappurl)) {
          IntentLauncher.openUri(getContext(), referrerItem.webappurl);
        } else {
          IntentLauncher.openLink(getContext(), referrerItem.getPkg(true));
        }
      }
    } else {
       Intent playSong = new Intent(getContext(), MusicPlayActivity.class);
       List<MusicInfo> list = adapter.getData();
       String[] dataList = new String[list.size()];
      for (int i = 0; i < list.size(); i++) {
        dataList[i] = list.get(i).getId() + "";
      }
      playSong.putExtra(StringDecryptor.decode("", ""), dataList);
      playSong.putExtra(StringDecryptor.decode("", ""), position);
       ImageView imageView = view.findViewById(R.id.image);
      try {
        startActivitySafely(
            this,
            playSong,
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                    getActivity(), imageView, getString(R.string.transition_animation_image))
                .toBundle());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventTracker.getDefault().unregister(this);
    disposables.clear();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == deleteRequestCode) {
      if (resultCode == Activity.RESULT_OK) {
        if (selectedMusic != null) {
          int id = selectedMusic.getId();
           String singer = selectedMusic.getSinger() + "";
           String album = selectedMusic.getAlbum() + "";
           String path = selectedMusic.getPath() + "";
           Uri deleteUri = Uri.parse(selectedMusic.getUri());
          App.getInstance().getContentResolver().delete(deleteUri, null, null);
          viewModel.removeDeletedSong(id, singer, album, path);
          selectedMusic = null;
        }
      } else {
        Toast.makeText(getContext(), StringDecryptor.decode("", ""), Toast.LENGTH_SHORT).show();
      }
    }
  }

  @OnClick({R.id.deleteLayout, R.id.addPlayListLayout, R.id.playLayout, R.id.nextPlayLayout, R.id.addQueueLayout})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.deleteLayout) {
       int mId = selectedMusic.getId();
       String singer = selectedMusic.getSinger();
       String album = selectedMusic.getAlbum();
       String path = selectedMusic.getPath();
       String music = selectedMusic.getName();
       String uri = selectedMusic.getUri();
       DeleteDialog alertDialog = new DeleteDialog(music);
      alertDialog.setListener(
          () -> {
            deleteMusic(mId, singer, album, path, uri, alertDialog);
          });
      alertDialog.show(getChildFragmentManager(), DeleteDialog.class.getName());
      popupMenu.dismiss();
    }
    if (id == R.id.addPlayListLayout) {
      if (selectedMusic != null) {
         int songId = selectedMusic.getId();
         AddToPlayListDialog addToPlayListDialog = new AddToPlayListDialog(songId);
        addToPlayListDialog.show(getChildFragmentManager(), AddToPlayListDialog.class.getName());
        popupMenu.dismiss();
      } else {
        showToast(getString(R.string.data_error));
      }
    }
    if (id == R.id.playLayout) {
       Intent playSong = new Intent(getContext(), MusicPlayActivity.class);
       List<MusicInfo> list = songAdapter.getData();
       String[] dataList = new String[list.size()];
      for (int i = 0; i < list.size(); i++) {
        dataList[i] = list.get(i).getId() + "";
      }
      playSong.putExtra(StringDecryptor.decode("", ""), dataList);
      playSong.putExtra(StringDecryptor.decode("", ""), selectedPosition);
      try {
        startActivitySafely(
            this,
            playSong,
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                    getActivity(), clickedImageView, getString(R.string.transition_animation_image))
                .toBundle());
      } catch (Exception e) {
        e.printStackTrace();
      }

      popupMenu.dismiss();
    }
    if (id == R.id.nextPlayLayout) {
       SongInfo songInfo = new SongInfo();
      songInfo.setSongId(selectedMusic.getId() + AppConfig.getIdSuffix());
       String uri = selectedMusic.getUri();
      songInfo.setSongUrl(TextUtils.isEmpty(uri) ? selectedMusic.getPath() : uri);
      songInfo.setSongName(selectedMusic.getName());
      songInfo.setArtist(selectedMusic.getSinger());
      songInfo.setSongCover(selectedMusic.getImageArtUri());
      songInfo.setDuration(selectedMusic.getDuration());
       Map<String, String> extra = new HashMap<>();
      extra.put(StringDecryptor.decode("", ""), selectedMusic.getLove() + "");
      songInfo.setHeaders(extra);
      try {
        PlayerManager.init();
         int currIndex = PlayerManager.getControl().getNowPlayingIndex() + 1;
        PlayerManager.init();
        if (currIndex == PlayerManager.getControl().getPlayList().size()) {
          PlayerManager.init();
          PlayerManager.getControl().addSongInfo(songInfo);
        } else {
          PlayerManager.init();
          PlayerManager.getControl().addSongInfo(currIndex, songInfo);
        }
        showToast(getString(R.string.success));
      } catch (Exception e) {
        e.printStackTrace();
      }

      popupMenu.dismiss();
    }
    if (id == R.id.addQueueLayout) {
       SongInfo songInfo = new SongInfo();
      songInfo.setSongId(selectedMusic.getId() + AppConfig.getIdSuffix());
       String uri = selectedMusic.getUri();
      songInfo.setSongUrl(TextUtils.isEmpty(uri) ? selectedMusic.getPath() : uri);
      songInfo.setSongName(selectedMusic.getName());
      songInfo.setArtist(selectedMusic.getSinger());
      songInfo.setSongCover(selectedMusic.getImageArtUri());
      songInfo.setDuration(selectedMusic.getDuration());
       Map<String, String> extra = new HashMap<>();
      extra.put(StringDecryptor.decode("", ""), selectedMusic.getLove() + "");
      songInfo.setHeaders(extra);
      try {
        PlayerManager.init();
        PlayerManager.getControl().addSongInfo(songInfo);
        showToast(getString(R.string.success));
      } catch (Exception e) {
        e.printStackTrace();
      }

      popupMenu.dismiss();
    }
  }

  @OnClick({R.id.musicInfoLayout})
  public void onMusicInfoClick(View view) {
    if (view.getId() == R.id.musicInfoLayout) {
       FileInfoDialog alertDialog = new FileInfoDialog(selectedMusic);
      alertDialog.show(getChildFragmentManager(), FileInfoDialog.class.getName());
      popupMenu.dismiss();
      AppPrefs.setShowMusicInfoRedPoint(false);
      popPlayListBinding.redPointView.setVisibility(View.GONE);
    }
  }

  @OnClick({R.id.setToRingtoneLayout})
  public void onRingtoneClick(View view) {
    if (view.getId() == R.id.setToRingtoneLayout) {
      if (!Settings.System.canWrite(getContext())) {
         Intent intent =
            new Intent(StringDecryptor.decode("", ""),
                Uri.parse(StringDecryptor.decode("", "") + getContext().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResultSafely(this, intent, 914);
      } else {
         MusicInfo musicInfo = selectedMusic;
        RingtoneSetter.setDefaultSound(
            getContext(),
            RingtoneManager.TYPE_RINGTONE,
            musicInfo.getPath(),
            musicInfo.getName());
        PlayerManager.init();
         String str = PlayerManager.getControl().getNowPlayingSongId();
         String value = StringDecryptor.decode("", "");
        if (!TextUtils.isEmpty(str)) {
          if (str.contains(musicInfo.getId() + "")) {
            value = StringDecryptor.decode("", "");
          }
        }
        Analytics.logRingtoneSet(value);
      }
      popupMenu.dismiss();
    }
  }

  public final void initPopup() {
    View view = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
    popPlayListBinding = DataBindingUtil.bind(view);
    popPlayListBinding.renameLayout.setVisibility(View.GONE);
    if (!AppPrefs.isShowMusicInfoRedPoint()) {
      popPlayListBinding.redPointView.setVisibility(View.GONE);
    }
    if (!AppPrefs.isShowRingtoneRedPoint()) {
      popPlayListBinding.ringtoneRedPointView.setVisibility(View.GONE);
    }
    ViewInject.init(view, this);
    popupMenu =
        EasyPopup.create().setContext(getContext()).setContentView(popPlayListBinding.getRoot()).setFocusAndOutsideEnable(true).apply();
  }

  public static void startActivitySafely(
      Fragment fragment, Intent intent, Bundle bundle) {
    Logger.d(
        "SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
    if (intent == null) {
      return;
    }
    fragment.startActivity(intent, bundle);
  }

  public static void startActivityForResultSafely(
      Fragment fragment, Intent intent, int requestCode) {
    Logger.d(
        "SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
    if (intent == null) {
      return;
    }
    fragment.startActivityForResult(intent, requestCode);
  }

  public static CompositeDisposable getDisposables(SongFragment fragment) {
    return fragment.disposables;
  }

  public static SongListAdapter getAdapter(SongFragment fragment) {
    return fragment.songAdapter;
  }

  public static boolean setLoadComplete(SongFragment fragment, boolean loadComplete) {
    fragment.loadComplete = loadComplete;
    return loadComplete;
  }
}
