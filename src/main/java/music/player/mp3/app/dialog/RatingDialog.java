/*
 * Asks the user for a star rating and recolors and relabels the submit area as the stars change.
 * On submit, five stars opens a rating screen and any other non-zero value shows a toast.
 * showIfNeeded decides from AppPrefs whether to show the dialog, and it updates the stored time
 * and count when it does. Submitting sets the rated flag, which stops further showings.
 * startRateIntent tries a package-restricted intent first and falls back to an unrestricted one.
 */
package music.player.mp3.app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.framework.dialog.BaseDialog;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.safedk.android.utils.Logger;
import com.willy.ratingbar.BaseRatingBar;

import music.player.mp3.app.databinding.DialogRatingLayoutBinding;
import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

import app.util2.AppPrefs;
import app.util2.Analytics;

public class RatingDialog extends BaseDialog<DialogRatingLayoutBinding> {

    /**
     * Latest star value from the bar. A value of 0 means nothing is selected and makes submit do
     * nothing.
     */
    public float rating = 0;

    /**
     * Returns false only when the dialog was actually shown, and true when it was skipped or
     * failed to show. It is skipped once the count reaches 3 or the user has rated. Otherwise it
     * shows when more than 86,400,000 ms (24 hours) have passed since the stored time.
     */
    public static boolean showIfNeeded(FragmentManager fragmentManager) {
        if (AppPrefs.getStartCount() >= 3 || AppPrefs.isRated()) return true;

        // 距上次显示超过一天才再次显示
        long installTime = AppPrefs.getInstallTime();
        if (System.currentTimeMillis() - installTime > 24 * 60 * 60 * 1000) {
            BaseDialog<DialogRatingLayoutBinding> dialog = new RatingDialog();
            try {
                dialog.show(fragmentManager, RatingDialog.class.getName());
                Analytics.logRatingShown();
            } catch (Exception e) { return true; }
            // After a show, the stored time becomes now, so the next show needs another full day,
            // and the count grows by one. From a count of 2, a show raises it to 3, after which
            // every call returns true. A failed show returns earlier and changes neither value.
            AppPrefs.setInstallTime(System.currentTimeMillis());
            AppPrefs.setStartCount(AppPrefs.getStartCount() + 1);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rating_layout;
    }

    @Override
    public void onWindowReady() {
        ViewInject.init(this);

        // Back presses and outside taps cannot close the dialog, so the close image and submit are
        // the only ways out.
        setCancelable(false);

        binding.ratingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float v, boolean b) {
                RatingDialog.this.rating = v;
                // Values are matched exactly, so a fractional value such as 2.5 updates rating but
                // leaves the look unchanged. A value of 0 resets the colors and text without
                // changing the filled drawable.
                if (v == 0) {
                    binding.submitCardLayout.setCardBackgroundColor(Color.parseColor(StringDecryptor.decode("", "")));
                    binding.submitText.setText(StringDecryptor.decode("", ""));
                    binding.tipsText.setTextColor(Color.parseColor(StringDecryptor.decode("", "")));
                    binding.tipsText.setText(StringDecryptor.decode("", ""));
                }
                if (v == 1.0f) {
                    ratingBar.setFilledDrawableRes(R.drawable.rating_red);
                    binding.submitCardLayout.setCardBackgroundColor(Color.parseColor(StringDecryptor.decode("", "")));
                    binding.submitText.setText(StringDecryptor.decode("", ""));
                    binding.tipsText.setTextColor(Color.parseColor(StringDecryptor.decode("", "")));
                    binding.tipsText.setText(StringDecryptor.decode("", ""));
                }
                if (v == 2.0f) {
                    ratingBar.setFilledDrawableRes(R.drawable.rating_puple);
                    binding.submitCardLayout.setCardBackgroundColor(Color.parseColor(StringDecryptor.decode("", "")));
                    binding.submitText.setText(StringDecryptor.decode("", ""));
                    binding.tipsText.setTextColor(Color.parseColor(StringDecryptor.decode("", "")));
                    binding.tipsText.setText(StringDecryptor.decode("", ""));
                }
                if (v == 3.0f) {
                    ratingBar.setFilledDrawableRes(R.drawable.rating_blue);
                    binding.submitCardLayout.setCardBackgroundColor(Color.parseColor(StringDecryptor.decode("", "")));
                    binding.submitText.setText(StringDecryptor.decode("", ""));
                    binding.tipsText.setTextColor(Color.parseColor(StringDecryptor.decode("", "")));
                    binding.tipsText.setText(StringDecryptor.decode("", ""));
                }
                if (v == 4.0f) {
                    ratingBar.setFilledDrawableRes(R.drawable.rating_yellow);
                    binding.submitCardLayout.setCardBackgroundColor(Color.parseColor(StringDecryptor.decode("", "")));
                    binding.submitText.setText(StringDecryptor.decode("", ""));
                    binding.tipsText.setTextColor(Color.parseColor(StringDecryptor.decode("", "")));
                    binding.tipsText.setText(StringDecryptor.decode("", ""));
                }
                if (v == 5.0f) {
                    ratingBar.setFilledDrawableRes(R.drawable.rating_green);
                    binding.submitCardLayout.setCardBackgroundColor(Color.parseColor(StringDecryptor.decode("", "")));
                    binding.submitText.setText(StringDecryptor.decode("", ""));
                    binding.tipsText.setTextColor(Color.parseColor(StringDecryptor.decode("", "")));
                    binding.tipsText.setText(StringDecryptor.decode("", ""));
                }
            }
        });
    }

    public void startRateIntent() {
        try {
            Context context = getContext();
            Intent intent = new Intent(StringDecryptor.decode("", ""));
            // The data is a decoded prefix followed by this app's package name.
            intent.setData(Uri.parse(StringDecryptor.decode("", "") + getContext().getPackageName()));
            intent.setPackage(StringDecryptor.decode("", "")); // 显式指定包名
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                // NEW_TASK is added only on this first path. The fallback intent below has no
                // package restriction and no extra flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivitySafely(context, intent);
            } else {
                // 指定包名的 Intent 无法处理时，改用另一个 Intent
                intent = new Intent(StringDecryptor.decode("", ""));
                intent.setData(Uri.parse(StringDecryptor.decode("", "") + getContext().getPackageName()));
                // If neither intent resolves, nothing opens and no message is shown.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    startActivitySafely(context, intent);
                }
            }
        } catch (ActivityNotFoundException ignore) {}
    }

    @OnClick({R.id.submitText, R.id.closeImage})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.closeImage) {
            Analytics.logRatingClosed();
            dismissAllowingStateLoss();
        }
        if (id == R.id.submitText) {
            // Submit with no stars does nothing and keeps the dialog open.
            if (0 == rating) return;
            if (rating == 5) {
                startRateIntent();
            } else {
                Toast.makeText(getContext(), R.string.try_best_better, Toast.LENGTH_SHORT).show();
            }
            // Logs the float as text, so 4 stars becomes "4.0". Any non-zero rating also marks the
            // app as rated, which makes showIfNeeded skip from then on.
            Analytics.logEventWithItem(rating + "");
            AppPrefs.setRated(true);
            dismissAllowingStateLoss();
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        // Logs a fixed message before every call, then starts the activity with the given context.
        // A null intent returns quietly.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
