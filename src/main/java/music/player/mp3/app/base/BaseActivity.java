package music.player.mp3.app.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.ImageView;

import common.ActivityStack;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ads.RewardedAdManager;
import app.ads.RewardedAdRequest;
import app.util.AlbumArtPicker;
import app.util.JsonUtil;
import app.util2.AppPrefs;

import com.bumptech.glide.Glide;
import com.framework.base.BaseFrameworkActivity;
import com.framework.base.BaseViewModel;
import com.framework.ioc.ViewInject;
import com.lzx.starrysky.service.MusicService;

import com.lzx.starrysky.service.MusicServiceBinder;

import eventbus.EventTracker;

import music.player.mp3.app.bean.ThemeInfoBean;
import music.player.mp3.app.service.MusicPlayerService;
import music.player.mp3.app.ui.main.activity.ScanLocationMediaActivity;
import music.player.mp3.app.ui.main.activity.SplashActivity;
import music.player.mp3.app.ui.main.activity.ThemeActivity;
import music.player.mp3.app.ui.main.viewmodel.ThemeViewModel;
import music.player.mp3.app.ui.play.activity.EqualizerActivity;
import music.player.mp3.play.mplayer.R;

import player.PlayerManager;

import setup.ActivitySetup;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import strings.StringDecryptor;

public  abstract class BaseActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseFrameworkActivity<T, VM> implements ServiceConnection {
    public ServiceConnection musicServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            System.out.println(StringDecryptor.decode("", ""));
            PlayerManager playerManager = PlayerManager.getInstance();
            if (playerManager != null) {
                playerManager.setBinder((MusicServiceBinder) service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    public boolean shouldApplyTheme() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityStack.getInstance().addActivity(this);
        if (shouldApplyTheme()) {
            ActivitySetup.apply(this);
        }
        super.onCreate(savedInstanceState);
        bindService(new Intent(this, MusicPlayerService.class), this, Context.BIND_AUTO_CREATE);
        ViewInject.init(this);
        EventTracker.getDefault().register(this);

        refreshTheme();

        bindService(new Intent(BaseActivity.this, MusicService.class), musicServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
        EventTracker.getDefault().unregister(this);
        unbindService(this);
        unbindService(musicServiceConnection);
    }

    /**
     * 确保主题已解锁，强制检查是否解锁，如果没有解锁，去看广告
     */
    public final boolean ensureUnlocked(ThemeInfoBean bean) {
        if (!bean.isUnlock()) {
            ThemeViewModel themeViewModel = new ThemeViewModel();
            RewardedAdManager.getInstance().requestAd(this, new RewardedAdRequest.RequestListener() {
                @Override
                public void onFailed() {
                    themeViewModel.unlockTheme(bean);
                    showToast(getString(R.string.no_ads));
                    refreshTheme();
                }

                @Override
                public void onCancelled() {
                    themeViewModel.unlockTheme(bean);
                    refreshTheme();
                }
            });
            return false;
        }
        return true;
    }

    /**
     * 刷新主题
     */
    public void refreshTheme() {
        if (isDestroyed()) {
            return;
        }

        String simpleName = getClass().getSimpleName();
        if (TextUtils.equals(simpleName, ThemeActivity.class.getSimpleName())||
                TextUtils.equals(simpleName, SplashActivity.class.getSimpleName())||
                TextUtils.equals(simpleName, EqualizerActivity.class.getSimpleName())||
                TextUtils.equals(simpleName, ScanLocationMediaActivity.class.getSimpleName())
        ) {
            return;
        }

        ThemeInfoBean bean = JsonUtil.fromJson(AppPrefs.getLanguageCode(), ThemeInfoBean.class);
        if (bean == null) {
            bean = new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), true);
        }

        if (!ensureUnlocked(bean)) {
            return;
        }

        String smallName = bean.getSmallName();
        String originalName = bean.getOriginalName();


        ImageView imageView = binding.getRoot().findViewById(R.id.themeImage);
        if (TextUtils.equals(smallName, StringDecryptor.decode("", ""))) {
            ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.color_0C1025));
            setThemeImagePath("");

            if (imageView != null) {
                imageView.setImageDrawable(colorDrawable);
            }
        } else {
            int resourceId = AlbumArtPicker.getResourceId(originalName);


            setThemeImagePath(originalName);
            if (imageView != null && !isDestroyed()) {
                Glide.with(this)
                        .load(resourceId)
                        .into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                imageView.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        }
    }

    public void setThemeImagePath(String themeImagePath) {

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        System.out.println(StringDecryptor.decode("", "") + name.toString() + "  " + service.hashCode());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        System.out.println(StringDecryptor.decode("", "") + name.toString());
    }
}
