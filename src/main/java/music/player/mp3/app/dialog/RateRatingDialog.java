/*
 * Shows a rating prompt whose cancel and rate buttons both just close it. Each uses
 * dismissAllowingStateLoss, so the dismiss does not fail after the host has saved its state.
 */
package music.player.mp3.app.dialog;

import android.view.View;

import com.framework.dialog.BaseDialog;

import music.player.mp3.app.databinding.DialogRateRatingLayoutBinding;
import music.player.mp3.play.mplayer.R;

public class RateRatingDialog extends BaseDialog<DialogRateRatingLayoutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rate_rating_layout;
    }

    @Override
    public void onWindowReady() {
        binding.cancelText.setOnClickListener(this::onCloseClick);
        // The rate button does nothing beyond closing the dialog.
        binding.rateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }
}
