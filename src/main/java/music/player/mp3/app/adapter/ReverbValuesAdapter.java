/*
 * Lists reverb presets as cards and colors the one flagged as selected. setSelectedPosition moves
 * that flag, redraws the list and saves the chosen index to app preferences.
 */
package music.player.mp3.app.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import music.player.mp3.app.bean.ReverbValuesBean;
import music.player.mp3.app.databinding.ItemReverbValueListLayoutBinding;
import music.player.mp3.play.mplayer.R;

import app.util2.AppPrefs;

import strings.StringDecryptor;

public class ReverbValuesAdapter extends BaseQuickAdapter<ReverbValuesBean, BaseViewHolder> {

    public ReverbValuesAdapter() {
        super(R.layout.item_reverb_value_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, ReverbValuesBean item) {
        ItemReverbValueListLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.itemNameText.setText(item.getReverbValue());
        // Default colors are applied first because a recycled card may have last been drawn as
        // selected.
        binding.itemCard.setCardBackgroundColor(Color.parseColor(StringDecryptor.decode("", "")));
        binding.itemNameText.setTextColor(Color.parseColor(StringDecryptor.decode("", "")));
        if (item.isSelected()) {

            binding.itemCard.setCardBackgroundColor(Color.parseColor(StringDecryptor.decode("", "")));
            binding.itemNameText.setTextColor(Color.parseColor(StringDecryptor.decode("", "")));
        }
    }

    /**
     * Clears the flag on every item and sets it only at position, so exactly one item is selected
     * when position is in range. A position outside the list leaves none selected but is still
     * saved through AppPrefs, after the redraw is requested.
     */
    public void setSelectedPosition(int position) {

        List<ReverbValuesBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            ReverbValuesBean reverbValuesBean = data.get(i);
            reverbValuesBean.setSelected(false);
            if (i == position) {
                reverbValuesBean.setSelected(true);
            }
        }

        notifyDataSetChanged();

        AppPrefs.setReverbPreset(position);
    }
}
