package music.player.mp3.app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import music.player.mp3.app.bean.PlayListInfo;
import music.player.mp3.app.databinding.ItemAddPlayListTextLayoutBinding;
import music.player.mp3.play.mplayer.R;

/** The play lists a song can be added to; the first row (id -1) creates a new one. */
public class AddToPlayListAdapter extends BaseQuickAdapter<PlayListInfo, BaseViewHolder> {

    public AddToPlayListAdapter() {
        super(R.layout.item_add_play_list_text_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, PlayListInfo item) {
        // bind returns the binding already attached to a recycled view instead of making a new
        // one.
        ItemAddPlayListTextLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        // The create-new row arrives as an ordinary item, so its name is set here like the others.
        binding.nameText.setText(item.getName());
    }
}
