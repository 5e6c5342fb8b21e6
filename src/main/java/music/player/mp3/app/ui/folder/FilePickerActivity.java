package music.player.mp3.app.ui.folder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.framework.base.BaseViewModel;
import com.safedk.android.utils.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import strings.StringDecryptor;

import fileutil.FileUtils;

import filter.CompositeFilter;
import filter.FileFilter;
import filter.PatternFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import controller.PlayController;

import music.player.mp3.app.adapter.PathSelectAdapter;
import music.player.mp3.app.base.BaseActivity;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.databinding.ActivityFilePickerBinding;
import music.player.mp3.app.ui.main.viewmodel.MainViewModel;
import music.player.mp3.app.ui.main.viewmodel.ScanLocationMediaViewModel;
import music.player.mp3.app.ui.play.activity.MusicPlayActivity;
import music.player.mp3.play.mplayer.R;

import path.PathItem;

public class FilePickerActivity extends BaseActivity<ActivityFilePickerBinding, BaseViewModel> implements DirectoryFragment.PlayListener, PathSelectAdapter.OnPathSelectListener {
    public static final String initFileExtraKey = StringDecryptor.decode("", "");
    public static final String initPathExtraKey = StringDecryptor.decode("", "");
    public static final String selectedPathExtraKey = StringDecryptor.decode("", "");
    public static final String rootDirExtraKey = StringDecryptor.decode("", "");
    public static final String resultExtraKey = StringDecryptor.decode("", "");
    public static final String savedRootDirKey = StringDecryptor.decode("", "");
    public static final String savedCurrentDirKey = StringDecryptor.decode("", "");
    public static final String fileFilterKey = StringDecryptor.decode("", "");

    public File currentDir;
    public File rootDir = currentDir = Environment.getExternalStorageDirectory();//start dir
    public FileFilter fileFilter;

    public Pattern filterPattern = Pattern.compile(
            StringDecryptor.decode("", ""));

    public PathSelectAdapter pathAdapter;


    public PlayController mediaLoader;
    public String rootDirName = "";
    public String selectedPath = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_file_picker;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mediaLoader = new PlayController();

        initViews();

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(StringDecryptor.decode("", "")).subscribe(granted -> onPermissionResult(savedInstanceState, granted));
        mediaLoader.songs.observe(this, list -> startPlayer(list));
    }

    public final void initViews() {
        rootDirName = rootDir.getName();

        binding.titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        binding.backImage.setOnClickListener(this::onBackClick);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.pathRecyclerView.setLayoutManager(mLayoutManager);
        pathAdapter = new PathSelectAdapter();
        pathAdapter.setPathListener(this);
        binding.pathRecyclerView.setAdapter(pathAdapter);
    }

    @Override
    public void onBackPressed() {
        if (pathAdapter.goBack(rootDirName) && getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
            currentDir = FileUtils.getParentOrNull(currentDir);
            updateCurrentPath();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void onBackClick(View view){
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaLoader.release();
    }

    private void onPermissionResult(Bundle savedInstanceState, Boolean granted) throws Exception {
        if (granted) {
            if (new MainViewModel().isLibraryEmpty()) {
                new ScanLocationMediaViewModel().scanMedia();
            }
            initData(savedInstanceState);
            updateCurrentPath();

            if (savedInstanceState == null) {
                rebuildBackStack();
            }
        } else {
            finish();
        }
    }

    public final void initData(Bundle savedInstanceState){
        List<FileFilter> filters = new ArrayList<>();
        filters.add(new PatternFilter(filterPattern, false));
        fileFilter = new CompositeFilter(filters);

        if (savedInstanceState != null) {
            rootDir = (File) savedInstanceState.getSerializable(savedRootDirKey);
            currentDir = (File) savedInstanceState.getSerializable(savedCurrentDirKey);
            updateCurrentPath();

        } else {
            if (getIntent().hasExtra(initFileExtraKey)) {
                currentDir = rootDir = (File) getIntent().getSerializableExtra(initFileExtraKey);
            }

            if (getIntent().hasExtra(initPathExtraKey)) {
                String path = getIntent().getStringExtra(initPathExtraKey);
                File initPath = new File(path);
                if (FileUtils.isChildOf(initPath, rootDir)) {
                    currentDir = initPath;
                }
            }
        }

        Intent openFileIntent = getIntent().getParcelableExtra(StringDecryptor.decode("", ""));
        if (openFileIntent != null) {
            Uri uriData = openFileIntent.getData();
            if (TextUtils.equals(uriData.getScheme(), StringDecryptor.decode("", ""))) {
                String openfilePath = uriData.getPath();
                if (openfilePath.startsWith(StringDecryptor.decode("", ""))) {
                    String selectedFilePath = openfilePath.replace(StringDecryptor.decode("", ""), "");
                    String absoluteFilePath = Environment.getExternalStorageDirectory().getPath() + File.separator + selectedFilePath;
                    File selectedFile = new File(absoluteFilePath);

                    selectedPath = selectedFile.getAbsolutePath();
                    // an opened file is shown in its folder; ".." may not lead out of the root directory
                    selectedFile = new File(selectedFile.toURI().normalize());
                    if (selectedFile.isFile()) selectedFile = selectedFile.getParentFile();
                    if (FileUtils.isChildOf(selectedFile, rootDir)) {
                        currentDir = selectedFile;
                    }
                }
            }
        }

        if (TextUtils.equals(getResources().getConfiguration().locale.getLanguage(), StringDecryptor.decode("", ""))) {
            binding.backImage.setImageResource(R.drawable.return_right);
        }
    }
    public final void rebuildBackStack() {
        List<File> nav = new ArrayList<>();
        for (File dir = currentDir; dir != null; dir = FileUtils.getParentOrNull(dir)) {
            nav.add(dir);
            if (dir.equals(rootDir)) {
                break;
            }
        }
        Collections.reverse(nav);
        for (File dir : nav) {
            showDirectory(dir);
        }
    }

    public final void showDirectory(File directory) {
        String tag = directory.getAbsolutePath() + StringDecryptor.decode("", "");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, DirectoryFragment.newInstance(directory, fileFilter))
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(savedCurrentDirKey, currentDir);
        outState.putSerializable(savedRootDirKey, rootDir);
    }

    @Override
    public void onFileClick(final File file, final List<String> songs) {
        new Handler().postDelayed(() -> onFileClickDelayed(file, songs), 50);
    }

    private void onFileClickDelayed(File file, List<String> songs) {
        onPathChosen(file, songs);
    }

    public final void onPathChosen(File file, List<String> songs) {
        if (isFinishing()) {
            return;
        }
        if (file.isDirectory()) {
            currentDir = file;
            if (file.getAbsolutePath().equals(StringDecryptor.decode("", ""))) {
                currentDir = Environment.getExternalStorageDirectory();
            }
            showDirectory(currentDir);
            updateCurrentPath();
        } else {
            onFileSelected(file, songs);
        }
    }

    public final void updateCurrentPath() {
        String filePath = currentDir.getAbsolutePath();
        if (!TextUtils.isEmpty(filePath)) {
            pathAdapter.setPath(filePath);
            binding.pathRecyclerView.scrollToPosition(pathAdapter.getItemCount() - 1);
        }
    }

    public final void onFileSelected(File file, List<String> songs) {
        String parentFile = file.getParent();
        selectedPath = file.getAbsolutePath();
        mediaLoader.loadSongs(parentFile, songs);
    }

    //path click
    @Override
    public void onPathSelected(PathItem pathInfo, int position) {
        currentDir = new File(pathInfo.getPath());
        pathAdapter.removeAfter(position);
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        rebuildBackStack();
    }

    private void startPlayer(List<MusicInfo> songList) {
        String[] songIds = new String[songList.size()];
        int curPlayPos = 0;
        for (int i = 0; i < songList.size(); i++) {
            MusicInfo entry = songList.get(i);
            songIds[i] = entry.getId() + "";
            if(TextUtils.equals(entry.getPath(),selectedPath)){
                curPlayPos = i;
            }
        }
        Intent playerIntent = new Intent(this, MusicPlayActivity.class);
        playerIntent.putExtra(StringDecryptor.decode("", ""), songIds);
        playerIntent.putExtra(StringDecryptor.decode("", ""), curPlayPos);
        loggedStartActivity(this, playerIntent);
    }

    public static void loggedStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
