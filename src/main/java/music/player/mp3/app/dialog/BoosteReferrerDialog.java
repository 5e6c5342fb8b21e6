package music.player.mp3.app.dialog;

import android.text.TextUtils;
import android.view.View;

import com.framework.dialog.BottomDialog;

import music.player.mp3.app.App;
import music.player.mp3.app.databinding.BoosteReferrerDialogBinding;
import music.player.mp3.app.referrer.BaseReferrer;
import music.player.mp3.app.referrer.SpecialReferrer;
import music.player.mp3.play.mplayer.R;

import app.util.ImageLoader;
import app.util.IntentLauncher;

import app.util2.AppPrefs;

public class BoosteReferrerDialog extends BottomDialog<BoosteReferrerDialogBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.booste_referrer_dialog;
    }

    @Override
    public void onWindowReady() {
        binding.icon.setOnClickListener(this::onCloseClick);
        SpecialReferrer boosteReferrer = App.config.getUseReferrer().booste;
        String title = boosteReferrer.title;
        String subTitle = boosteReferrer.subtitle;
        String icon = boosteReferrer.icon;
        binding.title.setText(title);
        binding.subTitle.setText(subTitle);
        ImageLoader.loadImage(binding.closeImage, icon);
        binding.installButton.setOnClickListener(view -> openReferrer(boosteReferrer, view));
    }

    @Override
    public void onStart() {
        boolean shown = windowReady;
        super.onStart();
        // once a showing: onStart comes again each time the app returns to the front
        if (!shown) AppPrefs.incrementOpenCount();
    }

    private void openReferrer(SpecialReferrer referrer, View view) {
        if (!TextUtils.isEmpty(referrer.webappurl)) {
            IntentLauncher.openUri(getContext(), referrer.webappurl);
        } else {
            IntentLauncher.openLink(getContext(), referrer.getPkg(true));
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    public static boolean canShow() {
        BaseReferrer boosteReferrer = App.config.getUseReferrer().booste;
        return boosteReferrer != null && !boosteReferrer.isInvalid() && AppPrefs.getOpenCount() < 3;
    }
}
