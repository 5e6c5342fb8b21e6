package music.player.mp3.app.ui.playlist.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.framework.base.BaseViewModel;

import strings.StringDecryptor;

import app.database.MusicDatabase;

import java.util.ArrayList;
import java.util.List;

import music.player.mp3.app.bean.PlayListInfo;
import music.player.mp3.play.mplayer.R;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import app.util.AlbumArtPicker;

public class PlayListViewModel extends BaseViewModel {

    public MutableLiveData<List<PlayListInfo>> playListsLive = new MutableLiveData<>();
    public MutableLiveData<List<PlayListInfo>> favouritePlayListsLive = new MutableLiveData<>();
    public MutableLiveData<List<PlayListInfo>> playListsWithCreateItemLive = new MutableLiveData<>();
    public MutableLiveData<PlayListInfo> selectedPlayListLive = new MutableLiveData<>();

    public MusicDatabase musicRepo;

    public PlayListViewModel() {
        musicRepo = MusicDatabase.getInstance();
    }

    private void loadPlayListsWithCreateItem(ObservableEmitter<Object> emitter) throws Exception {
        List<PlayListInfo> playLists = musicRepo.getAllPlaylists();
        List<PlayListInfo> driverList = new ArrayList<>();

        PlayListInfo createPlaylistItem = new PlayListInfo();
        createPlaylistItem.setCount(0);
        createPlaylistItem.setId(-1);
        createPlaylistItem.setImageArtUri("");
        createPlaylistItem.setName(context.getString(R.string.create_new_playlist));
        driverList.add(createPlaylistItem);
        driverList.addAll(playLists);

        playListsWithCreateItemLive.postValue(driverList);
    }

    private void loadFavouritePlayList(ObservableEmitter<Object> emitter) throws Exception {
        List<PlayListInfo> playLists = musicRepo.getAllPlaylists();

        if (playLists == null) {
            playLists = new ArrayList<>();
        }
        PlayListInfo favouritePlaylist = new PlayListInfo();
        favouritePlaylist.setId(-3);
        favouritePlaylist.setName(context.getResources().getString(R.string.favourite));
        favouritePlaylist.setImageArtUri(AlbumArtPicker.getResourceUri(R.drawable.album_art5));
        favouritePlaylist.setCount(musicRepo.getLoveCount());

        playLists.add(0, favouritePlaylist);
        favouritePlayListsLive.postValue(playLists);
    }

    public void addSongToPlayList(int playListId, int songId) {
        if (musicRepo.isInPlaylist(playListId, songId)) {
            //歌曲已存在声音列表
            Toast.makeText(context, context.getString(R.string.fail), Toast.LENGTH_SHORT).show();
        } else {
            musicRepo.addToPlaylist(playListId, songId);
            eventbus.EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");
            Toast.makeText(context, context.getString(R.string.success), Toast.LENGTH_SHORT).show();
        }
    }

    public void fetchPlayLists() {
        disposables.add(Observable.create(emitter -> {
            loadPlayListsWithCreateItem(emitter);
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    public void fetchFavouritePlayList() {
        disposables.add(Observable.create(emitter -> {
            loadFavouritePlayList(emitter);
        }).subscribeOn(Schedulers.io()).subscribe());
    }

    public void deletePlayList(int playListId) {
        musicRepo.deletePlaylist(playListId);
    }

}
