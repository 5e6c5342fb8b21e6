package music.player.mp3.app.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.dialog.BaseDialog;

import eventbus.EventTracker;

import java.util.ArrayList;
import java.util.List;

import music.player.mp3.app.adapter.AddToPlayListAdapter;
import music.player.mp3.app.bean.PlayListInfo;
import music.player.mp3.app.databinding.DialogAddToPlayListLayoutBinding;
import music.player.mp3.app.ui.playlist.viewmodel.PlayListViewModel;
import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

public class AddToPlayListDialog extends BaseDialog<DialogAddToPlayListLayoutBinding> implements BaseQuickAdapter.OnItemClickListener {

    public int targetId = -1;
    public PlayListViewModel viewModel;
    public List<PlayListInfo> playLists = new ArrayList<>();

    public AddToPlayListDialog(int targetId) {
        this.targetId = targetId;
    }

    public AddToPlayListDialog() {}

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_to_play_list_layout;
    }

    @Override
    public void onWindowReady() {
        viewModel = new PlayListViewModel();
        viewModel.setContext(getContext());
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        AddToPlayListAdapter adapter = new AddToPlayListAdapter();
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setNewData(playLists);
        viewModel.playListsWithCreateItemLive.observe(this, playListInfos -> {
            playLists.clear();
            playLists.addAll(playListInfos);
            adapter.setNewData(playLists);
            adapter.notifyDataSetChanged();
        });
        viewModel.fetchPlayLists();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PlayListInfo info = (PlayListInfo) baseQuickAdapter.getItem(i);
        int id = info.getId();
        // id -1 is the "create new playlist" entry
        if (id == -1) {
            NewDiyPlayListDialog dialog = new NewDiyPlayListDialog();
            dialog.setCreatedListener(s -> {
                int playListId = Integer.valueOf(s);
                viewModel.addSongToPlayList(playListId, targetId);
                EventTracker.getDefault().post(StringDecryptor.decode("", ""), "");
            });
            dialog.show(getParentFragmentManager(), NewDiyPlayListDialog.class.getName());
            dismiss();
            return;
        }
        viewModel.addSongToPlayList(id, targetId);
        dismiss();
    }

}
