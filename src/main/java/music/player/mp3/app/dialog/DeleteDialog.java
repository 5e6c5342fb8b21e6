package music.player.mp3.app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.framework.dialog.BaseDialog;
import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;

import music.player.mp3.app.databinding.DialogDeleteLayoutBinding;
import music.player.mp3.play.mplayer.R;

public class DeleteDialog extends BaseDialog<DialogDeleteLayoutBinding> {

    public String message = "";
    public ConfirmListener listener;

    public DeleteDialog(String message) {
        this.message = message;
    }

    public DeleteDialog() {}

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_layout;
    }

    @Override
    public void onWindowReady() {
        binding.delNameText.setText(message);
    }

    @MultiClick
    @OnClick({R.id.cancelText, R.id.okText})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancelText) {
            dismiss();
        } else if (id == R.id.okText) {
            if (listener != null) listener.onConfirm();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInject.init(getView(), this);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {

        void onConfirm();
    }

}
