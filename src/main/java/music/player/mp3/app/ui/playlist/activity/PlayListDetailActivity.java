package music.player.mp3.app.ui.playlist.activity;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.lzx.starrysky.SongInfo;
import com.safedk.android.utils.Logger;

import app.util2.Analytics;
import app.util2.AppPrefs;

import config.AppConfig;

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
import music.player.mp3.app.base.BaseActivity;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.databinding.ActivityPlayListDetailBinding;
import music.player.mp3.app.databinding.PopMorePlayListLayoutBinding;
import music.player.mp3.app.databinding.PopPlayListLayoutBinding;
import music.player.mp3.app.dialog.DeleteDialog;
import music.player.mp3.app.dialog.FileInfoDialog;
import music.player.mp3.app.ui.main.activity.SearchActivity;
import music.player.mp3.app.ui.play.activity.EqualizerActivity;
import music.player.mp3.app.ui.play.activity.MusicPlayActivity;
import music.player.mp3.app.ui.play.activity.PlayingSongBottomDialog;
import music.player.mp3.app.ui.playlist.viewmodel.PlayListDetailViewModel;
import music.player.mp3.app.ui.song.viewmodel.SongViewModel;

import music.player.mp3.play.mplayer.R;

import player.PlayerManager;

import app.util.RingtoneSetter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import static strings.StringDecryptor.decode;

public class PlayListDetailActivity extends BaseActivity<ActivityPlayListDetailBinding, PlayListDetailViewModel>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    public static final String TYPE_SHOW_PROGRESS = decode("", "");

    public static final String TYPE_UPDATE_SONG = decode("", "");

    public static final String TYPE_REMOVE_SONG = decode("", "");

    public static final String EXTRA_SONG_KEY = decode("", "");

    public static final String EXTRA_TYPE = decode("", "");

    public static final String EXTRA_POSITION = decode("", "");

    public static final String EXTRA_TITLE = decode("", "");


    public EasyPopup popPlayList;

    public PopPlayListLayoutBinding popPlayListBinding;

    public EasyPopup popMore;
    public PopMorePlayListLayoutBinding popMoreBinding;

    public SongViewModel songViewModel;
    public SongListAdapter songListAdapter;
    public MusicInfo selectedSong;
    public int selectedPosition = -1;
    public Resources resources;

    public CompositeDisposable disposables = new CompositeDisposable();

    public View moreImageView = null;

    public int REQUEST_DELETE_SONG = 57;

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_list_detail;
    }


    public static void emitSongs(List songs, ObservableEmitter emitter) throws Exception {
        for (MusicInfo song : (List<MusicInfo>) songs) {
            Thread.sleep(40);
            emitter.onNext(song);
        }
        emitter.onComplete();
    }

    private void showSongs(List songs){
        int numSongs = songs.size();
        String songWord = " " + resources.getString(R.string.song_s);
        if (numSongs <= 1) songWord = " " + resources.getString(R.string.song);
        binding.numSongsText.setText(songs.size() + songWord);

        // the songs of an earlier load that are still being added stop
        disposables.clear();
        songListAdapter.getData().clear();
        songListAdapter.notifyDataSetChanged();

        // Songs are added one by one so the item animator shows each insertion
        disposables.add(
                Observable.create(emitter -> emitSongs(songs, emitter))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((song)-> appendSong((MusicInfo)song))
        );
    }


    private void openSearch(View view) {
        safeStartActivity(PlayListDetailActivity.this, new Intent(PlayListDetailActivity.this, SearchActivity.class));
    }

    private void deleteSong(int mId, String singer, String album, String path, String uri, DeleteDialog dialog){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            songViewModel.deleteSongFile(mId, singer, album, path, uri);
        } else {
            try {
                File file = new File(path);
                App.getInstance().getContentResolver().delete(
                        Uri.parse(uri),
                        null,
                        null
                );
                songViewModel.removeDeletedSong(mId, singer, album, path);
            } catch (RecoverableSecurityException exception) {
                exception.printStackTrace();
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startIntentSenderForResult(
                                exception.getUserAction().getActionIntent().getIntentSender(),
                                REQUEST_DELETE_SONG, null, 0,
                                0, 0, null);
                    }

                } catch (IntentSender.SendIntentException sendIntentException) {
                    sendIntentException.printStackTrace();
                }
            }
        }
        handleIntent();
        dialog.dismiss();
    }


    private void appendSong(MusicInfo song) throws Exception {
        songListAdapter.addSong(song);
    }

    public final void initPopups(){
        View popContentView = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        popPlayListBinding = DataBindingUtil.bind(popContentView);
        popPlayListBinding.renameLayout.setVisibility(View.GONE);

        ViewInject.init(popContentView, this);

        popPlayList = EasyPopup.create()
                .setContext(this)
                .setContentView(popPlayListBinding.getRoot())
                .setFocusAndOutsideEnable(true)
                .apply();

        View popContentView2 = getLayoutInflater().inflate(R.layout.pop_more_play_list_layout, null);
        popMoreBinding = DataBindingUtil.bind(popContentView2);

        ViewInject.init(popContentView2, this);
        popMoreBinding.ringtoneLayout.setVisibility(View.GONE);

        popMore = EasyPopup.create()
                .setContext(this)
                .setContentView(popMoreBinding.getRoot())
                .setFocusAndOutsideEnable(true)
                .apply();


    }

    public final void handleIntent(){
        Intent intent = getIntent();
        String type = intent.getStringExtra(EXTRA_TYPE);

        if (type.equals(TYPE_REMOVE_SONG)) {
            int listPosition = intent.getIntExtra(EXTRA_POSITION, -1000);
            viewModel.fetchSpecialList(listPosition);

        }
        if (type.equals(TYPE_UPDATE_SONG)) {
            String key = intent.getStringExtra(EXTRA_SONG_KEY);
            viewModel.fetchSongsByName(key);
        }
        if (type.equals(TYPE_SHOW_PROGRESS)) {
            popPlayListBinding.removeLayout.setVisibility(View.VISIBLE);
            popPlayListBinding.addPlayListLayout.setVisibility(View.GONE);

            int playListId = intent.getIntExtra(EXTRA_POSITION, -1000);
            viewModel.fetchSongsById(playListId);
        }
    }


    private void setTitleText(String duration) {
        binding.totalTimeText.setText(decode("", "") + duration);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.moreImage) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int y = location[1]; // y position of anchor view
            float availableY = (ScreenUtils.getScreenHeight() / 2);
            if (y > availableY) {
                popPlayList.showAtAnchorView(view, 1, 3, 0, -10);
            } else {
                popPlayList.showAtAnchorView(view, 2, 3, 0, 10);
            }

            selectedSong = (MusicInfo) adapter.getItem(position);
            selectedPosition = position;

            moreImageView = adapter.getViewByPosition(position, R.id.image);

        }
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        initPopups();

        songViewModel = new SongViewModel();
        songViewModel.setContext(this);

        resources = getResources();
        String title = getIntent().getStringExtra(EXTRA_TITLE);

        binding.topBar.setCenterText(title);

        songListAdapter = new SongListAdapter();
        songListAdapter.setOnItemChildClickListener(this);
        songListAdapter.setOnItemClickListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setItemAnimator(new FadeInDownAnimator());
        songListAdapter.bindToRecyclerView(binding.list);

        viewModel.songsLive.observe(this, this::showSongs);
        viewModel.durationLive.observe(this, this::setTitleText);

        handleIntent();

        binding.topBar.setRightAddImageListener(this::openSearch);
        binding.topBar.setOnRightIconClickListener(this::onRightIconClick);


        String currentLanguage = getResources().getConfiguration().locale.getLanguage();
        boolean useRightReturnIcon = TextUtils.equals(currentLanguage, decode("", ""));

        if (useRightReturnIcon){
            binding.topBar.getIvLeft().setImageResource(R.drawable.return_right);
        }
    }


    @Subscribe(tags = {@Tag("freshMusicAlbumImage")})
    public void freshMusicImageRxBus(String musicId) {
        String ids[] = musicId.split(decode("", ""));

        String id = ids[0];
        String imageUri = ids[1];

        songListAdapter.updateSongArt(id, imageUri);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


        Intent intent = new Intent(this, MusicPlayActivity.class);
        List<MusicInfo> list = songListAdapter.getData();
        String[] ids = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ids[i] =  list.get(i).getId() + "";
        }
        intent.putExtra(decode("", ""), ids);
        intent.putExtra(decode("", ""), position);
        ImageView theImageView = view.findViewById(R.id.image);

        try {
            PlayListDetailActivity.safeStartActivityWithOptions(PlayListDetailActivity.this, intent,
                    ActivityOptionsCompat
                            .makeSceneTransitionAnimation(
                                    PlayListDetailActivity.this,
                                    theImageView,
                                    getString(R.string.transition_animation_image))
                            .toBundle());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == REQUEST_DELETE_SONG) {
            if (resultCode == RESULT_OK) {

                if (null != selectedSong) {
                    int mId = selectedSong.getId();
                    String singer = selectedSong.getSinger() + "";
                    String album = selectedSong.getAlbum() + "";
                    String path = selectedSong.getPath() + "";
                    Uri uri = Uri.parse(selectedSong.getUri());
                    App.getInstance().getContentResolver().delete(
                            uri,
                            null,
                            null
                    );
                    songViewModel.removeDeletedSong(mId, singer, album, path);
                    selectedSong = null;
                }
            } else {
                Toast.makeText(this, decode("", ""), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @OnClick({
            R.id.deleteLayout, R.id.playLayout, R.id.nextPlayLayout,
            R.id.addQueueLayout, R.id.musicPlayingList, R.id.removeLayout}
    )
    public void onClick(View v) {

        //Delete
        if (v.getId() == R.id.deleteLayout) {

            int mId = selectedSong.getId();
            String singer =  selectedSong.getSinger();
            String album =  selectedSong.getAlbum();
            String path = selectedSong.getPath();
            String name = selectedSong.getName();
            String uri = selectedSong.getUri();


            DeleteDialog deleteDialog = new DeleteDialog(name);
            deleteDialog.setListener(()->deleteSong(mId, singer, album, path, uri, deleteDialog));
            deleteDialog.show(getSupportFragmentManager(), DeleteDialog.class.getName());

            popPlayList.dismiss();
        }

        //Play
        if (v.getId() == R.id.playLayout) {

            Intent intent = new Intent(this, MusicPlayActivity.class);
            List<MusicInfo> list = songListAdapter.getData();
            String[] ids = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                ids[i] = "" + list.get(i).getId();
            }
            intent.putExtra(decode("", ""), ids);
            intent.putExtra(decode("", ""), selectedPosition);


            try {
                PlayListDetailActivity.safeStartActivityWithOptions(PlayListDetailActivity.this, intent,
                        ActivityOptionsCompat
                                .makeSceneTransitionAnimation(
                                        PlayListDetailActivity.this,
                                        moreImageView,
                                        getString(R.string.transition_animation_image))
                                .toBundle());
            } catch (Exception e) {
                e.printStackTrace();
            }

            popPlayList.dismiss();
        }


        // play next
        if (v.getId() == R.id.nextPlayLayout) {
            SongInfo info = new SongInfo();
            info.setSongId(selectedSong.getId() + AppConfig.getIdSuffix());

            String uri = selectedSong.getUri();
            if (TextUtils.isEmpty(uri))
                uri = selectedSong.getPath();

            info.setSongUrl(uri);
            info.setSongName(selectedSong.getName());
            info.setArtist(selectedSong.getSinger());
            info.setSongCover(selectedSong.getImageArtUri());
            info.setDuration(selectedSong.getDuration());

            Map<String, String> map = new HashMap<>();

            map.put(decode("", ""), selectedSong.getLove() + "");
            info.setHeaders(map);

            PlayerManager.init();
            int nextIndex = PlayerManager.getControl().getNowPlayingIndex() + 1;

            PlayerManager.init();
            if (nextIndex == PlayerManager.getControl().getPlayList().size()) {
                PlayerManager.init();
                PlayerManager.getControl().addSongInfo(info);
            } else {
                PlayerManager.init();
                PlayerManager.getControl().addSongInfo(nextIndex, info);
            }

            showToast(getString(R.string.success));
            popPlayList.dismiss();
        }


        if (v.getId() == R.id.addQueueLayout) {

            SongInfo info = new SongInfo();
            info.setSongId(selectedSong.getId() + AppConfig.getIdSuffix());

            String uri = selectedSong.getUri();
            if (TextUtils.isEmpty(uri))
                uri = selectedSong.getPath();

            info.setSongUrl(uri);
            info.setSongName(selectedSong.getName());
            info.setArtist(selectedSong.getSinger());
            info.setSongCover(selectedSong.getImageArtUri());
            info.setDuration(selectedSong.getDuration());

            Map<String, String> map = new HashMap<>();
            map.put(decode("", ""), selectedSong.getLove() + "");
            info.setHeaders(map);




            PlayerManager.init();
            PlayerManager.getControl().addSongInfo(info);
            showToast(getString(R.string.success));

            popPlayList.dismiss();
        }



        if (v.getId() == R.id.musicPlayingList) {
            new PlayingSongBottomDialog(this).show();
            return;
        }

        if (v.getId() == R.id.removeLayout) {

            int mId = selectedSong.getId();

            Intent intent = getIntent();
            int listPosition = intent.getIntExtra(EXTRA_POSITION, -1000);
            songViewModel.removeFromPlayList(mId, listPosition);
            handleIntent();
            popPlayList.dismiss();
        }

    }

    @Subscribe(tags = {@Tag(value = "fresh_change_music_info")})
    public void freshChangeMusicInfoRxBus(String tag) {
        handleIntent();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.musicPlayView.release();
        disposables.clear();
    }

    @OnClick({R.id.equalizerText})
    public void onMoreClick(View v) {
        if (v.getId() == R.id.equalizerText) {

            Analytics.logEqualizerClick(decode("", ""));
            safeStartActivity(PlayListDetailActivity.this, new Intent(PlayListDetailActivity.this, EqualizerActivity.class));
            popMore.dismiss();
        }

    }





    @OnClick({R.id.musicInfoLayout})
    public void onMusicInfoClick(View v) {
        if (v.getId() == R.id.musicInfoLayout) {
            AppPrefs.setShowMusicInfoRedPoint(false);
            popPlayListBinding.redPointView.setVisibility(View.GONE);
            FileInfoDialog fileInfoDialog = new FileInfoDialog(selectedSong);
            fileInfoDialog.show(getSupportFragmentManager(), FileInfoDialog.class.getName());
            popPlayList.dismiss();
        }
    }

    @OnClick(R.id.setToRingtoneLayout)
    public void onRingtoneClick(View v){

        if (v.getId() == R.id.setToRingtoneLayout){
            if (!Settings.System.canWrite(this)) {
                Intent intent = new Intent(decode("",
                        ""),
                        Uri.parse(decode("", "") + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PlayListDetailActivity.safeStartActivityForResult(PlayListDetailActivity.this, intent, 914);
            }else {
                String key = decode("", "");
                MusicInfo info = selectedSong;
                RingtoneSetter.setDefaultSound(this, RingtoneManager.TYPE_RINGTONE, info.getPath(), info.getName());



                PlayerManager.init();
                String ids = PlayerManager.getControl().getNowPlayingSongId();
                if(!TextUtils.isEmpty(ids) && ids.contains(info.getId()+"")){
                    key = decode("", "");
                }else {
                    key = decode("", "");
                }

                Analytics.logRingtoneSet(key);


            }
            popPlayList.dismiss();
        }
    }



    private void onRightIconClick(View view) {
        popMore.showAsDropDown(view);
    }


    public static void safeStartActivityWithOptions(Activity activity, Intent intent, Bundle bundle) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent, bundle);
    }

    public static void safeStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    public static void safeStartActivityForResult(FragmentActivity fragmentActivity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/FragmentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragmentActivity.startActivityForResult(intent, requestCode);
    }


}
