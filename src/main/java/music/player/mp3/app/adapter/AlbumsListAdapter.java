/*
 * Binds album rows: the name, with the search keyword rewritten for display, an image, a song
 * count and a click hook on the more button.
 */
package music.player.mp3.app.adapter;

import android.text.Html;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import music.player.mp3.app.bean.AlbumInfo;
import music.player.mp3.app.databinding.ItemAlbumsListLayoutBinding;
import music.player.mp3.play.mplayer.R;

import app.util.ImageLoader;

import strings.StringDecryptor;

import java.util.regex.Pattern;

public class AlbumsListAdapter extends BaseQuickAdapter<AlbumInfo, BaseViewHolder> {
    public String keyword;

    public AlbumsListAdapter() {
        super(R.layout.item_albums_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, AlbumInfo item) {
        ItemAlbumsListLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        String name = item.getName();
        if (!TextUtils.isEmpty(keyword)) {
            String replacement = StringDecryptor.decode("", "");
            // Pattern.quote makes the keyword match literally, so a search for "a.b" does not
            // match "axb". The pattern prefix and the replacement come from StringDecryptor.
            name = name.replaceAll(StringDecryptor.decode("", "") + Pattern.quote(keyword), replacement);
        }
        // Html.fromHtml renders any markup in the name as styled text.
        binding.nameText.setText(Html.fromHtml(name));
        int count = item.getCount();

        String s = " " + mContext.getResources().getString(R.string.song_s);
        // Only a count of exactly one gets the singular word; counts of 0 and 3 both take song_s.
        if (count == 1) {
            s = " " + mContext.getResources().getString(R.string.song);
        }
        binding.numSongsText.setText(count + s);

        ImageLoader.loadImage(binding.image, item.getImageArtUri());
        helper.addOnClickListener(R.id.moreImage);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
