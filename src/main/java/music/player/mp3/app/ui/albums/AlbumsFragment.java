package music.player.mp3.app.ui.albums;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.lzx.starrysky.SongInfo;
import com.safedk.android.utils.Logger;

import config.AppConfig;

import strings.StringDecryptor;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.FadeInUpAnimator;

import com.zyyoona7.popup.EasyPopup;

import music.player.mp3.app.adapter.AlbumsListAdapter;
import music.player.mp3.app.base.BaseFragment;
import music.player.mp3.app.bean.AlbumInfo;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.databinding.FragmentAlbumsLayoutBinding;
import music.player.mp3.app.databinding.PopPlayListLayoutBinding;
import music.player.mp3.app.ui.main.activity.ModelDetailListActivity;
import music.player.mp3.app.ui.main.viewmodel.MainViewModel;
import music.player.mp3.app.ui.main.viewmodel.ModelDetailListViewModel;
import music.player.mp3.app.ui.play.activity.MusicPlayActivity;
import music.player.mp3.play.mplayer.R;

import player.PlayerManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.disposables.CompositeDisposable;

public class AlbumsFragment
    extends BaseFragment<FragmentAlbumsLayoutBinding, AlbumsViewModel>
    implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public AlbumInfo currentAlbum;

    public volatile boolean ready = true;

    public EasyPopup popupWindow;

    public CompositeDisposable disposables = new CompositeDisposable();

    public ModelDetailListViewModel detailViewModel;

    public String currentAction = "";

    @Override public int getLayoutId() {
        return R.layout.fragment_albums_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initPopup();
        eventbus.EventTracker.getDefault().register(this);
        detailViewModel = new ModelDetailListViewModel();
        detailViewModel.setContext(getContext());

        final GridLayoutManager manager =
            new GridLayoutManager(getContext(), 2);
        binding.albumsList.setLayoutManager(manager);
        AlbumsListAdapter adapter = new AlbumsListAdapter();
        binding.albumsList.setItemAnimator(new FadeInUpAnimator());
        binding.albumsList.setAdapter(adapter);

        binding.albumsList.addItemDecoration(
            new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(@NonNull Rect outRect,
                    @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                    int pos = parent.getChildLayoutPosition(view);
                    if (pos % 2 == 1) {
                        outRect.left = SizeUtils.dp2px(1.0F);
                        view.setPadding(SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F), SizeUtils.dp2px(15.0F),
                            SizeUtils.dp2px(5.0F));
                    } else {
                        outRect.right = SizeUtils.dp2px(1.0F);
                        view.setPadding(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F),
                            SizeUtils.dp2px(5.0F));
                    }

                    outRect.top = SizeUtils.dp2px(1.0F);
                    outRect.bottom = SizeUtils.dp2px(1.0F);
                    super.getItemOffsets(outRect, view, parent, state);
                }
            });

        viewModel.latestAlbums.observe(this, new Observer<List<AlbumInfo>>() {

            @Override public void onChanged(List<AlbumInfo> albums) {
                final List<AlbumInfo> currentList = adapter.getData();
                if (currentList == null || albums.isEmpty() || !currentList.equals(albums)) {
                    adapter.setNewData(albums);
                }
            }
        });
        viewModel.albumsData.observe(this, albums -> {
            reloadAdapter(adapter, albums);
        });

        binding.swipeRefresh.setOnRefreshListener(this::finishRefresh);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        detailViewModel.listLiveData.observe(this, new Observer<List<MusicInfo>>() {
            @Override public void onChanged(List<MusicInfo> musicInfos) {

                if (TextUtils.equals(currentAction,
                    StringDecryptor.decode("",
                        ""))) {
                    Intent intent = new Intent(getContext(),
                        MusicPlayActivity.class);
                    String[] ids = new String[musicInfos.size()];
                    for (int i = 0; i < musicInfos.size(); i++) {
                        ids[i] = "" + musicInfos.get(i).getId();
                    }
                    intent.putExtra(StringDecryptor.decode("",
                        ""), ids);
                    intent.putExtra(StringDecryptor.decode("",
                        ""), 0);
                    startActivitySafely(
                        AlbumsFragment.this, intent);
                }

                if (TextUtils.equals(currentAction,
                    StringDecryptor.decode("",
                        ""))) {

                    final List<SongInfo> songInfos = new ArrayList<>();
                    for (int i = musicInfos.size() - 1; i >= 0; i--) {
                        MusicInfo musicInfo = musicInfos.get(i);

                        SongInfo songInfo = new SongInfo();
                        songInfo.setSongId(
                            musicInfo.getId() + AppConfig.getIdSuffix());
                        String path = musicInfo.getUri();
                        if (TextUtils.isEmpty(path)) {
                            path = musicInfo.getPath();
                        }
                        songInfo.setSongUrl(path);
                        songInfo.setSongName(musicInfo.getName());
                        songInfo.setArtist(musicInfo.getSinger());
                        songInfo.setSongCover(musicInfo.getImageArtUri());
                        songInfo.setDuration(musicInfo.getDuration());

                        Map map = new HashMap<>();
                        map.put(StringDecryptor.decode("",
                            ""), "" + musicInfo.getLove());
                        map.put(StringDecryptor.decode("",
                            ""), musicInfo.getAlbumId());
                        songInfo.setHeaders(map);
                        songInfos.add(songInfo);
                    }

                    //if have queue
                    try {
                        PlayerManager.init();
                        List<SongInfo> songInfoList = PlayerManager.getControl().getPlayList();

                        if (songInfoList == null || songInfoList.isEmpty()) {

                            Collections.reverse(songInfos);
                            PlayerManager.init();
                            PlayerManager.getControl().updatePlayList(songInfos);
                        } else {

                            for (SongInfo track : songInfos) {

                                PlayerManager.init();
                                int position = PlayerManager.getControl().getNowPlayingIndex() + 1;
                                PlayerManager.init();
                                if (position >= PlayerManager.getControl().getPlayList().size()) {
                                    PlayerManager.init();
                                    PlayerManager.getControl().addSongInfo(track);
                                } else {
                                    PlayerManager.init();
                                    PlayerManager.getControl().addSongInfo(position, track);
                                }
                            }
                        }
                        showToast(getString(R.string.success));
                    } catch (Exception e) {

                    }
                }

                if (TextUtils.equals(currentAction,
                    StringDecryptor.decode("",
                        ""))) {
                    for (MusicInfo musicInfo : musicInfos) {
                        SongInfo songInfo = new SongInfo();
                        songInfo.setSongId(
                            musicInfo.getId() + AppConfig.getIdSuffix());
                        String path = musicInfo.getUri();
                        if (TextUtils.isEmpty(path)) {
                            path = musicInfo.getPath();
                        }
                        songInfo.setSongUrl(path);
                        songInfo.setSongName(musicInfo.getName());
                        songInfo.setArtist(musicInfo.getSinger());
                        songInfo.setSongCover(musicInfo.getImageArtUri());
                        songInfo.setDuration(musicInfo.getDuration());

                        Map map = new HashMap<>();
                        map.put(StringDecryptor.decode("",
                            ""), "" + musicInfo.getLove());
                        map.put(StringDecryptor.decode("",
                            ""), musicInfo.getAlbumId());
                        songInfo.setHeaders(map);

                        try {
                            PlayerManager.init();
                            PlayerManager.getControl().addSongInfo(songInfo);
                        } catch (Exception e) {
                            return;
                        }
                    }

                    showToast(getString(R.string.success));
                }
            }
        });

        MainViewModel mainViewModel = new MainViewModel();
        if (!mainViewModel.isLibraryEmpty()) {
            viewModel.loadAlbums();
        }
    }

    private void reloadAdapter(AlbumsListAdapter adapter,
        List<AlbumInfo> albums) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        // emits the albums one by one so the item animator can run
        Observable
            .<AlbumInfo>create(emitter -> emitAlbums(albums, emitter))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new AlbumsSubscriber(this, adapter));
    }

    private void finishRefresh() {
        if (ready) {
            viewModel.loadAlbums();
        }

        binding.swipeRefresh.setRefreshing(false);
    }

    public static void emitAlbums(List<AlbumInfo> albums,
        ObservableEmitter emitter) throws Exception {

        for (AlbumInfo album : albums) {
            Thread.sleep(40L);
            emitter.onNext(album);
        }

        emitter.onComplete();
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view,
        int position) {
        AlbumInfo albumInfo = (AlbumInfo) adapter.getItem(position);

        String modelName = albumInfo.getName();

        Intent intent = new Intent(getContext(), ModelDetailListActivity.class);
        intent.putExtra(StringDecryptor.decode("",
            ""), modelName);

        intent.putExtra(StringDecryptor.decode("",
            ""), StringDecryptor.decode("",
            ""));
        String uri = albumInfo.getImageArtUri();
        intent
            .putExtra(StringDecryptor.decode("",
                ""), uri);
        intent.putExtra(StringDecryptor.decode("",
            ""), albumInfo.getId());
        intent.putExtra(StringDecryptor.decode("",
            ""), albumInfo.getAlbumId());

        ImageView shareImage = view.findViewById(R.id.image);
        try {
            Bundle bundle = ActivityOptionsCompat
                .makeSceneTransitionAnimation(getActivity(), shareImage,
                    getString(R.string.transition_animation_package_detail_image))
                .toBundle();
            startActivitySafely(this,
                intent, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view,
        int position) {
        if (view.getId() == R.id.moreImage) {
            int[] outLocations = new int[2];
            view.getLocationOnScreen(outLocations);
            float centerY = ScreenUtils.getScreenHeight() / 2;
            if (outLocations[1] > centerY) {
                popupWindow.showAtAnchorView(view, 1, 3, 0, -10);
            } else {
                popupWindow.showAtAnchorView(view, 2, 3, 0, 10);
            }
            currentAlbum = (AlbumInfo) adapter.getItem(position);
        }
    }

    /**
     * 初始化菜单
     */
    public final void initPopup() {

        View popView = getLayoutInflater()
            .inflate(R.layout.pop_play_list_layout, null);
        PopPlayListLayoutBinding binding = DataBindingUtil.bind(popView);
        binding.addPlayListLayout.setVisibility(View.GONE);
        binding.deleteLayout.setVisibility(View.GONE);
        binding.renameLayout.setVisibility(View.GONE);
        binding.musicInfoLayout.setVisibility(View.GONE);
        binding.setToRingtoneLayout.setVisibility(View.GONE);
        ViewInject.init(popView, AlbumsFragment.this);
        popupWindow = EasyPopup.create().setContext(getContext()).setContentView(binding.getRoot())
            .setFocusAndOutsideEnable(true).apply();
    }

    @OnClick(value = {R.id.addQueueLayout, R.id.nextPlayLayout,
        R.id.playLayout}) public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.playLayout) {
            currentAction = StringDecryptor.decode("",
                "");
            String album = currentAlbum.getName();
            detailViewModel.fetchAlbumSongs(album);
        }
        if (id == R.id.nextPlayLayout) {
            currentAction = StringDecryptor.decode("",
                "");
            String album = currentAlbum.getName();
            detailViewModel.fetchAlbumSongs(album);
        }
        if (id == R.id.addQueueLayout) {
            currentAction = StringDecryptor.decode("",
                "");
            String album = currentAlbum.getName();
            detailViewModel.fetchAlbumSongs(album);
        }

        popupWindow.dismiss();
    }

    @Subscribe(tags = @Tag("freshAlbumsList"))
    public void freshRxBus(String content) {
        viewModel.loadLatestAlbums();
    }

    public static class AlbumsSubscriber implements io.reactivex.Observer<AlbumInfo> {

        private final AlbumsListAdapter adapter;

        private final AlbumsFragment fragment;

        public AlbumsSubscriber(AlbumsFragment fragment,
            AlbumsListAdapter adapter) {
            this.fragment = fragment;
            this.adapter = adapter;
        }

        @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {
            fragment.disposables.add(d);
        }

        @Override public void onNext(AlbumInfo albumInfo) {

            adapter.addData(albumInfo);
            fragment.ready = false;
        }

        @Override public void onError(Throwable e) {
            fragment.ready = true;
        }

        @Override public void onComplete() {
            fragment.ready = true;
            fragment.disposables.clear();
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        eventbus.EventTracker.getDefault().unregister(this);
        disposables.clear();
    }

    public static void startActivitySafely(
        Fragment fragment, Intent intent, Bundle options) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent, options);
    }

    public static void startActivitySafely(
        Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
