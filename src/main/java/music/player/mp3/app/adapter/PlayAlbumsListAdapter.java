/*
 * Binds each PlayListInfo to an inflated row through data binding. The row shows the name, the
 * song count and the artwork that ImageLoader loads from the info's image URI.
 */
package music.player.mp3.app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import music.player.mp3.app.bean.PlayListInfo;
import music.player.mp3.app.databinding.ItemPlayAlbumsListLayoutBinding;
import music.player.mp3.play.mplayer.R;

import app.util.ImageLoader;

import strings.StringDecryptor;

public class PlayAlbumsListAdapter extends BaseQuickAdapter<PlayListInfo, BaseViewHolder> {

    public PlayAlbumsListAdapter() {
        super(R.layout.item_play_albums_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, PlayListInfo item) {
        ItemPlayAlbumsListLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.nameText.setText(item.getName());
        // The count is concatenated as a number, so a count of 3 shows as 3 followed by the
        // decoded suffix.
        binding.numSongsText.setText(item.getCount() + StringDecryptor.decode("", ""));

        ImageLoader.loadImage(binding.albumImage, item.getImageArtUri());
    }
}
