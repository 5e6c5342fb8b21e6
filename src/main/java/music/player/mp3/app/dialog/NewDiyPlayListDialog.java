/*
 * Collects a name for a new playlist, stores it through MusicDatabase and reports the new row id
 * to an optional listener. The database handle is fetched in onWindowReady and the click handler
 * is bound in onViewCreated. onResume focuses the name field, and dismiss hides the keyboard
 * before closing.
 */
package music.player.mp3.app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.database.MusicDatabase;

import com.blankj.utilcode.util.KeyboardUtils;
import com.framework.dialog.BaseDialog;
import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;

import music.player.mp3.app.databinding.DialogNewDiyPlayListLayoutBinding;
import music.player.mp3.play.mplayer.R;

public class NewDiyPlayListDialog extends BaseDialog<DialogNewDiyPlayListLayoutBinding> {

    /**
     * Singleton database handle. It is null until onWindowReady runs, so the create click must not
     * be reached before then.
     */
    public MusicDatabase playListManager;

    public OnPlayListCreatedListener createdListener;

    public NewDiyPlayListDialog() {
        super();
    }

    @Override
    public void dismiss() {
        // Relies on binding already being set, so dismiss is only valid once the view exists.
        KeyboardUtils.hideSoftInput(binding.inputNameEdit);
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_diy_play_list_layout;
    }

    @Override
    public void onWindowReady() {
        playListManager = MusicDatabase.getInstance();
    }

    @MultiClick
    @OnClick({R.id.cancelText, R.id.createText})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelText) {
            dismiss();
        } else if (id == R.id.createText) {
            // The name is trimmed, so a name of only spaces counts as empty, and the dialog stays
            // open with a prompt.
            String name = binding.inputNameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(getContext(), R.string.input_play_list_name, Toast.LENGTH_SHORT).show();
                return;
            }
            // The returned row id is passed on as text, so 42 becomes "42". The listener is told
            // before the dialog closes.
            long playListId = playListManager.insertPlaylist(name);
            if (createdListener != null) {
                createdListener.onCreated(playListId + "");
            }
            dismiss();
        }
    }

    /**
     * Must be set by the caller before the create click. The field is not restored when the
     * fragment is recreated through the no-argument constructor.
     */
    public void setCreatedListener(OnPlayListCreatedListener listener) {
        this.createdListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.inputNameEdit.requestFocus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInject.init(getView(), this);
    }

    public interface OnPlayListCreatedListener {
        void onCreated(String id);
    }
}
