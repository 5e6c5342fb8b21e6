/*
 * Shows every entry of AppConfig.languageMap in a list, marking the one whose key matches the
 * stored choice from AppPrefs.getUserName. Keys and beans are collected in the same loop, so a
 * clicked row's position indexes straight into keys. A click stores that key, sets
 * AppConfig.languageChanged, and starts MainActivity in a cleared task so the app comes back up
 * from a fresh main screen.
 */
package music.player.mp3.app.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.framework.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util2.AppPrefs;
import config.AppConfig;
import music.player.mp3.app.adapter.LanguageSupportListAdapter;
import music.player.mp3.app.base.BaseActivity;
import music.player.mp3.app.bean.LanguageBean;
import music.player.mp3.app.databinding.ActivityLanguageSupportListLayoutBinding;
import music.player.mp3.play.mplayer.R;

/**
 * Lists the languages of AppConfig.languageMap; picking one restarts the main screen in it.
 */
public class LanguageSupportListActivity extends BaseActivity<ActivityLanguageSupportListLayoutBinding, BaseViewModel>
        implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Language keys in list order, parallel to the adapter's data. Position n of the adapter is
     * keys.get(n).
     */
    public final List<String> keys = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_language_support_list_layout;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        String current = AppPrefs.getUserName();
        List<LanguageBean> languages = new ArrayList<>();
        for (Map.Entry<String, LanguageBean> entry : AppConfig.languageMap.entrySet()) {
            // Exactly the entry equal to the stored key is selected. If nothing matches, no row is
            // marked.
            entry.getValue().setSelected(entry.getKey().equals(current));
            keys.add(entry.getKey());
            languages.add(entry.getValue());
        }
        LanguageSupportListAdapter adapter = new LanguageSupportListAdapter();
        adapter.setNewData(languages);
        adapter.setOnItemClickListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppPrefs.setUserName(keys.get(position));
        AppConfig.languageChanged = true;
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK with NEW_TASK finishes every activity already in the task, so none keeps
        // showing the old language behind the new main screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
