package music.player.mp3.app.dialog;

import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.framework.dialog.BaseDialog;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;

import app.util2.Analytics;

import config.AppConfig;

import eventbus.EventTracker;

import com.mpatric.mp3agic.Mp3File;
import com.mpatric.mp3agic.ID3v1;
import com.mpatric.mp3agic.NotSupportedException;

import java.io.File;
import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import music.player.mp3.app.bean.ChangeMusicInfoBean;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.databinding.DialogEditMusicInfoLayoutBinding;
import music.player.mp3.app.ui.main.viewmodel.ScanLocationMediaViewModel;
import music.player.mp3.app.ui.song.viewmodel.SongViewModel;
import music.player.mp3.play.mplayer.R;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import strings.StringDecryptor;

public class EditMusicInfoDialog extends BaseDialog<DialogEditMusicInfoLayoutBinding> {

    public MusicInfo musicInfo;
    public CompositeDisposable disposables = new CompositeDisposable();
    public String originalName = "";
    public String originalSinger = "";
    public String originalAlbum = "";
    public ScanLocationMediaViewModel scanViewModel;
    public int selectedGenreIndex = -1;
    public ID3v1 tagEditor = null;
    public Mp3File audioFile = null;
    public SongViewModel songViewModel;

    @Override
    public int getLayoutId() {
        Analytics.track();
        return R.layout.dialog_edit_music_info_layout;
    }

    public EditMusicInfoDialog() {}

    public EditMusicInfoDialog(MusicInfo music) {
        scanViewModel = new ScanLocationMediaViewModel();
        songViewModel = new SongViewModel();
        songViewModel.setContext(getContext());
        this.musicInfo = music;
    }

    @Override
    public void onWindowReady() {
        ViewInject.init(this);
        if (musicInfo == null) {
            Toast.makeText(getContext(), getString(R.string.data_error), Toast.LENGTH_SHORT).show();
            return;
        }
        disposables.add(Observable.create(this::loadAudioFile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::onAudioFileLoaded));
        originalName = musicInfo.getName();
        originalSinger = musicInfo.getSinger();
        originalAlbum = musicInfo.getAlbum();
        binding.yearEdit.setText(originalName);
        binding.artistEdit.setText(originalSinger);
        binding.musicTitleEdit.setText(originalAlbum);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.genres, R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        binding.genreSpinner.setAdapter(adapter);
        binding.genreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedGenreIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void loadAudioFile(ObservableEmitter<Mp3File> emitter) throws Exception {
        String path = musicInfo.getPath();
        Mp3File audioFile = null;
        try {
            audioFile = new Mp3File(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (audioFile == null) return; // not an MP3 mp3agic reads: no tags to edit, and RxJava takes no null
        emitter.onNext(audioFile);
    }

    private void onAudioFileLoaded(Mp3File audioFile) throws Exception {
        ID3v1 tagEditor;
        if (audioFile != null) {
            if (audioFile.hasId3v2Tag()) {
                tagEditor = audioFile.getId3v2Tag();
            } else {
                tagEditor = audioFile.getId3v1Tag();
            }
        } else tagEditor = null;
        this.tagEditor = tagEditor;
        this.audioFile = audioFile;
        if (this.tagEditor != null) {
            selectedGenreIndex = this.tagEditor.getGenre() + 1;
            binding.genreSpinner.setSelection(selectedGenreIndex);
        }
    }

    @OnClick({R.id.cancelText, R.id.doneText})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancelText) {
            dismissAllowingStateLoss();
            return;
        }
        if (id == R.id.doneText) {
            KeyboardUtils.hideSoftInput(binding.yearEdit);
            KeyboardUtils.hideSoftInput(binding.artistEdit);
            KeyboardUtils.hideSoftInput(binding.musicTitleEdit);
            String name = binding.yearEdit.getText().toString().trim();
            String singer = binding.artistEdit.getText().toString().trim();
            String album = binding.musicTitleEdit.getText().toString().trim();
            Observable.<String>create(e -> saveChanges(name, singer, album, e)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(String s) {
                    if (TextUtils.equals(s, StringDecryptor.decode("", ""))) {
                        Toast.makeText(getContext(), StringDecryptor.decode("", ""), Toast.LENGTH_SHORT).show();
                    }
                    TextUtils.equals(s, StringDecryptor.decode("", ""));
                }

                @Override
                public void onError(Throwable e) {
                    Toast.makeText(getContext(), R.string.fail, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {
                    dismissAllowingStateLoss();
                }
            });
        }
    }

    private void saveChanges(String name, String singer, String album, ObservableEmitter<String> emitter) throws Exception {
        boolean changed = false;
        if (!TextUtils.equals(name, originalName)) {
            if (tagEditor != null) tagEditor.setTitle(name);
            changed = true;
        } else {
            name = "";
        }
        if (!TextUtils.equals(singer, originalSinger)) {
            if (tagEditor != null) tagEditor.setArtist(singer);
            changed = true;
        } else {
            singer = "";
        }
        if (!TextUtils.equals(album, originalAlbum)) {
            if (tagEditor != null) tagEditor.setAlbum(album);
            changed = true;
        } else {
            album = "";
        }
        boolean genreChanged = false;
        if (tagEditor != null && selectedGenreIndex != tagEditor.getGenre() + 1) {
            tagEditor.setGenre(selectedGenreIndex - 1);
            genreChanged = true;
        }
        if (changed) {
            try {
                if (tagEditor != null) {
                    // write the tags into a temporary copy, then replace the original file with it
                    File file = new File(musicInfo.getPath());
                    String newFile = musicInfo.getParentPath() + File.separator + StringDecryptor.decode("", "") + file.getName();
                    audioFile.save(newFile);
                    file.delete();
                    File newfile = new File(newFile);
                    newfile.renameTo(file);
                    MediaScannerConnection.scanFile(getContext(), new String[]{musicInfo.getPath()}, null, null);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                throw ex; // the tags were not written: no library update, no success
            } catch (NotSupportedException ex) {
                ex.printStackTrace();
                throw ex;
            }
            name = TextUtils.isEmpty(name) ? originalName : name;
            singer = TextUtils.isEmpty(singer) ? originalSinger : singer;
            album = TextUtils.isEmpty(album) ? originalAlbum : album;
            scanViewModel.prepareScan();
            scanViewModel.updateSong(musicInfo.getPath(), name, singer, album);
            songViewModel.refresh();
            songViewModel.reload();
            String path = musicInfo.getPath();
            EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");
            EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");
            EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");
            String tempDir = AppConfig.tempDir;
            EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");
            ChangeMusicInfoBean bean = new ChangeMusicInfoBean(path, name, singer, album);
            EventTracker.getDefault().post(StringDecryptor.decode("", ""), bean);
            emitter.onNext(StringDecryptor.decode("", ""));
        } else if (genreChanged && tagEditor != null) {
            try {
                File file = new File(musicInfo.getPath());
                String newFile = musicInfo.getParentPath() + File.separator + StringDecryptor.decode("", "") + file.getName();
                audioFile.save(newFile);
                file.delete();
                File newfile = new File(newFile);
                newfile.renameTo(file);
                MediaScannerConnection.scanFile(getContext(), new String[]{musicInfo.getPath()}, null, null);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }
        emitter.onComplete();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }
}
