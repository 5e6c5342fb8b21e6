/*
 * Lets the user preview and apply app themes. initView parses the stored theme from JSON in
 * AppPrefs, shows its image and fills a horizontal list from ThemeViewModel. Tapping an item
 * previews it and passes it to applyTheme. The unlock button, shown only while the current theme
 * is locked, requests a rewarded ad; its onCancelled callback stamps an unlock time, saves the
 * adapter's whole list and applies the theme again. The click handlers share currentTheme and
 * selectedPosition, and selected controls the rating prompt on back and the closing of other
 * activities on destroy.
 */
package music.player.mp3.app.ui.main.activity;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.ads.AdManager;
import app.ads.RewardedAdManager;
import app.ads.RewardedAdRequest;
import app.util.AlbumArtPicker;
import app.util.JsonUtil;
import app.util2.AppPrefs;
import music.player.mp3.app.adapter.ThemeSelectListAdapter;
import music.player.mp3.app.base.BaseActivity;
import music.player.mp3.app.bean.ThemeInfoBean;
import music.player.mp3.app.databinding.ActivityThemeBinding;
import music.player.mp3.app.dialog.RatingDialog;
import music.player.mp3.app.ui.main.viewmodel.ThemeViewModel;
import music.player.mp3.app.widget.ListItemDecoration;
import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

/**
 * Theme selection screen. Browses available themes, displays the currently
 * applied theme, and lets the user apply a theme (unlocking a locked theme
 * first).
 */
public class ThemeActivity extends BaseActivity<ActivityThemeBinding, ThemeViewModel> implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    /** The theme currently selected in the list. */
    public ThemeInfoBean currentTheme;
    /** Whether the user has applied a theme since entering this screen. */
    public boolean selected = false;
    /** Adapter position currently selected in the list. */
    public int selectedPosition = 0;
    /**
     * List adapter; the unlock callback also reads its data and saves it as the full theme list.
     */
    public ThemeSelectListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_theme;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The string returned by AppPrefs.getLanguageCode is parsed as a ThemeInfoBean; a null
        // result, for example from a missing or unparsable value, falls back to the default theme
        // built below.
        String json = AppPrefs.getLanguageCode();
        ThemeInfoBean themeInfo = JsonUtil.fromJson(json, ThemeInfoBean.class);
        if (themeInfo == null) {
            // The fallback is created with its unlock flag set to true, so the unlock button stays
            // hidden for it.
            themeInfo = new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), true);
        }
        currentTheme = themeInfo;
        // Hidden first and then shown only for a locked theme, so the button always matches the
        // theme being shown.
        binding.unlockButton.setVisibility(View.GONE);
        if (!themeInfo.isUnlock()) {
            binding.unlockButton.setVisibility(View.VISIBLE);
        }
        // A theme whose small name matches this constant gets a plain color instead of an image;
        // any other theme loads the drawable resource that AlbumArtPicker resolves from its
        // original name.
        if (TextUtils.equals(themeInfo.getSmallName(), StringDecryptor.decode("", ""))) {
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.color_0C1025));
            binding.themeImage.setImageDrawable(colorDrawable);
        } else {
            int resId = AlbumArtPicker.getResourceId(themeInfo.getOriginalName());
            Glide.with(binding.themeImage)
                    .load(resId).into(binding.themeImage);
        }

        // The adapter is filled before it is bound, so the first layout already has every theme.
        adapter = new ThemeSelectListAdapter();
        List<ThemeInfoBean> list = viewModel.loadThemes();
        adapter.addData(list);
        adapter.setOnItemClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The decoration is added only when the list has none, so running initView again does not
        // stack spacing; it is sized by the number of themes loaded.
        int itemDecorationCount = binding.themeList.getItemDecorationCount();
        if (itemDecorationCount == 0) {
            ListItemDecoration itemDecoration = new ListItemDecoration(ListItemDecoration.Orientation.HORIZONTAL, list.size());
            itemDecoration.setSpacing(0);
            binding.themeList.addItemDecoration(itemDecoration);
        }

        binding.themeList.setLayoutManager(manager);
        adapter.bindToRecyclerView(binding.themeList);

        // Restore the last selected theme, keeping the item before it in view.
        int lastVersion = AppPrefs.getLastVersion();
        // -1 selects the first item. Any other value is selected, and the list scrolls one item
        // earlier so the item before it stays visible: a stored 3 scrolls to 2 and selects 3,
        // while 0 scrolls to 0.
        if (lastVersion != -1) {
            if (lastVersion > 0) {
                binding.themeList.scrollToPosition(lastVersion - 1);
            } else {
                binding.themeList.scrollToPosition(lastVersion);
            }
            adapter.selectPosition(lastVersion);
        } else {
            adapter.selectPosition(0);
        }

        binding.topBar.setOnLeftClickListener(this::onLeftClick);
        // For one specific language the back arrow image is replaced.
        String language = getResources().getConfiguration().locale.getLanguage();
        if (TextUtils.equals(language, StringDecryptor.decode("", ""))) {
            binding.topBar.getIvLeft().setImageResource(R.drawable.return_right);
        }
        binding.unlockButton.setOnClickListener(this);
    }

    /** Shows and applies the tapped theme; a locked theme also shows the unlock button. */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Updates the shared fields first so the unlock handler and onDestroy act on this item.
        ThemeInfoBean theme = (ThemeInfoBean) adapter.getItem(position);
        currentTheme = theme;
        selectedPosition = position;

        binding.unlockButton.setVisibility(View.GONE);
        if (!theme.isUnlock()) {
            binding.unlockButton.setVisibility(View.VISIBLE);
        }

        String smallName = theme.getSmallName();
        String originalName = theme.getOriginalName();
        // Same color-or-image choice as initView; here Glide loads into a CustomTarget that sets
        // the drawable only when it is ready.
        if (TextUtils.equals(smallName, StringDecryptor.decode("", ""))) {
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.color_0C1025));
            binding.themeImage.setImageDrawable(colorDrawable);
        } else {
            int resId = AlbumArtPicker.getResourceId(originalName);
            Glide.with(this)
                    .load(resId)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            binding.themeImage.setImageDrawable(resource);
                        }

                        // Left empty, so the image already shown stays in place when the request
                        // is cleared.
                        @Override
                        public void onLoadCleared(@Nullable Drawable errorDrawable) {

                        }
                    });
        }

        // Marks the tapped item in the list, records that a theme was applied and hands it to the
        // view model with its position.
        this.adapter.selectPosition(position);
        selected = true;
        viewModel.applyTheme(this, theme, position);
    }

    @Override
    public void onBackPressed() {
        // Before any theme is applied, back works as usual. After one is applied, the screen
        // closes only when RatingDialog.showIfNeeded returns true; a false result keeps the user
        // here.
        if (selected && !showRatingIfNeeded()) {
            return;
        }
        super.onBackPressed();
    }

    private void onLeftClick(View view) {
        onBackPressed();
    }

    /**
     * Returns the result of RatingDialog.showIfNeeded on this activity's fragment manager;
     * onBackPressed depends on that boolean.
     */
    public final boolean showRatingIfNeeded() {
        FragmentManager fm = getSupportFragmentManager();
        return RatingDialog.showIfNeeded(fm);
    }

    @Override
    public void onClick(View v) {
        // Reacts only to the unlock button's id, and only when a theme is current, because the
        // callbacks below dereference currentTheme.
        if (v.getId() == R.id.unlock_btn) {
            if (currentTheme != null) {
                RewardedAdManager.getInstance().requestAd(this, new RewardedAdRequest.RequestListener() {
                    @Override
                    public void onCancelled() {
                        // Setting an unlock time changes the theme's lock state for the adapter,
                        // so the list is redrawn, the whole list is saved, and the theme is
                        // applied at the position stored by the last tap.
                        binding.unlockButton.setVisibility(View.GONE);
                        currentTheme.setUnlockTime(System.currentTimeMillis());
                        adapter.notifyDataSetChanged();

                        List<ThemeInfoBean> data = adapter.getData();
                        viewModel.saveThemes(data);
                        viewModel.applyTheme(ThemeActivity.this, currentTheme, selectedPosition);
                        showToast(getResources().getString(R.string.theme_used));
                    }

                    @Override
                    public void onFailed() {
                        // A failed ad request only shows a toast; the theme stays locked.
                        showToast(StringDecryptor.decode("", ""));
                    }
                });
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After an unlocked theme was applied, close the other activities.
        if (selected) {
            // Other activities are closed only when a theme was applied in this session and the
            // current one is unlocked.
            if (currentTheme != null && currentTheme.isUnlock()) {
                viewModel.closeOtherActivities(this);
            }
        }
        // Runs on every destroy, whether or not a theme was chosen.
        AdManager.getInstance().showInterstitial();
    }
}
