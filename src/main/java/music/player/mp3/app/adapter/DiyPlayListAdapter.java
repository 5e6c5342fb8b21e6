/*
 * Fills one row per PlayListInfo with the name, a song count with a singular or plural label, the
 * cover image from ImageLoader, and a more button whose taps reach the adapter's child click
 * listener. The constructor's context supplies the label strings, so it must be non-null before
 * any row binds.
 */
package music.player.mp3.app.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import music.player.mp3.app.bean.PlayListInfo;
import music.player.mp3.app.databinding.ItemDiyPlayListLayoutBinding;
import music.player.mp3.play.mplayer.R;

import app.util.ImageLoader;

/** The user's play lists, after the favourites entry (id -3). */
public class DiyPlayListAdapter extends BaseQuickAdapter<PlayListInfo, BaseViewHolder> {
    public Context context;

    public DiyPlayListAdapter(Context context) {
        super(R.layout.item_diy_play_list_layout);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, PlayListInfo item) {
        ItemDiyPlayListLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.nameText.setText(item.getName());
        int count = item.getCount();

        // The plural label is the default and only a count of exactly 1 takes the singular, so 0
        // shows as "0" then a space and the song_s text, and 1 as "1" then a space and the song
        // text.
        String s = " " + context.getResources().getString(R.string.song_s);
        if (count == 1) {
            s = " " + context.getResources().getString(R.string.song);
        }
        binding.numSongsText.setText(count + s);

        ImageLoader.loadImage(binding.image, item.getImageArtUri());
        // the menu renames, deletes and plays a stored play list by id; the favourites entry is none
        binding.moreImage.setVisibility(item.getId() < 0 ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.moreImage);
    }
}
