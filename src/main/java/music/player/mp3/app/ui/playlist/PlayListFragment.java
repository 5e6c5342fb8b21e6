package music.player.mp3.app.ui.playlist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import eventbus.EventTracker;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.lzx.starrysky.SongInfo;

import config.AppConfig;

import strings.StringDecryptor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

import music.player.mp3.app.adapter.DiyPlayListAdapter;
import music.player.mp3.app.base.BaseFragment;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.bean.PlayListInfo;
import music.player.mp3.app.databinding.FragmentPlayListLayoutBinding;
import music.player.mp3.app.databinding.PopPlayListLayoutBinding;
import music.player.mp3.app.dialog.DeleteDialog;
import music.player.mp3.app.dialog.NewDiyPlayListDialog;
import music.player.mp3.app.dialog.RenameDialog;
import music.player.mp3.app.ui.play.activity.MusicPlayActivity;
import music.player.mp3.app.ui.playlist.activity.PlayListDetailActivity;
import music.player.mp3.app.ui.playlist.viewmodel.PlayListDetailViewModel;
import music.player.mp3.app.ui.playlist.viewmodel.PlayListViewModel;
import music.player.mp3.play.mplayer.R;

import player.PlayerManager;

import com.zyyoona7.popup.EasyPopup;

public class PlayListFragment
      extends BaseFragment<FragmentPlayListLayoutBinding, PlayListViewModel>
      implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public DiyPlayListAdapter adapter;
    public EasyPopup popupWindow;
    public int clickedPosition = -1;
    public CompositeDisposable disposables = new CompositeDisposable();
    public PlayListDetailViewModel detailViewModel;
    public String pendingAction;
    public PlayListInfo selectedPlayList;
    public boolean autoRefresh = true;
    public boolean loadFinished = true;
    public boolean reloadDefault = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_list_layout;
    }

    public PlayListFragment() {
        pendingAction = "";
    }

    @Subscribe(tags = @Tag("freshPlayList"))
    public void freshRxBus(String type) {
        viewModel.fetchFavouritePlayList();
    }

    @Subscribe(tags = @Tag("freshDefaultPlayList"))
    public void freshDefaultPlayListRxBus(String type) {
        reloadDefault = true;
        viewModel.fetchFavouritePlayList();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // Emits each play list with a 40 ms pause between items
    public static void emitPlayLists(List<PlayListInfo> playListList,
          ObservableEmitter<PlayListInfo> emitter) throws Exception {
        for (PlayListInfo playListInfo : playListList) {
            Thread.sleep(40L);
            emitter.onNext(playListInfo);
        }
        emitter.onComplete();
    }

    private void refreshData() {
        if (loadFinished) viewModel.fetchFavouritePlayList();
        binding.swipeRefresh.setRefreshing(false);
    }

    private void showPlayLists(List<PlayListInfo> playListList) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (reloadDefault) {
            adapter.addData(playListList);
            adapter.notifyDataSetChanged();
            reloadDefault = false;
            return;
        }
        Observable.<PlayListInfo>create(emitter -> emitPlayLists(playListList, emitter))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new PlayListSubscriber(this));
    }

    private void handlePlayAction(List<MusicInfo> infoList) {
        if (TextUtils.equals(pendingAction, StringDecryptor.decode("", ""))) {
            Intent intent = new Intent(getContext(), MusicPlayActivity.class);
            String[] musicIdList = new String[infoList.size()];
            for (int i = 0; i < infoList.size(); i++) {
                musicIdList[i] = infoList.get(i).getId() + "";
            }
            intent.putExtra(StringDecryptor.decode("", ""), musicIdList);
            intent.putExtra(StringDecryptor.decode("", ""), 0);
            startActivity(intent);
        }
        if (TextUtils.equals(pendingAction, StringDecryptor.decode("", ""))) {
            List<SongInfo> songList = new ArrayList<>();
            for (int i = infoList.size() - 1; i >= 0; i--) {
                MusicInfo musicInfo = infoList.get(i);
                SongInfo song = new SongInfo();
                song.setSongId(musicInfo.getId() + AppConfig.getIdSuffix());
                String path = musicInfo.getUri();
                if (TextUtils.isEmpty(path)) path = musicInfo.getPath();
                song.setSongUrl(path);
                song.setSongName(musicInfo.getName());
                song.setArtist(musicInfo.getSinger());
                song.setSongCover(musicInfo.getImageArtUri());
                song.setDuration(musicInfo.getDuration());
                Map<String, String> extra = new HashMap<>();
                extra.put(StringDecryptor.decode("", ""),
                      musicInfo.getLove() + "");
                extra.put(StringDecryptor.decode("", ""),
                      musicInfo.getAlbumId());
                song.setHeaders(extra);
                songList.add(song);
            }
            PlayerManager.init();
            List<SongInfo> existingList = PlayerManager.getControl().getPlayList();
            if (existingList != null && !existingList.isEmpty()) {
                for (SongInfo song : songList) {
                    PlayerManager.init();
                    int id = PlayerManager.getControl().getNowPlayingIndex() + 1;
                    PlayerManager.init();
                    int limit = PlayerManager.getControl().getPlayList().size();
                    if (id == limit) {
                        PlayerManager.init();
                        PlayerManager.getControl().addSongInfo(song);
                        continue;
                    }
                    PlayerManager.init();
                    PlayerManager.getControl().addSongInfo(id, song);
                }
            } else {
                Collections.reverse(songList);
                PlayerManager.init();
                PlayerManager.getControl().updatePlayList(songList);
            }
            showToast(getString(R.string.success));
        }
        if (TextUtils.equals(pendingAction, StringDecryptor.decode("", ""))) {
            for (MusicInfo musicInfo : infoList) {
                SongInfo song = new SongInfo();
                song.setSongId(musicInfo.getId() + AppConfig.getIdSuffix());
                String path = musicInfo.getUri();
                if (TextUtils.isEmpty(path)) path = musicInfo.getPath();
                song.setSongUrl(path);
                song.setSongName(musicInfo.getName());
                song.setArtist(musicInfo.getSinger());
                song.setSongCover(musicInfo.getImageArtUri());
                song.setDuration(musicInfo.getDuration());
                Map<String, String> extra = new HashMap<>();
                extra.put(StringDecryptor.decode("", ""),
                      musicInfo.getLove() + "");
                extra.put(StringDecryptor.decode("", ""),
                      musicInfo.getAlbumId());
                song.setHeaders(extra);
                PlayerManager.init();
                PlayerManager.getControl().addSongInfo(song);
            }
            showToast(getString(R.string.success));
        }
    }

    private void deletePlayList(int playListId, DeleteDialog dialog) {
        viewModel.deletePlayList(playListId);
        adapter.remove(clickedPosition);
        dialog.dismiss();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        EventTracker.getDefault().register(this);
        detailViewModel = new PlayListDetailViewModel();
        detailViewModel.setContext(getContext());
        binding.diyPlayList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DiyPlayListAdapter(getContext());
        FadeInDownAnimator fadeInDownAnimator = new FadeInDownAnimator();
        binding.diyPlayList.setItemAnimator(fadeInDownAnimator);
        binding.diyPlayList.setAdapter(adapter);
        viewModel.favouritePlayListsLive.observe(this, this::showPlayLists);
        binding.swipeRefresh.setOnRefreshListener(this::refreshData);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        createPopup();
        detailViewModel.songsLive.observe(this, this::handlePlayAction);
        viewModel.fetchFavouritePlayList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PlayListInfo playListInfo = (PlayListInfo) adapter.getItem(position);
        int playListId = playListInfo.getId();
        String playListName = playListInfo.getName();
        Intent intent = new Intent(getContext(), PlayListDetailActivity.class);
        if (playListId < 0) {
            intent.putExtra(StringDecryptor.decode("", ""),
                  StringDecryptor.decode("", ""));
        } else {
            intent.putExtra(StringDecryptor.decode("", ""),
                  StringDecryptor.decode("", ""));
        }
        intent.putExtra(StringDecryptor.decode("", ""), playListId);
        intent.putExtra(StringDecryptor.decode("", ""), playListName);
        startActivity(intent);
    }

    @MultiClick
    @OnClick({
          R.id.addNewPlayListLayout, R.id.playLayout,
          R.id.nextPlayLayout, R.id.addQueueLayout,
          R.id.renameLayout, R.id.shareLayout, R.id.deleteLayout
    })
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.addNewPlayListLayout) {
            NewDiyPlayListDialog dialog = new NewDiyPlayListDialog();
            dialog.setCreatedListener(this::reloadAfterCreate);
            dialog.show(getChildFragmentManager(), NewDiyPlayListDialog.class.getName());
            return;
        }
        if (viewId == R.id.playLayout) {
            if (selectedPlayList == null) return;
            int count = selectedPlayList.getCount();
            if (count > 0) {
                int id = selectedPlayList.getId();
                pendingAction = StringDecryptor.decode("", "");
                detailViewModel.fetchSongsById(id);
            }
            popupWindow.dismiss();
        }
        if (viewId == R.id.nextPlayLayout) {
            int count = selectedPlayList.getCount();
            if (count > 0) {
                int id = selectedPlayList.getId();
                pendingAction = StringDecryptor.decode("", "");
                detailViewModel.fetchSongsById(id);
            }
            popupWindow.dismiss();
        }
        if (viewId == R.id.addQueueLayout) {
            int count = selectedPlayList.getCount();
            if (count > 0) {
                int id = selectedPlayList.getId();
                pendingAction = StringDecryptor.decode("", "");
                detailViewModel.fetchSongsById(id);
            }
            popupWindow.dismiss();
        }
        if (viewId == R.id.renameLayout) {
            if (selectedPlayList == null) {
                showToast(getString(R.string.data_error));
                return;
            }
            int id = selectedPlayList.getId();
            RenameDialog renameDialog = new RenameDialog("" + id);
            renameDialog.setRenameListener(this::reloadAfterRename);
            renameDialog.show(getChildFragmentManager(), RenameDialog.class.getName());
            popupWindow.dismiss();
            return;
        }
        if (viewId == R.id.deleteLayout) {
            if (selectedPlayList == null) {
                showToast(getString(R.string.data_error));
                return;
            }
            int id = selectedPlayList.getId();
            String playListName = selectedPlayList.getName();
            DeleteDialog deleteDialog = new DeleteDialog(playListName);
            deleteDialog.setListener(() -> deletePlayList(id, deleteDialog));
            deleteDialog.show(getChildFragmentManager(), DeleteDialog.class.getName());
            popupWindow.dismiss();
        }
    }

    @MultiClick
    @OnClick({R.id.playHistoryLayout, R.id.mostPlayLayout, R.id.recentlyAddLayout})
    public void onTopLayoutClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.playHistoryLayout) {
            Intent intent = new Intent(getContext(), PlayListDetailActivity.class);
            intent.putExtra(StringDecryptor.decode("", ""),
                  StringDecryptor.decode("", ""));
            intent.putExtra(StringDecryptor.decode("", ""), -4);
            intent.putExtra(StringDecryptor.decode("", ""),
                  getString(R.string.played_history));
            startActivity(intent);
        }
        if (viewId == R.id.mostPlayLayout) {
            Intent intent = new Intent(getContext(), PlayListDetailActivity.class);
            intent.putExtra(StringDecryptor.decode("", ""),
                  StringDecryptor.decode("", ""));
            intent.putExtra(StringDecryptor.decode("", ""), -1);
            intent.putExtra(StringDecryptor.decode("", ""),
                  getString(R.string.most_played));
            startActivity(intent);
        }
        if (viewId == R.id.recentlyAddLayout) {
            Intent intent = new Intent(getContext(), PlayListDetailActivity.class);
            intent.putExtra(StringDecryptor.decode("", ""),
                  StringDecryptor.decode("", ""));
            intent.putExtra(StringDecryptor.decode("", ""), -2);
            intent.putExtra(StringDecryptor.decode("", ""),
                  getString(R.string.recently_added));
            startActivity(intent);
        }
    }

    private void reloadAfterCreate(String playList) {
        viewModel.fetchFavouritePlayList();
    }

    private void reloadAfterRename() {
        viewModel.fetchFavouritePlayList();
    }

    public final void createPopup() {
        View popView = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        PopPlayListLayoutBinding popLayoutBinding = DataBindingUtil.bind(popView);
        popLayoutBinding.addPlayListLayout.setVisibility(View.GONE);
        popLayoutBinding.musicInfoLayout.setVisibility(View.GONE);
        popLayoutBinding.setToRingtoneLayout.setVisibility(View.GONE);
        popLayoutBinding.delText.setText(StringDecryptor.decode("", ""));
        ViewInject.init(popView, this);
        popupWindow = EasyPopup.create().setContext(getContext()).setContentView(popLayoutBinding.getRoot())
              .setFocusAndOutsideEnable(true).apply();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.moreImage) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            float middle = ScreenUtils.getScreenHeight() / 2;
            if (location[1] > middle) {
                popupWindow.showAtAnchorView(view, 1, 0, 0, -20);
            } else {
                popupWindow.showAtAnchorView(view, 2, 0, 0, 20);
            }
            selectedPlayList = (PlayListInfo) adapter.getItem(position);
            clickedPosition = position;
        }
    }

    public static CompositeDisposable getDisposables(PlayListFragment fragment) {
        return fragment.disposables;
    }

    public static DiyPlayListAdapter getAdapter(PlayListFragment fragment) {
        return fragment.adapter;
    }

    public static boolean setLoadFinished(PlayListFragment fragment, boolean loadFinished) {
        fragment.loadFinished = loadFinished;
        return loadFinished;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventTracker.getDefault().unregister(this);
    }
}
