/*
 * Runs a music scan on request, with a radio group choosing the minimum song length to keep. The
 * start button checks whether a scan is already running, asks for the audio-read permission
 * suitable for the OS level, and only when granted starts the radar animation and the view model's
 * scan. Completion and error both land in onScanFinished. That method resets the controls, shows
 * the outcome text, and posts refresh tags so the song, singer, album, folder and play lists
 * reload.
 */
package music.player.mp3.app.ui.main.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.tbruyelle.rxpermissions2.RxPermissions;

import eventbus.EventTracker;

import music.player.mp3.app.base.BaseActivity;
import music.player.mp3.app.databinding.ActivityScanLocationMediaBinding;
import music.player.mp3.app.ui.main.viewmodel.ScanLocationMediaViewModel;
import music.player.mp3.play.mplayer.R;

/**
 * Scans the device's music into the library, skipping songs shorter than the chosen length.
 */
public class ScanLocationMediaActivity extends BaseActivity<ActivityScanLocationMediaBinding, ScanLocationMediaViewModel>
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_location_media;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.filterGroup.setOnCheckedChangeListener(this);
        binding.startScanText.setOnClickListener(this);
        viewModel.completeLiveData.observe(this, done -> onScanFinished(R.string.scan_complete));
        viewModel.errorLiveData.observe(this, error -> onScanFinished(R.string.scan_error));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Checked ids map to milliseconds: 90 s gives 90000 and 60 s gives 60000. Any other id,
        // including the 30 s choice, falls back to 30000.
        if (checkedId == R.id.ignore90Radio) {
            viewModel.setMinDuration(90 * 1000);
        } else if (checkedId == R.id.ignore60Radio) {
            viewModel.setMinDuration(60 * 1000);
        } else {
            viewModel.setMinDuration(30 * 1000);
        }
    }

    @Override
    public void onClick(View v) {
        // A second tap during a scan is ignored, so two scans never run at once from this screen.
        if (viewModel.isScanning()) {
            return;
        }
        // From Android 13 (TIRAMISU) on, audio is read under READ_MEDIA_AUDIO; older versions need
        // READ_EXTERNAL_STORAGE.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        new RxPermissions(this).request(permission).subscribe(this::onPermissionResult);
    }

    private void onPermissionResult(Boolean granted) {
        // On denial nothing changes, and the button stays enabled for another try.
        if (!granted) {
            return;
        }
        // The button is disabled and relabelled before the scan starts, so the UI shows the scan
        // as running until onScanFinished turns it back.
        binding.startScanText.setEnabled(false);
        binding.startScanText.setText(R.string.scanning);
        binding.resultText.setText("");
        binding.radarScanView.setVisibility(View.VISIBLE);
        binding.radarScanView.startScan();
        viewModel.scanMedia();
    }

    /**
     * This is shared by success and error, which differ only in the string resource shown in
     * resultText.
     */
    public void onScanFinished(int resultText) {
        binding.radarScanView.stopScan();
        binding.radarScanView.setVisibility(View.INVISIBLE);
        binding.startScanText.setEnabled(true);
        binding.startScanText.setText(R.string.start_scan);
        binding.resultText.setText(resultText);
        // The refresh posts are sent after an error too, so the lists reload from whatever the
        // library now holds.
        EventTracker.getDefault().post("freshSongList", "");
        EventTracker.getDefault().post("freshSingerList", "");
        EventTracker.getDefault().post("freshAlbumsList", "");
        EventTracker.getDefault().post("freshFolderList", "");
        EventTracker.getDefault().post("freshPlayList", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The radar animation is stopped here because a scan still running when the screen closes
        // would otherwise leave it going.
        binding.radarScanView.stopScan();
    }
}
