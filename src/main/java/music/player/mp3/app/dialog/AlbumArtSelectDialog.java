package music.player.mp3.app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.framework.dialog.BottomDialog;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;

import java.io.File;

import music.player.mp3.app.databinding.DialogAlbumnArtSelectLayoutBinding;
import music.player.mp3.app.ui.main.activity.ImageCropActivity;
import music.player.mp3.play.mplayer.R;

import com.tbruyelle.rxpermissions2.RxPermissions;

import strings.StringDecryptor;

public class AlbumArtSelectDialog extends BottomDialog<DialogAlbumnArtSelectLayoutBinding> {

    public final int cameraRequestCode = 560;
    public final int cropRequestCode = 561;
    public final int galleryRequestCode = 562;
    public File photoFile;
    public String authority = StringDecryptor.decode("", "");
    public ImagePathCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_albumn_art_select_layout;
    }

    @Override
    public void onWindowReady() {
        ViewInject.init(this);
    }

    // the camera may outlive this dialog (rotation, low memory): keep the photo's file for its result
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) outState.putString("photoFile", photoFile.getPath());
    }

    @OnClick({R.id.cameraLayout, R.id.galleryLayout})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cameraLayout) {
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request(StringDecryptor.decode("", ""))
                    .subscribe(this::onCameraPermission);
        } else if (id == R.id.galleryLayout) {
            Intent intent = new Intent(StringDecryptor.decode("", ""));
            intent.setType(StringDecryptor.decode("", ""));
            startActivityForResult(intent, galleryRequestCode);
        }
    }

    private void onCameraPermission(Boolean accept) throws Exception {
        if (accept) {
            openCamera();
        }
    }

    private void openCamera() {
        String cameraDir = config.AppConfig.cameraDir;
        File dirs = new File(cameraDir);
        if (!dirs.exists()) dirs.mkdirs();
        long timeMillis = System.currentTimeMillis();
        String name = timeMillis + "";
        File file = new File(cameraDir, name + StringDecryptor.decode("", ""));
        Intent intent = new Intent(StringDecryptor.decode("", ""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(getContext(), authority, file);
            intent.putExtra(StringDecryptor.decode("", ""), uri);
        } else {
            intent.putExtra(StringDecryptor.decode("", ""), Uri.fromFile(file));
        }
        photoFile = file;
        startActivityForResult(intent, cameraRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == galleryRequestCode) {
            if (data == null) return;
            if (data.getData() == null) return;
            Uri uri = data.getData();
            Intent intent = new Intent(getContext(), ImageCropActivity.class);
            intent.putExtra(StringDecryptor.decode("", ""), uri.toString());
            startActivityForResult(intent, cropRequestCode);
        } else if (requestCode == cameraRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(getContext(), authority, photoFile);
                } else {
                    uri = Uri.fromFile(photoFile);
                }
                Intent intent = new Intent(getContext(), ImageCropActivity.class);
                intent.putExtra(StringDecryptor.decode("", ""), uri.toString());
                startActivityForResult(intent, cropRequestCode);
            }
        } else if (requestCode == cropRequestCode) {
            if (resultCode == ImageCropActivity.resultCode) {
                String path = data.getStringExtra(ImageCropActivity.resultPathKey);
                if (callback != null) callback.onPathSelected(path);
            } else dismissAllowingStateLoss();
        }
    }

    public void setCallback(ImagePathCallback callback) {
        this.callback = callback;
    }

    public interface ImagePathCallback {

        void onPathSelected(String path);
    }

}
