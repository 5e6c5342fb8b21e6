package music.player.mp3.app.ui.play.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.framework.base.BaseViewModel;
import com.framework.ioc.OnClick;

import audio.EqualizerManager;

import app.util.IntentLauncher;
import app.util2.AppPrefs;
import app.util2.Analytics;
import app.ads.AdManager;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import music.player.mp3.app.App;
import music.player.mp3.app.adapter.ReverbValuesAdapter;
import music.player.mp3.app.base.BaseActivity;
import music.player.mp3.app.bean.ReverbValuesBean;
import music.player.mp3.app.databinding.ActivityEqualizerBinding;
import music.player.mp3.app.dialog.BoosteReferrerDialog;
import music.player.mp3.app.dialog.RatingDialog;
import music.player.mp3.app.referrer.BaseReferrer;
import music.player.mp3.app.widget.VerticalSeekBar;
import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

public class EqualizerActivity extends BaseActivity<ActivityEqualizerBinding, BaseViewModel> implements BaseQuickAdapter.OnItemClickListener {

    public boolean initialized = false;
    public boolean powerOn = false;
    public int maxLevel = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_equalizer;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (AppPrefs.isEqualizerOn()) {
            binding.powerImage.setImageResource(R.drawable.open);
            binding.disableMask.setVisibility(View.GONE);
        } else {
            binding.powerImage.setImageResource(R.drawable.close);
            binding.disableMask.setVisibility(View.VISIBLE);
        }

        binding.seek1.addOnSeekBarChangeListener(seekBarListener);
        binding.seek2.addOnSeekBarChangeListener(seekBarListener);
        binding.seek3.addOnSeekBarChangeListener(seekBarListener);
        binding.seek4.addOnSeekBarChangeListener(seekBarListener);
        binding.seek5.addOnSeekBarChangeListener(seekBarListener);
        binding.bassBoostSeekBar.addOnSeekBarChangeListener(seekBarListener);

        binding.titleBar.setOnLeftClickListener(this::onBackClicked);
        if (AppConfig.audioSessionId != 0) {
            initEqualizerViews();
        }
        if (TextUtils.equals(getResources().getConfiguration().locale.getLanguage(), StringDecryptor.decode("", ""))) {
            binding.titleBar.getIvLeft().setImageResource(R.drawable.return_right);
        }
        initialized = true;
        showBoosteBanner();
    }

    @OnClick({R.id.powerImage})
    private void onClick(final View view) {
        if (view.getId() == R.id.powerImage) {
            if (AppPrefs.isEqualizerOn()) {
                AppPrefs.setEqualizerOn(false);
                binding.powerImage.setImageResource(R.drawable.close);
                binding.disableMask.setVisibility(View.VISIBLE);
                if (AppConfig.audioSessionId != 0) {
                    if (null != EqualizerManager.getInstance()) {
                        EqualizerManager.getInstance().release();
                    }
                }
                powerOn = false;
                AppPrefs.setReverbPreset(0);
                Analytics.logEqualizerSwitch(StringDecryptor.decode("", ""));
            } else {
                AppPrefs.setEqualizerOn(true);
                binding.powerImage.setImageResource(R.drawable.open);
                binding.disableMask.setVisibility(View.GONE);
                if (AppConfig.audioSessionId != 0) {
                    initEqualizerViews();
                }
                powerOn = true;
                AppPrefs.setReverbPreset(0);
                Analytics.logEqualizerSwitch(StringDecryptor.decode("", ""));
                if (BoosteReferrerDialog.canShow()) {
                    new BoosteReferrerDialog().show(getSupportFragmentManager(), StringDecryptor.decode("", ""));
                }
            }
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReverbValuesAdapter reverbValuesAdapter = (ReverbValuesAdapter) adapter;
        reverbValuesAdapter.setSelectedPosition(position);

        if (AppConfig.audioSessionId == 0) {
            return;
        }
        if (null == EqualizerManager.getInstance()) {
            return;
        }

        EqualizerManager.getInstance().usePreset((short) position);
        binding.seek1.setProgress(EqualizerManager.getInstance().getBand0Level());
        binding.seek2.setProgress(EqualizerManager.getInstance().getBand1Level());
        binding.seek3.setProgress(EqualizerManager.getInstance().getBand2Level());
        binding.seek4.setProgress(EqualizerManager.getInstance().getBand3Level());
        binding.seek5.setProgress(EqualizerManager.getInstance().getBand4Level());
    }

    public VerticalSeekBar.OnSeekBarChangeListener seekBarListener = new VerticalSeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser) {
            if (!isReady(EqualizerActivity.this)) {
                return;
            }
            if (null == EqualizerManager.getInstance()) {
                return;
            }

            int id = seekBar.getId();
            if (id == R.id.seek1) {
                EqualizerManager.getInstance().setBand0Level(progress);
            }
            if (id == R.id.seek2) {
                EqualizerManager.getInstance().setBand1Level(progress);
            }
            if (id == R.id.seek3) {
                EqualizerManager.getInstance().setBand2Level(progress);
            }
            if (id == R.id.seek4) {
                EqualizerManager.getInstance().setBand3Level(progress);
            }
            if (id == R.id.seek5) {
                EqualizerManager.getInstance().setBand4Level(progress);
            }
            if (id == R.id.bassBoostSeekBar) {
                EqualizerManager.getInstance().setBassBoostStrength(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(VerticalSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(VerticalSeekBar seekBar) {

        }
    };

    @Override
    public void onBackPressed() {
        if (powerOn) {
            if (!shouldShowRating()) {
                return;
            }
        }
        super.onBackPressed();
    }

    public final boolean shouldShowRating() {
        return RatingDialog.showIfNeeded(getSupportFragmentManager());
    }

    public static boolean isReady(EqualizerActivity equalizerActivity) {
        return equalizerActivity.initialized;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().release();
    }

    public final void initEqualizerViews() {
        if (null == EqualizerManager.getInstance()) {
            return;
        }

        maxLevel = EqualizerManager.getInstance().getBandLevelRange();
        binding.seek1.setMax(maxLevel);
        binding.seek2.setMax(maxLevel);
        binding.seek3.setMax(maxLevel);
        binding.seek4.setMax(maxLevel);
        binding.seek5.setMax(maxLevel);

        binding.seek1.setProgress(EqualizerManager.getInstance().getBand0Level());
        binding.seek2.setProgress(EqualizerManager.getInstance().getBand1Level());
        binding.seek3.setProgress(EqualizerManager.getInstance().getBand2Level());
        binding.seek4.setProgress(EqualizerManager.getInstance().getBand3Level());
        binding.seek5.setProgress(EqualizerManager.getInstance().getBand4Level());

        int bassLevel = EqualizerManager.getInstance().getBassBoostStrength();
        binding.bassBoostSeekBar.setProgress(bassLevel);
        List<String> values = EqualizerManager.getInstance().getPresets();
        List<ReverbValuesBean> valuesBeans = new ArrayList<>();
        int reverbPreset = AppPrefs.getReverbPreset();
        for (int i = 0; i < values.size(); i++) {
            String reverbName = values.get(i);
            ReverbValuesBean presetBean = new ReverbValuesBean(reverbName);
            if (i == reverbPreset) {
                presetBean.setSelected(true);
            }
            valuesBeans.add(presetBean);
        }

        BaseQuickAdapter<ReverbValuesBean, BaseViewHolder> reverbValuesAdapter = new ReverbValuesAdapter();
        binding.reverbRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.reverbRecycler.setAdapter(reverbValuesAdapter);
        reverbValuesAdapter.setNewData(valuesBeans);
        reverbValuesAdapter.setOnItemClickListener(this);
    }

    private void openBoosteLink(View view) {
        if (!TextUtils.isEmpty(App.config.getUseReferrer().booste.webappurl)) {
            IntentLauncher.openUri(this, App.config.getUseReferrer().booste.webappurl);
        } else {
            IntentLauncher.openLink(this, App.config.getUseReferrer().booste.getPkg(true));
        }
    }

    public final void showBoosteBanner() {
        BaseReferrer referrer = App.config.getUseReferrer().booste;
        if (null != referrer && !referrer.isInvalid()) {
            binding.boosteEntry.setVisibility(View.VISIBLE);
            binding.boosteEntry.setOnClickListener(v -> openBoosteLink(v));
        }
    }
}
