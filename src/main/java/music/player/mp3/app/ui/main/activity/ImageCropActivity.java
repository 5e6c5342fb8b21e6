/*
 * Lets the user pick an image, shows it, and on the top bar's right button cuts out the centred
 * square and saves it. initView reads an image URI string from the launching intent and decodes it
 * downsampled into the shared bitmap field. If decoding fails, the screen shows a failure toast
 * and closes. crop() later reads that same bitmap, saves the square through AlbumArtPicker, and
 * returns the file path with RESULT_OK under resultPathKey. A failed save only shows a toast and
 * leaves the screen open.
 */
package music.player.mp3.app.ui.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.framework.base.BaseViewModel;

import java.io.File;
import java.io.InputStream;

import app.util.AlbumArtPicker;
import config.AppConfig;
import music.player.mp3.app.base.BaseActivity;
import music.player.mp3.app.databinding.ActivityImageCropBinding;
import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

/**
 * Crops the picked image to its centre square, shown as it will be saved, and returns the saved file's path.
 */
public class ImageCropActivity extends BaseActivity<ActivityImageCropBinding, BaseViewModel> {

    public static final int resultCode = RESULT_OK;

    public static final String resultPathKey = "crop_result_path";

    /** Largest side the picked image is decoded to. */
    public static final int maxSide = 1024;

    public Bitmap bitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_crop;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        binding.topBar.setOnRightClickListener(v -> crop());
        // An absent or empty extra skips decoding entirely and ends in the same failure path as an
        // unreadable image.
        String uri = getIntent().getStringExtra(StringDecryptor.decode("", ""));
        bitmap = TextUtils.isEmpty(uri) ? null : decode(Uri.parse(uri));
        if (bitmap == null) {
            showToast(getString(R.string.fail));
            finish();
            return;
        }
        binding.cropImage.setImageBitmap(bitmap);
    }

    public Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This bounds-only pass fills outWidth and outHeight without loading pixels. Its
            // stream is used up, so the real decode below opens a second one.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // The sample size doubles until the longer side divided by it is at most maxSide. For
            // example, 4000x3000 tries 4000, then 2000, then 1000, so it stops at 4 and decodes to
            // about 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void crop() {
        // The square's side is the shorter dimension, centred on the longer one. For a 1000x750
        // bitmap, side is 750 with offsets 125 and 0.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        // The album-art folder is created first so that saving into it can succeed on a first run.
        new File(AppConfig.ALBUM_ART_DIR).mkdirs();
        String path = AlbumArtPicker.saveBitmap(square, System.currentTimeMillis());
        // A null or empty path means the save failed. No result is set, so the user can press the
        // button again.
        if (TextUtils.isEmpty(path)) {
            showToast(getString(R.string.fail));
            return;
        }
        setResult(resultCode, new Intent().putExtra(resultPathKey, path));
        finish();
    }
}
