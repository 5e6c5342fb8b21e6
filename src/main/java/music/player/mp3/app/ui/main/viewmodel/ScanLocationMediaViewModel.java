/*
 * Scans the device's MediaStore audio into the app's music database. scanMedia runs on the io
 * scheduler: it reads each audio row, drops entries that cannot be opened or are shorter than
 * minDuration, builds a MusicInfo with cleaned text, artwork and a sort key, removes stored songs
 * that were not found, then refreshes the library. Results reach callers through three LiveData
 * flags and two optional listeners, and the volatile scanning flag is set by the worker and reset
 * by the observer callbacks. prepareScan disposes of a running scan before a new one.
 */
package music.player.mp3.app.ui.main.viewmodel;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;

import androidx.lifecycle.MutableLiveData;

import app.database.MusicDatabase;

import com.framework.base.BaseViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import config.AppConfig;

import music.player.mp3.app.App;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.ui.song.viewmodel.SongViewModel;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import strings.StringDecryptor;

import app.util.AlbumArtPicker;
import app.util.PinyinUtil;

import io.reactivex.disposables.Disposable;

public class ScanLocationMediaViewModel extends BaseViewModel {

    /**
     * Called from onNext, after a scan has saved its songs.
     */
    public interface ResultListener {
        void onSuccess();
    }

    /**
     * Called from onComplete, after the success callback on a normal scan.
     */
    public interface CompleteListener {
        void onComplete();
    }

    public ResultListener resultListener;

    public CompleteListener completeListener;
    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * Each flag is posted true once per outcome and is never reset to false here.
     */
    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> completeLiveData = new MutableLiveData<>();
    /**
     * Volatile because the io thread writes it while other threads read it through isScanning.
     */
    public volatile boolean scanning = false;
    public boolean isScanning() {
        return scanning;
    }
    /**
     * Minimum length in milliseconds, 30 000 by default; a row with a duration of "25000" is
     * skipped.
     */
    public long minDuration = 30 * 1000;
    public void setMinDuration(long duration) {
        minDuration = duration;
    }
    public MusicDatabase repository;
    public SongViewModel songViewModel;

    public ScanLocationMediaViewModel() {
        repository = MusicDatabase.getInstance();
        songViewModel = new SongViewModel();
    }

    /**
     * Reads the database before refreshLibrary runs, so it still sees the earlier library; each
     * stored song whose path is not a key of the scanned map is removed along with its singer and
     * album ids.
     */
    public final void removeMissingSongs(Map<String, MusicInfo> resultList) {
        List<MusicInfo> allDbInfos = repository.getAllMusic();
        for (MusicInfo info : allDbInfos) {
            if (!resultList.containsKey(info.getPath())) {
                songViewModel.removeSong(info.getId(), info.getSinger(), info.getAlbum());
            }
        }
    }


    /**
     * Returns null below Android Q and whenever the resolver throws, so callers must handle null.
     */
    public final Bitmap loadThumbnail(Uri uri) {
        Bitmap thumbnailBitmap = null;
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Requested size; the resolver may return a bitmap scaled to fit it.
                Size size = new Size(640, 640);// 缩略图大小
                CancellationSignal signal = null;
                thumbnailBitmap = App.getInstance().getContentResolver().loadThumbnail(uri, size, signal);

            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        return thumbnailBitmap;
    }

    /**
     * Null stays null. Only an input equal to the first constant has the second constant replaced
     * by the third; any other value, or one that causes an exception, is returned unchanged.
     */
    public String sanitize(String input) {
        String out = input;
        try {
            String sanitizedValue = input;
            if (sanitizedValue != null) {
                if (sanitizedValue.equals(StringDecryptor.decode("", ""))) {
                    sanitizedValue = sanitizedValue.replace(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
                }
            }
            out = sanitizedValue;
        } catch (Exception e) {

        }
        return out;
    }

    public void scanMedia() {

        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> e) {

                // Set on the worker thread and cleared only by the observer callbacks or by
                // prepareScan.
                scanning = true;

                Cursor cursor = null;

                try {
                    // Makes sure the artwork folder exists before thumbnails are saved into it.
                    File savePictureFolder = new File(AppConfig.ALBUM_ART_DIR);
                    if (!savePictureFolder.exists()) {
                        savePictureFolder.mkdirs();
                    }

                    // A null projection returns every column, so each field below is found by
                    // name.
                    cursor = App.getInstance().getContentResolver().query(
                            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                            null,
                            null,
                            null,
                            null

                    );
                    // A null cursor or an empty result both clear the whole music table, so the
                    // database then holds no songs.
                    if (cursor != null && cursor.getCount() != 0) {
                        List<MusicInfo> list = new LinkedList<>();

                        // Map for scanned songs
                        Map<String, MusicInfo> resultList = new HashMap<>();

                        // Safe because the count is known to be nonzero; in this do-while,
                        // continue jumps to moveToNext, so a skipped row still advances the
                        // cursor.
                        cursor.moveToFirst();
                        ContentResolver resolver = App.getInstance().getContentResolver();
                        do {
                            String title = cursor.getString(cursor.getColumnIndex(StringDecryptor.decode("", "")));
                            String artist = cursor.getString(cursor.getColumnIndex(StringDecryptor.decode("", "")));
                            String album = cursor.getString(cursor.getColumnIndex(StringDecryptor.decode("", "")));
                            String filePath = cursor.getString(cursor.getColumnIndex(StringDecryptor.decode("", "")));
                            String duration = cursor.getString(cursor.getColumnIndex(StringDecryptor.decode("", "")));
                            int albumId = cursor.getInt(cursor.getColumnIndex(StringDecryptor.decode("", "")));
                            long songId = cursor.getLong(cursor.getColumnIndex(StringDecryptor.decode("", "")));
                            // The content URI built from the row id is stored as the song's uri
                            // and used for the open check and the thumbnail.
                            Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songId);
                            // Skip entries whose file can no longer be opened.
                            try {
                                // The descriptor is closed at once; opening it only proves the
                                // file is readable.
                                resolver.openFileDescriptor(uri, StringDecryptor.decode("", "")).close();
                            } catch (Exception exception) {
                                continue;
                            }
                            // An empty duration is skipped. A value that is not a number makes
                            // parseLong throw, which ends the whole scan in the catch block below.
                            if (TextUtils.isEmpty(duration) || Long.parseLong(duration) < minDuration) {
                                continue;
                            }
                            File file = new File(filePath);
                            // The parent folder is taken before sanitizing, from the raw path.
                            String parentPath = file.getParentFile().getPath();
                            // The sanitized path is stored and used as the map key, so
                            // removeMissingSongs compares cleaned paths with stored ones.
                            title = sanitize(title);
                            artist = sanitize(artist);
                            album = sanitize(album);
                            filePath = sanitize(filePath);
                            MusicInfo musicInfo = new MusicInfo();
                            musicInfo.setUri(uri.toString());
                            musicInfo.setSongId(songId);
                            musicInfo.setName(title);
                            musicInfo.setSinger(artist);
                            musicInfo.setAlbum(album);
                            musicInfo.setAlbumId(albumId);
                            musicInfo.setPath(filePath);
                            // Below Android Q this random image is always used.
                            String randomImage = AlbumArtPicker.pickRandomAlbumArt();
                            // Prefer a cached album art file, then a saved thumbnail, else the random image.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Kept so that a failed save can fall back to the random image.
                                String defaultImage = randomImage;
                                // Artwork is cached per album id, so songs from the same album
                                // reuse one file once it exists.
                                File albumArtFile = new File(AppConfig.ALBUM_ART_DIR, albumId + StringDecryptor.decode("", ""));
                                if (albumArtFile.exists())
                                    randomImage = albumArtFile.getAbsolutePath();
                                else {
                                    // With no cached file, the thumbnail is saved under the album
                                    // id; an empty path from saveBitmap means the random image is
                                    // kept.
                                    Bitmap thumbnail = loadThumbnail(uri);
                                    if (thumbnail != null) {
                                        randomImage = AlbumArtPicker.saveBitmap(thumbnail, albumId);
                                        if (TextUtils.isEmpty(randomImage)) {
                                            randomImage = defaultImage;
                                        }
                                    }
                                }
                            }
                            musicInfo.setImageArtUri(randomImage);
                            musicInfo.setParentPath(parentPath);
                            // The sort key is the first letter of the title's pinyin in upper
                            // case, the separator, then the album id, for example a title starting
                            // with "b" in album 12 gives "B" + separator + "12".
                            musicInfo.setFirstLetter(PinyinUtil.toPinyin(title).toUpperCase().charAt(0) + AppConfig.SEPARATOR + albumId);
                            musicInfo.setDuration(duration);
                            musicInfo.setAddTime(System.currentTimeMillis());

                            list.add(musicInfo);

                            // Two rows with the same path share one map key, so the later row wins
                            // here while the list keeps both.
                            resultList.put(filePath, musicInfo);

                        } while (cursor.moveToNext());
                        // Handle stored songs that are no longer on the device
                        removeMissingSongs(resultList);
                        // Save the scanned songs
                        repository.refreshLibrary(list);
                        // Closed and set to null here so the later null check does not close it
                        // twice.
                        cursor.close();
                        cursor = null;
                        e.onNext("");

                    } else {
                        // One value is emitted in this branch too, so success is reported even
                        // when no songs were found.
                        repository.removeAllMusic();
                        e.onNext("");
                    }

                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    if (cursor != null) cursor.close();
                    // Once onError is delivered, the emitter ignores both later onComplete calls,
                    // so a failed scan posts errorLiveData and never completeLiveData.
                    e.onError(e1);

                    e.onComplete();
                }

                // On a normal scan this follows the single onNext, so observers get success and
                // then complete.
                e.onComplete();
            }

        }).subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept in disposables so that prepareScan or clearing the view model can dispose
                // of the scan.
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                // Cleared in every terminal callback, so isScanning turns false on success, error
                // and completion alike.
                scanning = false;
                successLiveData.postValue(true);
                if (resultListener != null)
                    resultListener.onSuccess();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                scanning = false;
                errorLiveData.postValue(true);
            }

            @Override
            public void onComplete() {
                scanning = false;
                StringDecryptor.decode("", "");
                StringDecryptor.decode("", "");
                completeLiveData.postValue(true);

                // The listener is called on the io thread, where the scan's callbacks are
                // delivered.
                if (completeListener != null)
                    completeListener.onComplete();
            }
        });


    }

    // Stops this view model's scan if one is running, so it cannot write back old tags
    public void prepareScan() {
        // Disposes of every subscription held by this view model, not only the scan, and resets
        // the flag at once.
        disposables.clear();
        scanning = false;
    }

    /**
     * Updates the name, artist and album of the song stored under the original path, synchronously
     * on the caller's thread.
     */
    public void updateSong(String originPath, String name, String artist, String album) {
        repository.updateMusicInfo(name, artist, album, originPath);
    }
}
