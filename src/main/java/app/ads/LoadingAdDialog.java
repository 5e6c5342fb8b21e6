/*
 * A titleless dialog in the R.style.loadingdialog style showing the dialog_loadingad layout;
 * AdManager.start shows it before the open-screen ad.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import music.player.mp3.play.mplayer.R;

public class LoadingAdDialog extends Dialog {

    public LoadingAdDialog(Context context) {
        super(context, R.style.loadingdialog);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loadingad);

    }


}
