package music.player.mp3.app.adapter;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import music.player.mp3.app.bean.ThemeInfoBean;
import music.player.mp3.app.databinding.ItemThemeSelectLayoutBinding;
import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

import app.util.AlbumArtPicker;

public class ThemeSelectListAdapter extends BaseQuickAdapter<ThemeInfoBean, BaseViewHolder> {

    public ThemeSelectListAdapter() {
        super(R.layout.item_theme_select_layout);
    }

    @Override
    public void convert(BaseViewHolder holder, ThemeInfoBean bean) {
        ItemThemeSelectLayoutBinding binding = DataBindingUtil.bind(holder.itemView);

        binding.selectedSideView.setAlpha(0f);
        binding.selectedImage.setVisibility(View.GONE);
        if (bean.isSelected()) {
            binding.selectedSideView.setAlpha(1f);
            binding.selectedImage.setVisibility(View.VISIBLE);
        }

        binding.playAdMark.setVisibility(View.GONE);
        if (!bean.isUnlock()) {
            binding.playAdMark.setVisibility(View.VISIBLE);
        }

        String name = bean.getSmallName();
        if (TextUtils.equals(name, StringDecryptor.decode("", ""))) {
            ColorDrawable colorDrawable = new ColorDrawable(holder.itemView.getResources().getColor(R.color.color_0C1025));
            binding.image.setImageDrawable(colorDrawable);
        } else {
            int resourceId = AlbumArtPicker.getResourceId(name);

            Glide.with(binding.image)
                    .load(resourceId)
                    .into(binding.image);
        }
    }

    public void selectPosition(int position) {
        //先设置select为false
        List<ThemeInfoBean> itemList = getData();
        for (int i = 0; i < itemList.size(); i++) {
            ThemeInfoBean bean = itemList.get(i);
            bean.setSelected(false);
            if (i == position) {
                bean.setSelected(true);
            }
        }
        notifyDataSetChanged();
    }
}
