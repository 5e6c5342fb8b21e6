/*
 * Shows each LanguageBean as a row with its name and a radio button. The adapter keeps no
 * selection of its own, so moving the check means changing the beans' flags and binding the rows
 * again.
 */
package music.player.mp3.app.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import music.player.mp3.app.bean.LanguageBean;
import music.player.mp3.app.databinding.ItemLanguageSupportListLayoutBinding;
import music.player.mp3.play.mplayer.R;

public class LanguageSupportListAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {

    public LanguageSupportListAdapter() {
        super(R.layout.item_language_support_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, LanguageBean item) {
        ItemLanguageSupportListLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.nameText.setText(item.getLanguageName());
        // The radio button follows the bean on every bind, so a recycled row never keeps a stale
        // check.
        binding.selectedRadio.setChecked(item.isSelected());
    }
}
