/*
 * Asks for a new name and passes it, together with the name given at construction, to
 * MusicDatabase.updateMusicFolder. It then closes and notifies an optional listener. Its lifecycle
 * matches the playlist dialog: the database handle is fetched in onWindowReady, clicks are bound
 * in onViewCreated, onResume focuses the field, and the keyboard is hidden on dismiss.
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

import music.player.mp3.app.databinding.DialogRenameLayoutBinding;
import music.player.mp3.play.mplayer.R;

public class RenameDialog extends BaseDialog<DialogRenameLayoutBinding> {

    public OnRenameListener renameListener;
    /**
     * Passed as the second argument of the update. The no-argument constructor, which is the one
     * used on recreation, leaves it empty.
     */
    public String originalName;
    public MusicDatabase renameManager;

    public RenameDialog() {
        super();
        this.originalName = "";
    }

    public RenameDialog(String originalName) {
        super();
        this.originalName = originalName;
    }

    @Override
    public void dismiss() {
        // Needs the binding, so dismiss is only valid once the view exists.
        KeyboardUtils.hideSoftInput(binding.inputNameEdit);
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename_layout;
    }

    @Override
    public void onWindowReady() {
        renameManager = MusicDatabase.getInstance();
    }

    @MultiClick
    @OnClick({R.id.cancelText, R.id.okText})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelText) {
            dismiss();
        } else if (id == R.id.okText) {
            String name = binding.inputNameEdit.getText().toString().trim();
            // Empty trimmed input keeps the dialog open with a prompt and changes nothing in the
            // database.
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(getContext(), R.string.name_required, Toast.LENGTH_SHORT).show();
                return;
            }
            // The new name goes first and the original name second.
            renameManager.updateMusicFolder(name, originalName);
            // Unlike playlist creation, the dialog closes before the listener hears of the change.
            dismiss();
            if (renameListener != null) {
                renameListener.onRenamed();
            }
        }
    }

    public void setRenameListener(OnRenameListener listener) {
        this.renameListener = listener;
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

    public interface OnRenameListener {
        void onRenamed();
    }
}
