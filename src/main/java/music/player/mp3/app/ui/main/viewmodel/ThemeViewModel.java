package music.player.mp3.app.ui.main.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import com.framework.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import music.player.mp3.app.base.BaseActivity;
import music.player.mp3.app.bean.ThemeInfoBean;
import music.player.mp3.app.bean.ThemeListInfo;
import music.player.mp3.app.ui.main.activity.ThemeActivity;

import common.ActivityStack;

import app.util.JsonUtil;

import app.util2.AppPrefs;

import strings.StringDecryptor;

public class ThemeViewModel extends BaseViewModel {

    public List<ThemeInfoBean> loadThemes() {
        List<ThemeInfoBean> list = null;
        String json = AppPrefs.getFeedbackText();
        if (!TextUtils.isEmpty(json)) {
            ThemeListInfo listInfo = JsonUtil.fromJson(json, ThemeListInfo.class);
            if (listInfo != null && null != listInfo.getList() && !listInfo.getList().isEmpty()) {
                list = listInfo.getList();
            }
        }
        if (null == list || list.isEmpty()) {
            list = new ArrayList<ThemeInfoBean>() {
                {
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), true));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), true));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));

                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                    add(new ThemeInfoBean(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), false));
                }
            };
            ThemeListInfo listInfo = new ThemeListInfo();
            listInfo.setList(list);
            AppPrefs.setFeedbackText(JsonUtil.toJson(listInfo));
        }
        return list;
    }

    public void saveThemes(List<ThemeInfoBean> themeInfoBeans) {
        ThemeListInfo listInfo = new ThemeListInfo();
        listInfo.setList(themeInfoBeans);
        AppPrefs.setFeedbackText(JsonUtil.toJson(listInfo));
    }

    public void unlockTheme(ThemeInfoBean themeInfoBean) {
        List<ThemeInfoBean> themeInfoBeans = loadThemes();
        ThemeInfoBean mThemeInfoBean = null;
        for (ThemeInfoBean info : themeInfoBeans) {
            if (info.equals(themeInfoBean)) {
                mThemeInfoBean = info;
                break;
            }
        }
        if (null != mThemeInfoBean) {
            mThemeInfoBean.setUnlockTime(System.currentTimeMillis());
            saveThemes(themeInfoBeans);
            persistTheme(mThemeInfoBean);
        }
    }

    public void persistTheme(ThemeInfoBean themeInfoBean) {
        AppPrefs.setLanguageCode(JsonUtil.toJson(themeInfoBean));
    }

    public void applyTheme(ThemeActivity themeActivity, ThemeInfoBean themeInfoBean, int position) {
        if (themeInfoBean.isUnlock()) {
            AppPrefs.setLanguageCode(JsonUtil.toJson(themeInfoBean));
            AppPrefs.setLastVersion(position);
            closeOtherActivities(themeActivity);
        }
    }

    public void closeOtherActivities(ThemeActivity themeActivity) {
        ActivityStack.refresh();
        List<Activity> activities = ActivityStack.getActivities();
        for (Activity activity : activities) {
            if (activity instanceof BaseActivity && activity != themeActivity) ((BaseActivity) activity).refreshTheme();
        }
    }
}
