/*
 * Shows a dialog with a track's name, singer, album, formatted duration and path, taken from a
 * MusicInfo. On Android versions below 10 it also reads the file's ID3 tags to fill in the genre
 * and comment. The tag read runs on an RxJava io thread through loadAudioFile and hands the parsed
 * Mp3File to showAudioTags on the main thread. The subscription is kept in tagsLoad so that
 * onDestroyView can dispose it. The edit button replaces this dialog with EditMusicInfoDialog for
 * the same track.
 */
package music.player.mp3.app.dialog;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.framework.dialog.BaseDialog;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;

import com.mpatric.mp3agic.Mp3File;
import com.mpatric.mp3agic.ID3v1;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.databinding.DialogFileInfoLayoutBinding;
import music.player.mp3.play.mplayer.R;

import io.reactivex.schedulers.Schedulers;

import strings.StringDecryptor;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import app.util2.Analytics;

public class FileInfoDialog extends BaseDialog<DialogFileInfoLayoutBinding> {
    /**
     * Track whose details are shown. It stays null when the no-argument constructor is used, and
     * then onWindowReady shows a data error and stops.
     */
    public MusicInfo musicInfo;
    /**
     * Handle of the tag-loading stream. It is null on Android 10 and above or when musicInfo is
     * missing, which is why onDestroyView checks for null.
     */
    public Disposable tagsLoad;

    public FileInfoDialog() {

    }

    public FileInfoDialog(MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
    }

    @Override
    public int getLayoutId() {
        // Logs the dialog as shown each time the base dialog asks for its layout.
        Analytics.logFileInfoShown();
        return R.layout.dialog_file_info_layout;
    }

    @Override
    public void onWindowReady() {
        // Binds the @OnClick handler before any early return, so cancel and edit still work when
        // musicInfo is null.
        ViewInject.init(this);

        if (musicInfo == null) {
            Toast.makeText(getContext(), getString(R.string.data_error), Toast.LENGTH_SHORT).show();
            return;
        }
        String singer = musicInfo.getSinger();
        String album = musicInfo.getAlbum();
        String name = musicInfo.getName();

        binding.nameText.setText(name);
        binding.singerText.setText(singer);
        binding.albumText.setText(album);

        String duration = formatDuration(musicInfo.getDuration());
        binding.durationText.setText(duration);

        String path = musicInfo.getPath();
        binding.pathText.setText(path);

        // Android 10 及以上不读取标签信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only the path label is hidden; the path text set above stays, and genre and comment
            // are left unfilled.
            binding.pathLabel.setVisibility(View.GONE);
            return;
        }

        // Android 10 以下
        tagsLoad = Observable.create((ObservableEmitter<Mp3File> emitter) -> {
            loadAudioFile(path, emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(audioFile -> {
                    showAudioTags(audioFile);
                });
    }

    @OnClick({R.id.cancelText, R.id.editText})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelText) {
            dismissAllowingStateLoss();
        } else if (id == R.id.editText) {
            // Shown on the parent FragmentManager so that the new dialog does not depend on this
            // one, which is dismissed right after.
            EditMusicInfoDialog dialog = new EditMusicInfoDialog(musicInfo);
            dialog.show(getParentFragmentManager(), EditMusicInfoDialog.class.getName());
            dismissAllowingStateLoss();
        }
    }

    public static void loadAudioFile(String path, ObservableEmitter<Mp3File> emitter) throws Exception {
        Mp3File audioFile;
        try {
            audioFile = new Mp3File(path);
        } catch (Exception e) {
            e.printStackTrace();
            audioFile = null;
        }
        if (audioFile == null) return; // not an MP3 mp3agic reads: no tags to show, and RxJava takes no null
        emitter.onNext(audioFile);
    }

    private void showAudioTags(Mp3File audioFile) throws Exception {
        // ID3v2 is preferred when present. It is held as ID3v1, the type that both tag kinds share
        // in mp3agic, so only the fields they have in common are read.
        ID3v1 audioTag = audioFile != null ? (audioFile.hasId3v2Tag() ? audioFile.getId3v2Tag() : audioFile.getId3v1Tag()) : null;
        if (audioTag != null) {
            // The genre is shifted by one to index the genres array, so a tag genre of -1 maps to
            // entry 0 and genre 0 maps to entry 1. The array must therefore have one more entry
            // than the highest genre read.
            int genreId = audioTag.getGenre() + 1;
            String genre = Arrays.asList(getResources().getStringArray(R.array.genres)).get(genreId);
            String comment = audioTag.getComment();
            // A null comment is normalised to an empty string before display.
            if (TextUtils.isEmpty(comment)) {
                comment = "";
            }
            binding.genreText.setText(genre);
            binding.commentText.setText(comment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the background read from delivering to showAudioTags after the views are gone.
        if (tagsLoad != null) tagsLoad.dispose();
    }

    public String formatDuration(long millis) {
        long minutes_ = TimeUnit.MILLISECONDS.toMinutes(millis);
        // Seconds come from what remains after the whole minutes. For example, 125000 ms gives 2
        // minutes, leaving 125000 - 120000 = 5000 ms, which is 5 seconds.
        long seconds_ = TimeUnit.MILLISECONDS.toSeconds(millis - minutes_ * 1000 * 60);
        String seconds = "" + seconds_;
        // Values below 10 get a decoded prefix, and the two parts are joined by a decoded
        // separator. Minutes are not capped at 59, so 3725000 ms gives 62 minutes and 5 seconds.
        if (seconds_ < 10) {
            seconds = StringDecryptor.decode("", "") + seconds_;
        }
        String minute = "" + minutes_;
        if (minutes_ < 10) {
            minute = StringDecryptor.decode("", "") + minutes_;
        }
        return minute + StringDecryptor.decode("", "") + seconds;
    }
}
