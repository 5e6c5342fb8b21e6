package music.player.mp3.app.ui.singer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.lzx.starrysky.SongInfo;

import config.AppConfig;

import strings.StringDecryptor;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

import com.zyyoona7.popup.EasyPopup;

import music.player.mp3.app.adapter.SingerListAdapter;
import music.player.mp3.app.base.BaseFragment;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.bean.SingerInfo;
import music.player.mp3.app.databinding.FragmentSingerLayoutBinding;
import music.player.mp3.app.databinding.PopPlayListLayoutBinding;
import music.player.mp3.app.referrer.BaseReferrer;
import music.player.mp3.app.ui.main.activity.ModelDetailListActivity;
import music.player.mp3.app.ui.main.viewmodel.MainViewModel;
import music.player.mp3.app.ui.main.viewmodel.ModelDetailListViewModel;
import music.player.mp3.app.ui.play.activity.MusicPlayActivity;
import music.player.mp3.app.ui.singer.viewmodel.SingerViewModel;
import music.player.mp3.play.mplayer.R;

import player.PlayerManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import app.util.IntentLauncher;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Singer页面
 */
public class SingerFragment extends BaseFragment<FragmentSingerLayoutBinding, SingerViewModel> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public SingerInfo selectedSinger;

    public EasyPopup popupMenu;

    public ModelDetailListViewModel detailViewModel;

    public volatile boolean loadComplete = true;
    public volatile boolean stopRequested = true;
    public CompositeDisposable disposables = new CompositeDisposable();
    public String pendingAction = "";

    private void emitSingersWithDelay(List songs, ObservableEmitter<SingerInfo> emitter) throws Exception {

        List<SingerInfo> mSingers = songs;
        for (SingerInfo s : mSingers) {
            // delay
            Thread.sleep(40);
            if (stopRequested) {
                break;
            }
            emitter.onNext(s);
        }
        emitter.onComplete();
    }

    private void loadSingers(SingerListAdapter adapter, List singers) {
        //清除数据
        disposables.clear();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        stopRequested = false;
        Observable.<SingerInfo>create(emitter -> emitSingersWithDelay(singers, emitter))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<SingerInfo>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(SingerInfo info) {
                        adapter.addData(info);
                        loadComplete = false;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loadComplete = true;
                    }

                    @Override
                    public void onComplete() {
                        loadComplete = true;
                        disposables.clear();
                    }
                });

    }

    /**
     * 当前页面，刷新
     */
    private void finishRefresh() {
        if (loadComplete) {
            viewModel.loadSingers();
        }
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        //更多按钮
        if (view.getId() == R.id.moreImage) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            float centerY = ScreenUtils.getScreenHeight() / 2;
            if (location[1] > centerY) {
                popupMenu.showAtAnchorView(view, 1, 0, 0, -20);
            } else {
                popupMenu.showAtAnchorView(view, 2, 0, 0, 20);
            }

            selectedSinger = (SingerInfo) baseQuickAdapter.getItem(i);
        }

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        eventbus.EventTracker.getDefault().register(this);

        detailViewModel = new ModelDetailListViewModel();
        detailViewModel.setContext(getContext());

        initPopupMenu();

        binding.singerList.setLayoutManager(new LinearLayoutManager(getContext()));

        final SingerListAdapter adapter = new SingerListAdapter();
        binding.singerList.setItemAnimator(new FadeInDownAnimator());
        binding.singerList.setAdapter(adapter);

        // 设置数据发现数据变化，就刷新页面
        viewModel.singerAdLiveData.observe(this, new Observer<List<SingerInfo>>() {
            @Override
            public void onChanged(List<SingerInfo> singerInfos) {
                List<SingerInfo> singerInfoList = adapter.getData();
                if (singerInfoList != null && !singerInfos.isEmpty() && singerInfoList.equals(singerInfos)) {
                } else {
                    stopRequested = true;
                    adapter.setNewData(singerInfos);
                }
            }
        });

        viewModel.singerLiveData.observe(this, singerInfos -> {
            loadSingers(adapter, singerInfos);
        });

        binding.swipeRefresh.setOnRefreshListener(() -> {
            finishRefresh();
        });

        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        detailViewModel.listLiveData.observe(this, new Observer<List<MusicInfo>>() {
            @Override
            public void onChanged(List<MusicInfo> songs) {

                //播放音乐
                if (TextUtils.equals(pendingAction, StringDecryptor.decode("", ""))) {

                    Intent intent = new Intent(getContext(), MusicPlayActivity.class);

                    String idPrefix = "";
                    String[] mMusicList = new String[songs.size()];
                    for (int i = 0; i < songs.size(); i++) {
                        mMusicList[i] = idPrefix + songs.get(i).getId();
                    }

                    intent.putExtra(StringDecryptor.decode("", ""), mMusicList);
                    intent.putExtra(StringDecryptor.decode("", ""), 0);
                    startActivity(intent);
                }

                // 下一首播放
                if(TextUtils.equals(pendingAction, StringDecryptor.decode("", "")) ){
                    List<SongInfo> list = new ArrayList<SongInfo>();
                    for(int i=songs.size()-1;i>=0;i--){
                        MusicInfo music = songs.get(i);
                        SongInfo songInfo = new SongInfo();
                        songInfo.setSongId(music.getId() + AppConfig.getIdSuffix());
                        songInfo.setSongUrl(TextUtils.isEmpty(music.getUri()) ? music.getPath() : music.getUri());
                        songInfo.setSongName(music.getName());
                        songInfo.setArtist(music.getSinger());
                        songInfo.setSongCover(music.getImageArtUri());
                        songInfo.setDuration(music.getDuration());
                        Map<String, String> extra = new HashMap<>();
                        extra.put(StringDecryptor.decode("", ""), "" +music.getLove());
                        extra.put(StringDecryptor.decode("", ""), music.getAlbumId());
                        songInfo.setHeaders(extra);

                        list.add(songInfo);
                    }

                    try {
                        PlayerManager.init();
                        List<SongInfo> infos = PlayerManager.getControl().getPlayList();
                        if(infos != null && !infos.isEmpty()){
                            for(SongInfo info : list){
                                PlayerManager.init();
                                int index = PlayerManager.getControl().getNowPlayingIndex() + 1;
                                PlayerManager.init();
                                if(index >= PlayerManager.getControl().getPlayList().size()){
                                    PlayerManager.init();
                                    PlayerManager.getControl().addSongInfo(info);
                                }else{
                                    PlayerManager.init();
                                    PlayerManager.getControl().addSongInfo(index, info);
                                }
                            }
                        }else {
                            Collections.reverse(list);
                            PlayerManager.init();
                            PlayerManager.getControl().updatePlayList(list);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    showToast(getString(R.string.success));
                }

                //加入播放列表
                if (TextUtils.equals(pendingAction, StringDecryptor.decode("", ""))) {
                    for(MusicInfo music : songs){
                        SongInfo songInfo = new SongInfo();
                        songInfo.setSongId(music.getId() + AppConfig.getIdSuffix());
                        songInfo.setSongUrl(TextUtils.isEmpty(music.getUri()) ? music.getPath() : music.getUri());
                        songInfo.setSongName(music.getName());
                        songInfo.setArtist(music.getSinger());
                        songInfo.setSongCover(music.getImageArtUri());
                        songInfo.setDuration(music.getDuration());
                        Map<String, String> extra = new HashMap<>();
                        extra.put(StringDecryptor.decode("", ""), "" +music.getLove());
                        extra.put(StringDecryptor.decode("", ""),  music.getAlbumId());
                        songInfo.setHeaders(extra);

                        try {
                            PlayerManager.init();
                            PlayerManager.getControl().addSongInfo(songInfo);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    showToast(getString(R.string.success));
                }
            }
        });

        MainViewModel mainViewModel = new MainViewModel();
        if (!mainViewModel.isLibraryEmpty()) {
            viewModel.loadSingers();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SingerInfo info = (SingerInfo) baseQuickAdapter.getItem(i);
        if (!info.isADInfo()) {
            String title = info.getName();

            Intent intent = new Intent(getContext(), ModelDetailListActivity.class);

            intent.putExtra(StringDecryptor.decode("", ""), title);
            intent.putExtra(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            intent.putExtra(StringDecryptor.decode("", ""), info.getImageArtUri());
            intent.putExtra(StringDecryptor.decode("", ""), info.getId());

            ImageView coverView = view.findViewById(R.id.image);

            try {
                ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), coverView, getString(R.string.transition_animation_package_detail_image));
                startActivity(intent, compat.toBundle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //广告数据
            BaseReferrer referrerItem = info.referrerItem;
            if (referrerItem == null) {
                return;
            }
            if (!TextUtils.isEmpty(referrerItem.webappurl)) {
                IntentLauncher.openUri(getContext(), referrerItem.webappurl);
            } else {
                IntentLauncher.openLink(getContext(), referrerItem.getPkg(true));
            }
        }
    }

    @OnClick({R.id.playLayout, R.id.nextPlayLayout, R.id.addQueueLayout})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.playLayout) {
            if (selectedSinger == null) {
                return;
            }

            if (selectedSinger.getCount() > 0) {
                pendingAction = StringDecryptor.decode("", "");
                String title = selectedSinger.getName();
                detailViewModel.fetchSingerSongs(title);
            }

            popupMenu.dismiss();
        }

        if (id == R.id.nextPlayLayout) {

            if (selectedSinger.getCount() > 0) {
                pendingAction = StringDecryptor.decode("", "");
                String title = selectedSinger.getName();
                detailViewModel.fetchSingerSongs(title);
            }

            popupMenu.dismiss();
        }

        //加入队列
        if (id == R.id.addQueueLayout) {

            if (selectedSinger.getCount() > 0) {
                pendingAction = StringDecryptor.decode("", "");
                String title = selectedSinger.getName();
                detailViewModel.fetchSingerSongs(title);
            }

            popupMenu.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        eventbus.EventTracker.getDefault().unregister(this);
        disposables.clear();
    }

    /**
     * 弹出菜单
     */
    public final void initPopupMenu() {
        View view = this.getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        PopPlayListLayoutBinding binding = DataBindingUtil.bind(view);
        binding.addPlayListLayout.setVisibility(View.GONE);
        binding.deleteLayout.setVisibility(View.GONE);
        binding.renameLayout.setVisibility(View.GONE);
        binding.musicInfoLayout.setVisibility(View.GONE);
        binding.setToRingtoneLayout.setVisibility(View.GONE);

        ViewInject.init(view, this);

        popupMenu = EasyPopup.create().setContext(getContext()).setContentView(binding.getRoot())
                .setFocusAndOutsideEnable(true).apply();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_singer_layout;
    }

    @Subscribe(tags = {@Tag("freshSingerList")})
    public void freshRxBus(String msg) {
        viewModel.loadSingersWithAd();
    }

}
