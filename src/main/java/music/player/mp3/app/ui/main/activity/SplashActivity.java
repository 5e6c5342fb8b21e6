/*
 * Launcher screen that asks the view model to check the network, then requests the audio-read
 * permission. When the permission is granted and the library is empty, it runs a first scan and
 * opens the main screen once that scan completes or fails. In every other case it opens the main
 * screen at once. The static isInitialized flag tells the main screen that a first scan has
 * already been started here.
 */
package music.player.mp3.app.ui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tbruyelle.rxpermissions2.RxPermissions;

import music.player.mp3.app.base.BaseActivity;
import music.player.mp3.app.databinding.ActivitySplashActrivityBinding;
import music.player.mp3.app.ui.main.viewmodel.MainViewModel;
import music.player.mp3.app.ui.main.viewmodel.ScanLocationMediaViewModel;
import music.player.mp3.app.ui.main.viewmodel.SplashViewModel;
import music.player.mp3.play.mplayer.R;

/**
 * The launcher: asks for the storage permission, fills an empty library with a first scan
 * and goes on to the main screen.
 */
public class SplashActivity extends BaseActivity<ActivitySplashActrivityBinding, SplashViewModel> {

    /** Set once the splash has done the first scan, so the main screen need not start one. */
    public static boolean isInitialized;

    /**
     * This is created only for the first-scan case and stays null otherwise.
     */
    public ScanLocationMediaViewModel scanViewModel;

    @Override
    public boolean shouldApplyTheme() {
        // Returning false keeps the theme setup from running for this launcher screen.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_actrivity;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        viewModel.checkNetwork();
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        new RxPermissions(this).request(permission).subscribe(this::onPermissionResult);
    }

    private void onPermissionResult(Boolean granted) {
        // A fresh MainViewModel is created only to ask whether the library is empty. Denial or a
        // non-empty library both go straight on.
        if (granted && new MainViewModel().isLibraryEmpty()) {
            scanViewModel = new ScanLocationMediaViewModel();
            scanViewModel.completeLiveData.observe(this, done -> openMain());
            scanViewModel.errorLiveData.observe(this, error -> openMain());
            scanViewModel.scanMedia();
            // The flag is set as soon as the scan starts, not when it ends, since openMain runs
            // only after the scan callback.
            isInitialized = true;
        } else {
            openMain();
        }
    }

    public void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing the splash keeps Back on the main screen from returning to it.
        finish();
    }
}
