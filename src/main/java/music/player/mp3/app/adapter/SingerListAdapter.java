/*
 * Binds artist rows. An ad entry shows an alternate left layout. Any other entry shows the normal
 * right layout, with the name (search keyword highlighted), a singular or plural song count and
 * cover art. Taps on the more icon go to the adapter's child-click listener.
 */
package music.player.mp3.app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import music.player.mp3.app.bean.SingerInfo;
import music.player.mp3.app.databinding.ItemSingerListLayoutBinding;
import music.player.mp3.play.mplayer.R;

import app.util.ImageLoader;

import strings.StringDecryptor;

import java.util.regex.Pattern;

public class SingerListAdapter extends BaseQuickAdapter<SingerInfo, BaseViewHolder> {
    /**
     * Stays null until setKeyword is called; a null or empty keyword turns highlighting off.
     */
    public String keyword;

    public SingerListAdapter() {
        super(R.layout.item_singer_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, SingerInfo item) {
        ItemSingerListLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        if (item.isADInfo()) {
            binding.rightLayout.setVisibility(View.GONE);
            binding.leftLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.rightLayout.setVisibility(View.VISIBLE);
        binding.leftLayout.setVisibility(View.GONE);
        String name = item.getName();
        if (!TextUtils.isEmpty(keyword)) {
            String replacement = StringDecryptor.decode("", "");
            // Pattern.quote makes the keyword match literally, so a keyword such as a.b matches
            // only that exact text. The result is parsed by Html.fromHtml, so any markup in the
            // replacement or in the name itself is rendered.
            name = name.replaceAll(StringDecryptor.decode("", "") + Pattern.quote(keyword), replacement);
        }
        binding.singerNameText.setText(Html.fromHtml(name));
        int count = item.getCount();

        String s = " " + mContext.getResources().getString(R.string.song_s);
        // Only a count of exactly 1 uses the singular string; 0 and 2 both use the plural, so 2
        // shows as 2 followed by a space and the plural word.
        if (count == 1) {
            s = " " + mContext.getResources().getString(R.string.song);
        }
        binding.numSongsText.setText(count + s);

        String imageArtUri = item.getImageArtUri();
        ImageLoader.loadImage(binding.coverImage, imageArtUri);
        helper.addOnClickListener(R.id.moreImage);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
