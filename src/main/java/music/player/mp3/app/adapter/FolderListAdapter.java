/*
 * Binds FolderInfo rows: ad entries show only the left layout, and every other entry shows the
 * right layout with name, path and a more button. A non-empty keyword rewrites the name through a
 * regex before it is rendered as HTML. setKeyword only stores the keyword, so rows already on
 * screen keep their old text until they are bound again.
 */
package music.player.mp3.app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import music.player.mp3.app.bean.FolderInfo;
import music.player.mp3.app.databinding.ItemFolderListLayoutBinding;
import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

import java.util.regex.Pattern;

public class FolderListAdapter extends BaseQuickAdapter<FolderInfo, BaseViewHolder> {
    public String keyword;

    public FolderListAdapter() {
        super(R.layout.item_folder_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, FolderInfo item) {
        ItemFolderListLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        // Both layouts get a visibility on every path because a recycled holder may last have
        // shown the other kind of row.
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
            // Pattern.quote keeps characters such as . or ( in the keyword literal, so they never
            // act as regex syntax.
            name = name.replaceAll(StringDecryptor.decode("", "") + Pattern.quote(keyword), replacement);
        }
        binding.nameText.setText(Html.fromHtml(name));
        binding.pathText.setText(item.getPath());
        // the entry that opens the directory picker (count -1) has no menu
        binding.moreImage.setVisibility(item.getCount() == -1 ? View.GONE : View.VISIBLE);
        helper.addOnClickListener(R.id.moreImage);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
