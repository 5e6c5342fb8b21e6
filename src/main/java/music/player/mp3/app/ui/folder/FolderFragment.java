package music.player.mp3.app.ui.folder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import eventbus.EventTracker;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.lzx.starrysky.SongInfo;
import com.safedk.android.utils.Logger;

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

import app.util.IntentLauncher;

import music.player.mp3.app.adapter.FolderListAdapter;
import music.player.mp3.app.base.BaseFragment;
import music.player.mp3.app.bean.FolderInfo;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.databinding.FragmentFolderLayoutBinding;
import music.player.mp3.app.databinding.PopPlayListLayoutBinding;
import music.player.mp3.app.referrer.BaseReferrer;
import music.player.mp3.app.ui.folder.viewmodel.FolderViewModel;
import music.player.mp3.app.ui.main.viewmodel.MainViewModel;
import music.player.mp3.app.ui.play.activity.MusicPlayActivity;
import music.player.mp3.app.ui.playlist.activity.PlayListDetailActivity;
import music.player.mp3.app.ui.playlist.viewmodel.PlayListDetailViewModel;
import music.player.mp3.play.mplayer.R;

import player.PlayerManager;

import com.zyyoona7.popup.EasyPopup;

public class FolderFragment extends BaseFragment<FragmentFolderLayoutBinding, FolderViewModel>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public FolderInfo selectedFolder;
    public EasyPopup popupWindow;
    public PlayListDetailViewModel playListViewModel;

    public String pendingAction = "";

    // false while folders are still being emitted into the list
    public volatile boolean isLoaded = true;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_folder_layout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FolderInfo itemEntity = (FolderInfo) adapter.getItem(position);

        if (!itemEntity.isADInfo()) {
            String folderPath = itemEntity.getPath();
            String folderName = itemEntity.getName();
            if (itemEntity.getCount() == -1 && TextUtils.equals(folderName, getString(R.string.directory))
            && TextUtils.equals(folderPath, StringDecryptor.decode("", ""))) {
                Intent addDirectoryIntent = new Intent(getActivity(), FilePickerActivity.class);
                loggedStartActivity(getActivity(), addDirectoryIntent);
            } else {
                Intent detailIntent = new Intent(getContext(), PlayListDetailActivity.class);
                detailIntent.putExtra(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                detailIntent.putExtra(StringDecryptor.decode("", ""), folderPath);
                detailIntent.putExtra(StringDecryptor.decode("", ""), folderName);
                loggedStartActivityFromFragment(this, detailIntent);
            }
        } else {
            BaseReferrer referrerItem = itemEntity.referrerItem;
            if (referrerItem != null) {

                if (!TextUtils.isEmpty(referrerItem.webappurl)) {
                    IntentLauncher.openUri(getContext(), referrerItem.webappurl);
                } else {
                    IntentLauncher.openLink(getContext(), referrerItem.getPkg(true));
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("freshFolderList")})
    public void freshRxBus(String type) {
        viewModel.loadFolderList();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initPopup();
        EventTracker.getDefault().register(this);

        playListViewModel = new PlayListDetailViewModel();
        playListViewModel.setContext(getContext());

        binding.folderRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        FolderListAdapter adapter = new FolderListAdapter();
        binding.folderRecyclerView.setItemAnimator(new FadeInDownAnimator());
        binding.folderRecyclerView.setAdapter(adapter);

        viewModel.folderList.observe(this, list -> loadFolders(adapter, list));

        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        playListViewModel.songsLive.observe(this, list -> handlePlayAction(list));

        if (!new MainViewModel().isLibraryEmpty()) {
            viewModel.loadFolderList();
        }
    }

    public final void initPopup() {
        View root = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        PopPlayListLayoutBinding popBinding = DataBindingUtil.bind(root);
        popBinding.deleteLayout.setVisibility(View.GONE);
        popBinding.addPlayListLayout.setVisibility(View.GONE);
        popBinding.renameLayout.setVisibility(View.GONE);
        popBinding.musicInfoLayout.setVisibility(View.GONE);
        popBinding.shareLayout.setVisibility(View.GONE);

        ViewInject.init(root, this);

        popupWindow = EasyPopup.create().setContext(getContext())
                .setContentView(popBinding.getRoot())
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    @OnClick({R.id.playLayout, R.id.nextPlayLayout, R.id.addQueueLayout})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.playLayout) {
            pendingAction = StringDecryptor.decode("", "");
            String folderName = selectedFolder.getPath();
            playListViewModel.fetchSongsByName(folderName);
        }

        if (id == R.id.nextPlayLayout) {
            pendingAction = StringDecryptor.decode("", "");
            String folderName = selectedFolder.getPath();
            playListViewModel.fetchSongsByName(folderName);
        }

        if (id == R.id.addQueueLayout) {
            pendingAction = StringDecryptor.decode("", "");
            String folderName = selectedFolder.getPath();
            playListViewModel.fetchSongsByName(folderName);
        }
        popupWindow.dismiss();
    }

    private void handlePlayAction(List<MusicInfo> songList) {
        try {
            if (TextUtils.equals(pendingAction, StringDecryptor.decode("", ""))) {
                Intent playIntent = new Intent(getContext(), MusicPlayActivity.class);
                String[] songIds = new String[songList.size()];
                for (int i = 0; i < songList.size(); i++) {
                    songIds[i] = songList.get(i).getId() + "";
                }
                playIntent.putExtra(StringDecryptor.decode("", ""), songIds);
                playIntent.putExtra(StringDecryptor.decode("", ""), 0);
                loggedStartActivityFromFragment(this, playIntent);
            }

            if (TextUtils.equals(pendingAction, StringDecryptor.decode("", ""))) {
                List<SongInfo> songInfoList = new ArrayList<>();
                for (int i = songList.size() - 1; i >= 0; i--) {
                    MusicInfo entry = songList.get(i);
                    SongInfo songInfo = new SongInfo();
                    songInfo.setSongId(entry.getId() + AppConfig.getIdSuffix());
                    String trackPath = entry.getUri();
                    if (TextUtils.isEmpty(trackPath)) trackPath = entry.getPath();
                    songInfo.setSongUrl(trackPath);
                    songInfo.setSongName(entry.getName());
                    songInfo.setArtist(entry.getSinger());
                    songInfo.setSongCover(entry.getImageArtUri());
                    songInfo.setDuration(entry.getDuration());

                    Map<String, String> params = new HashMap<>();
                    params.put(StringDecryptor.decode("", ""), entry.getLove() + "");
                    params.put(StringDecryptor.decode("", ""), entry.getAlbumId());
                    songInfo.setHeaders(params);

                    songInfoList.add(songInfo);
                }

                PlayerManager.init();
                List<SongInfo> currentQueue = PlayerManager.getControl().getPlayList();
                if (currentQueue == null || currentQueue.isEmpty()) {
                    Collections.reverse(songInfoList);
                    PlayerManager.init();
                    PlayerManager.getControl().updatePlayList(songInfoList);
                } else {
                    for (SongInfo track : songInfoList) {
                        PlayerManager.init();
                        int index = PlayerManager.getControl().getNowPlayingIndex() + 1;
                        PlayerManager.init();
                        if (index >= PlayerManager.getControl().getPlayList().size()) {
                            PlayerManager.init();
                            PlayerManager.getControl().addSongInfo(track);
                        } else {
                            PlayerManager.init();
                            PlayerManager.getControl().addSongInfo(index, track);
                        }
                    }
                }
                showToast(getString(R.string.success));
            }

            if (TextUtils.equals(pendingAction, StringDecryptor.decode("", ""))) {
                for (MusicInfo entry : songList) {
                    SongInfo track = new SongInfo();
                    track.setSongId(entry.getId() + AppConfig.getIdSuffix());
                    String trackPath = entry.getUri();
                    if (TextUtils.isEmpty(trackPath)) trackPath = entry.getPath();
                    track.setSongUrl(trackPath);
                    track.setSongName(entry.getName());
                    track.setArtist(entry.getSinger());
                    track.setSongCover(entry.getImageArtUri());
                    track.setDuration(entry.getDuration());

                    Map<String, String> trackParams = new HashMap<>();
                    trackParams.put(StringDecryptor.decode("", ""), entry.getLove() + "");
                    trackParams.put(StringDecryptor.decode("", ""), entry.getAlbumId());
                    track.setHeaders(trackParams);

                    PlayerManager.init();
                    PlayerManager.getControl().addSongInfo(track);
                }
                showToast(getString(R.string.success));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.moreImage) {
            int[] pos = new int[2];
            view.getLocationOnScreen(pos);

            float centerY = ScreenUtils.getScreenHeight() / 2;
            if (pos[1] > centerY) {
                popupWindow.showAtAnchorView(view, 1, 0, 0, -20);
            } else {
                popupWindow.showAtAnchorView(view, 2, 0, 0, 20);
            }
            selectedFolder = (FolderInfo) adapter.getItem(position);
        }
    }


    private void loadFolders(FolderListAdapter adapter, List<FolderInfo> folderList) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        Observable.<FolderInfo>create(emitter -> emitFolders(folderList, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FolderLoadObserver(this, adapter));
    }

    // emits the folders one by one with a short pause between them
    public static void emitFolders(List<FolderInfo> folderList, ObservableEmitter<FolderInfo> emitter) throws Exception {
        for (FolderInfo folder : folderList) {
            emitter.onNext(folder);
            Thread.sleep(40);
        }
        emitter.onComplete();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        EventTracker.getDefault().unregister(this);
    }
    private void onRefresh() {
        if (isLoaded) {
            viewModel.loadFolderList();
        }
        binding.refreshLayout.setRefreshing(false);
    }

    public static CompositeDisposable getDisposables(FolderFragment fragment) {
        return fragment.disposables;
    }

    public static boolean setLoaded(FolderFragment fragment, boolean loaded) {
        fragment.isLoaded = loaded;
        return loaded;
    }

    public static void loggedStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    public static void loggedStartActivityFromFragment(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
