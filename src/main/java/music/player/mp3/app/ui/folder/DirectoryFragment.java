package music.player.mp3.app.ui.folder;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import config.AppConfig;

import com.blankj.utilcode.util.ScreenUtils;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.lzx.starrysky.SongInfo;
import com.nbsp.materialfilepicker.widget.EmptyRecyclerView;
import com.safedk.android.utils.Logger;

import filter.FileFilter;

import controller.PlayController;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import listener.OnItemClickListener;

import fileutil.FileListFactory;
import fileutil.ItemTypes;

import com.zyyoona7.popup.EasyPopup;

import music.player.mp3.app.App;
import music.player.mp3.app.adapter.DirectoryAdapter;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.databinding.PopPlayListLayoutBinding;
import music.player.mp3.app.dialog.AddToPlayListDialog;
import music.player.mp3.app.dialog.DeleteDialog;
import music.player.mp3.app.dialog.FileInfoDialog;
import music.player.mp3.app.ui.play.activity.MusicPlayActivity;
import music.player.mp3.app.ui.song.viewmodel.SongViewModel;
import music.player.mp3.play.mplayer.R;

import player.PlayerManager;

import strings.StringDecryptor;

import app.util.RingtoneSetter;

public class DirectoryFragment extends Fragment {

    public static final String ARG_FOLDER = StringDecryptor.decode("", "");
    public static final String ARG_TYPE = StringDecryptor.decode("", "");

    public EmptyRecyclerView recyclerView;
    public View emptyView;

    public File currentFile = null;
    public List<String> playlistPaths = null;
    public File folder;
    public PlayController playController;
    public FileFilter folderType;
    public DirectoryAdapter adapter;
    public EasyPopup directoryPopup;
    public EasyPopup filePopup;
    public SongViewModel songViewModel;
    public ItemTypes.Kind itemType;
    public int deleteRequestCode = 57;
    public MusicInfo pendingMusicInfo;
    public String pendingAction = StringDecryptor.decode("", "");
    public PlayListener listener;


    public int halfScreenHeight = ScreenUtils.getScreenHeight() / 2;

    public static DirectoryFragment newInstance(File folder, FileFilter folderType) {
        DirectoryFragment fragment = new DirectoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_FOLDER, folder);
        bundle.putSerializable(ARG_TYPE, folderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showPopup(View view, File file, ItemTypes.Kind itemTypes) {
        currentFile = file;
        //列表所有歌曲
        List<File> files = adapter.getFiles();
        playlistPaths = new ArrayList<>();
        for (File tempFile : files) {
            if (tempFile.isFile()) {
                playlistPaths.add(tempFile.getAbsolutePath());
            }
        }
        itemType = itemTypes;

        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (ItemTypes.Kind.DIRECTORY == itemTypes) {
            //判断view的位置
            if (location[1] > halfScreenHeight) {
                directoryPopup.showAtAnchorView(view, 1, 0, 0, -20);
            } else {
                directoryPopup.showAtAnchorView(view, 2, 0, 0, 20);
            }
        } else {
            //判断view的位置
            if (location[1] > halfScreenHeight) {
                filePopup.showAtAnchorView(view, 1, 0, 0, -20);
            } else {
                filePopup.showAtAnchorView(view, 2, 0, 0, 20);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == deleteRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (pendingMusicInfo != null) {
                    int id = pendingMusicInfo.getId();
                    String singer = pendingMusicInfo.getSinger() + "";
                    String album = pendingMusicInfo.getAlbum() + "";
                    String path = pendingMusicInfo.getPath() + "";

                    String pathUri = pendingMusicInfo.getUri();
                    Uri uri = Uri.parse(pathUri);
                    App.getInstance().getContentResolver().delete(uri, null, null);
                    songViewModel.removeDeletedSong(id, singer, album, path);
                    pendingMusicInfo = null;
                }
            } else {
                Toast.makeText(getContext(), StringDecryptor.decode("", ""), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (PlayListener) context;
    }

    @OnClick({R.id.addPlayListLayout, R.id.deleteLayout, R.id.playLayout, R.id.nextPlayLayout, R.id.addQueueLayout})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.deleteLayout) {
            String absolutePath = currentFile.getAbsolutePath();
            playController.loadFileInfo(absolutePath);
            pendingAction = StringDecryptor.decode("", "");
            filePopup.dismiss();
        }
        if (id == R.id.addPlayListLayout) {
            String absolutePath = currentFile.getAbsolutePath();
            playController.loadFileInfo(absolutePath);
            pendingAction = StringDecryptor.decode("", "");
            filePopup.dismiss();
        }

        if (id == R.id.playLayout) {
            if (ItemTypes.Kind.DIRECTORY == itemType) {
                String absolutePath = currentFile.getAbsolutePath();
                playController.loadSongs(absolutePath, playlistPaths);
                directoryPopup.dismiss();
            } else {
                String parent = currentFile.getParent();
                playController.loadSongs(parent, playlistPaths);
                filePopup.dismiss();
            }
            pendingAction = StringDecryptor.decode("", "");
        }
        if (id == R.id.nextPlayLayout) {
            if (ItemTypes.Kind.DIRECTORY == itemType) {
                String absolutePath = currentFile.getAbsolutePath();
                playController.loadSongs(absolutePath, playlistPaths);
                directoryPopup.dismiss();
            } else {
                String absolutePath = currentFile.getAbsolutePath();
                playController.loadSongs(absolutePath, playlistPaths);
                filePopup.dismiss();
            }
            pendingAction = StringDecryptor.decode("", "");
        }
        if (id == R.id.addQueueLayout) {
            if (ItemTypes.Kind.DIRECTORY == itemType) {
                String absolutePath = currentFile.getAbsolutePath();
                playController.loadSongs(absolutePath, playlistPaths);
                directoryPopup.dismiss();
            } else {
                String absolutePath = currentFile.getAbsolutePath();
                playController.loadSongs(absolutePath, playlistPaths);
                filePopup.dismiss();
            }
            pendingAction = StringDecryptor.decode("", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directory, container, false);

        playController = new PlayController();
        songViewModel = new SongViewModel();
        songViewModel.setContext(getContext());
        recyclerView = view.findViewById(R.id.directory_recycler_view);
        emptyView = view.findViewById(R.id.directory_empty_view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        playController.release();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @OnClick({R.id.musicInfoLayout})
    public void onMusicInfoClick(View view) {
        int id = view.getId();
        if (id == R.id.musicInfoLayout) {
            String absolutePath = currentFile.getAbsolutePath();
            playController.loadFileInfo(absolutePath);
            pendingAction = StringDecryptor.decode("", "");
            filePopup.dismiss();
        }
    }

    @OnClick({R.id.setToRingtoneLayout})
    public void onRingtoneClick(View view) {
        int id = view.getId();
        if (id == R.id.setToRingtoneLayout) {
            if (!Settings.System.canWrite(getContext())) {
                Intent intent = new Intent(StringDecryptor.decode("", ""), Uri.parse(StringDecryptor.decode("", "") + getContext().getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResultChecked(this, intent, 914);
            } else {
                String absolutePath = currentFile.getAbsolutePath();
                String name = currentFile.getName();
                RingtoneSetter.setDefaultSound(getContext(), RingtoneManager.TYPE_RINGTONE, absolutePath, name);
            }
            filePopup.dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initDirectoryPopup();
        initFilePopup();

        readArguments();
        setupAdapter();
        //歌曲加载完成后按当前操作处理
        playController.songs.observe(getViewLifecycleOwner(), songInfoList -> {
            if (songInfoList != null && !songInfoList.isEmpty()) {
                try {
                    if (TextUtils.equals(pendingAction, StringDecryptor.decode("", ""))) {
                        if (ItemTypes.Kind.DIRECTORY == itemType) {
                            for (MusicInfo songInfo : songInfoList) {
                                SongInfo track = new SongInfo();
                                track.setSongId(songInfo.getId() + AppConfig.getIdSuffix());


                                String path = songInfo.getUri();

                                if (TextUtils.isEmpty(path)) {
                                    path = songInfo.getPath();
                                }
                                track.setSongUrl(path);
                                track.setSongName(songInfo.getName());
                                track.setArtist(songInfo.getSinger());
                                track.setSongCover(songInfo.getImageArtUri());
                                track.setDuration(songInfo.getDuration());


                                Map<String, String> map = new HashMap<>();
                                map.put(StringDecryptor.decode("", ""), songInfo.getLove() + "");
                                map.put(StringDecryptor.decode("", ""), songInfo.getAlbumId());
                                track.setHeaders(map);
                                PlayerManager.init();
                                PlayerManager.getControl().addSongInfo(track);
                            }
                            Toast.makeText(getContext(), getString(R.string.success), Toast.LENGTH_SHORT).show();
                        } else {
                            //添加一首歌曲
                            MusicInfo songInfo = songInfoList.get(0);
                            SongInfo track = new SongInfo();
                            track.setSongId(songInfo.getId() + AppConfig.getIdSuffix());

                            String path = songInfo.getUri();
                            if (TextUtils.isEmpty(path)) {
                                path = songInfo.getPath();
                            }
                            track.setSongUrl(path);
                            track.setSongName(songInfo.getName());
                            track.setArtist(songInfo.getSinger());
                            track.setSongCover(songInfo.getImageArtUri());
                            track.setDuration(songInfo.getDuration());

                            Map<String, String> map = new HashMap<>();
                            map.put(StringDecryptor.decode("", ""), songInfo.getLove() + "");
                            map.put(StringDecryptor.decode("", ""), songInfo.getAlbumId());
                            track.setHeaders(map);
                            PlayerManager.init();
                            PlayerManager.getControl().addSongInfo(track);

                            Toast.makeText(getContext(), getString(R.string.success), Toast.LENGTH_SHORT).show();
                        }
                    }

                    if (TextUtils.equals(pendingAction, StringDecryptor.decode("", ""))) {
                        if (ItemTypes.Kind.DIRECTORY == itemType) {
                            //播放列表
                            String[] mp3List = new String[songInfoList.size()];
                            for (int i = 0; i < songInfoList.size(); i++) {
                                mp3List[i] = songInfoList.get(i).getId() + "";
                            }
                            //启动歌曲播放界面
                            Intent intent = new Intent(getContext(), MusicPlayActivity.class);
                            intent.putExtra(StringDecryptor.decode("", ""), mp3List);
                            intent.putExtra(StringDecryptor.decode("", ""), 0);
                            startActivityChecked(this, intent);
                        } else {
                            //播放列表
                            String[] mp3List = new String[songInfoList.size()];
                            //查找被点击文件位置
                            int pos = 0;
                            for (int i = 0; i < songInfoList.size(); i++) {
                                MusicInfo musicInfo = songInfoList.get(i);
                                mp3List[i] = musicInfo.getId() + "";
                                if (TextUtils.equals(musicInfo.getPath(), currentFile.getAbsolutePath())) {
                                    pos = i;
                                }
                            }
                            //启动歌曲播放界面
                            Intent intent = new Intent(getContext(), MusicPlayActivity.class);
                            intent.putExtra(StringDecryptor.decode("", ""), mp3List);
                            intent.putExtra(StringDecryptor.decode("", ""), pos);
                            startActivityChecked(this, intent);
                        }
                    }
                    //列表歌曲下一首播放
                    if (TextUtils.equals(pendingAction, StringDecryptor.decode("", ""))) {
                        if (ItemTypes.Kind.DIRECTORY == itemType) {
                            Collections.reverse(songInfoList);
                            for (MusicInfo musicInfo : songInfoList) {
                                SongInfo songInfo = new SongInfo();
                                songInfo.setSongId(musicInfo.getId() + AppConfig.getIdSuffix());


                                String path = musicInfo.getUri();

                                if (TextUtils.isEmpty(path)) {
                                    path = musicInfo.getPath();
                                }
                                songInfo.setSongUrl(path);
                                songInfo.setSongName(musicInfo.getName());
                                songInfo.setArtist(musicInfo.getSinger());
                                songInfo.setSongCover(musicInfo.getImageArtUri());
                                songInfo.setDuration(musicInfo.getDuration());


                                Map<String, String> map = new HashMap<>();
                                map.put(StringDecryptor.decode("", ""), musicInfo.getLove() + "");
                                map.put(StringDecryptor.decode("", ""), musicInfo.getAlbumId());
                                songInfo.setHeaders(map);
                                PlayerManager.init();
                                int i = PlayerManager.getControl().getNowPlayingIndex() + 1;
                                PlayerManager.init();
                                if (i == PlayerManager.getControl().getPlayList().size()) {
                                    PlayerManager.init();
                                    PlayerManager.getControl().addSongInfo(songInfo);
                                } else {
                                    PlayerManager.init();
                                    PlayerManager.getControl().addSongInfo(i, songInfo);
                                }
                            }
                            Toast.makeText(getContext(), getString(R.string.success), Toast.LENGTH_SHORT).show();
                        } else {
                            //添加一首歌曲
                            MusicInfo musicInfo = songInfoList.get(0);
                            SongInfo songInfo = new SongInfo();
                            songInfo.setSongId(musicInfo.getId() + AppConfig.getIdSuffix());

                            String path = musicInfo.getUri();
                            if (TextUtils.isEmpty(path)) {
                                path = musicInfo.getPath();
                            }
                            songInfo.setSongUrl(path);
                            songInfo.setSongName(musicInfo.getName());
                            songInfo.setArtist(musicInfo.getSinger());
                            songInfo.setSongCover(musicInfo.getImageArtUri());
                            songInfo.setDuration(musicInfo.getDuration());

                            Map<String, String> map = new HashMap<>();
                            map.put(StringDecryptor.decode("", ""), musicInfo.getLove() + "");
                            map.put(StringDecryptor.decode("", ""), musicInfo.getAlbumId());
                            songInfo.setHeaders(map);
                            PlayerManager.init();
                            int i = PlayerManager.getControl().getNowPlayingIndex() + 1;
                            PlayerManager.init();
                            if (i == PlayerManager.getControl().getPlayList().size()) {
                                PlayerManager.init();
                                PlayerManager.getControl().addSongInfo(songInfo);
                            } else {
                                PlayerManager.init();
                                PlayerManager.getControl().addSongInfo(i, songInfo);
                            }
                            Toast.makeText(getContext(), getString(R.string.success), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getContext(), R.string.no_songs_folder, Toast.LENGTH_SHORT).show();
            }
        });

        //单个文件的操作：删除、信息、添加到播放列表
        playController.fileInfo.observe(getViewLifecycleOwner(), songInfoList -> {
            if (songInfoList != null && !songInfoList.isEmpty()) {
                try {
                    //删除文件
                    if (TextUtils.equals(pendingAction, StringDecryptor.decode("", ""))) {
                        MusicInfo musicInfo = songInfoList.get(0);
                        String name = musicInfo.getName();
                        int id = musicInfo.getId();
                        String singer = musicInfo.getSinger() + "";
                        String album = musicInfo.getAlbum() + "";
                        String path = musicInfo.getPath() + "";
                        String pathUri = musicInfo.getUri();
                        DeleteDialog deleteDialog = new DeleteDialog(name);
                        deleteDialog.setListener(() -> deleteMusic(id, singer, album, path, pathUri, musicInfo, deleteDialog));
                        deleteDialog.show(getChildFragmentManager(), DeleteDialog.class.getName());

                    }
                    //音乐信息
                    if (TextUtils.equals(pendingAction, StringDecryptor.decode("", ""))) {
                        MusicInfo musicInfo = songInfoList.get(0);
                        FileInfoDialog deleteDialog = new FileInfoDialog(musicInfo);
                        deleteDialog.show(getChildFragmentManager(), FileInfoDialog.class.getName());
                    }
                    //添加到播放列表
                    if (TextUtils.equals(pendingAction, StringDecryptor.decode("", ""))) {
                        int id = songInfoList.get(0).getId();
                        AddToPlayListDialog addToPlayListDialog = new AddToPlayListDialog(id);
                        addToPlayListDialog.show(getChildFragmentManager(), AddToPlayListDialog.class.getName());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void deleteMusic(int id, String singer, String album, String path, String pathUri, MusicInfo musicInfo, DeleteDialog deleteDialog) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            songViewModel.deleteSongFile(id, singer, album, path, pathUri);
        } else {

            try {
                Uri uri = Uri.parse(pathUri);
                App.getInstance().getContentResolver().delete(uri, null, null);
                songViewModel.removeDeletedSong(id, singer, album, path);
            } catch (RecoverableSecurityException e) {
                e.printStackTrace();

                try {
                    pendingMusicInfo = musicInfo;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();

                        startIntentSenderForResult(intentSender, deleteRequestCode, null, 0, 0, 0, null);
                    }
                } catch (IntentSender.SendIntentException e1) {
                    e1.printStackTrace();
                }
            }
        }


        adapter.setFiles(FileListFactory.getFileList(folder, folderType));
        deleteDialog.dismiss();
    }

    public final void readArguments() {
        Bundle arguments = Objects.requireNonNull(getArguments());
        if (arguments.containsKey(ARG_FOLDER)) {
            folder = (File) getArguments().getSerializable(ARG_FOLDER);
        }
        folderType = (FileFilter) getArguments().getSerializable(ARG_TYPE);
    }

    public final void initDirectoryPopup() {
        View popView = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        PopPlayListLayoutBinding popPlayListLayoutBinding = DataBindingUtil.bind(popView);
        popPlayListLayoutBinding.deleteLayout.setVisibility(View.GONE);
        popPlayListLayoutBinding.addPlayListLayout.setVisibility(View.GONE);
        popPlayListLayoutBinding.renameLayout.setVisibility(View.GONE);
        popPlayListLayoutBinding.musicInfoLayout.setVisibility(View.GONE);
        popPlayListLayoutBinding.setToRingtoneLayout.setVisibility(View.GONE);
        ViewInject.init(popView, this);
        directoryPopup = EasyPopup.create()
                .setContext(getContext())//上下文
                .setContentView(popPlayListLayoutBinding.getRoot())//设置弹窗内容布局
                .setBackgroundDimEnable(true)
                .apply();
    }

    public final void initFilePopup() {
        View popView = getLayoutInflater().inflate(R.layout.pop_play_list_layout, null);
        PopPlayListLayoutBinding popPlayListLayoutBinding = DataBindingUtil.bind(popView);
        popPlayListLayoutBinding.renameLayout.setVisibility(View.GONE);
        ViewInject.init(popView, this);
        filePopup = EasyPopup.create()
                .setContext(getContext())//上下文
                .setContentView(popPlayListLayoutBinding.getRoot())//设置弹窗内容布局
                .setBackgroundDimEnable(true)
                .apply();
    }

    public final void setupAdapter() {
        adapter = new DirectoryAdapter(FileListFactory.getFileList(folder, folderType));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //进行歌曲的单击处理
                if (listener != null) {
                    //拿到列表中所有文件的路径
                    File file = adapter.getFile(position);
                    List<File> files = adapter.getFiles();
                    List<String> playlistPaths = new ArrayList<>();
                    for (File file1 : files) {
                        if (file1.isFile()) {
                            playlistPaths.add(file1.getAbsolutePath());
                        }
                    }
                    listener.onFileClick(file, playlistPaths);
                }

            }
        });
        adapter.setOnMoreClickListener((view, file, itemTypes) -> showPopup(view, file, itemTypes));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(emptyView);
    }

    public static void startActivityChecked(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    public static void startActivityForResultChecked(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    public interface PlayListener {

        void onFileClick(File file, List<String> paths);
    }

}
