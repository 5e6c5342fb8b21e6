/*
 * Shows search results as sections, with one row for each of songs, artists, albums and folders.
 * Each section row hosts its own inner RecyclerView. convert picks the section kind by comparing
 * the row's title with string resources. It then builds a fresh nested adapter over the row's list
 * and passes on the current keyword and the matching listeners stored through the setters. Ad rows
 * show only a header whose taps go to the SearchItemClickListener. The albums section uses a
 * two-column grid with its own spacing decoration.
 */
package music.player.mp3.app.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.bean.SearchListInfo;
import music.player.mp3.app.databinding.ItemSearchListLayoutBinding;
import music.player.mp3.play.mplayer.R;

public class SearchListAdapter extends BaseQuickAdapter<SearchListInfo, BaseViewHolder> {
    /**
     * Passed to each nested adapter when a row binds, so setKeyword must come before the data is
     * set or rebound for the highlight to change.
     */
    public String keyword = "";
    /**
     * The listener fields are read inside convert, so the setters must be called before rows bind.
     * Any listener still null is handed to the nested adapter as null.
     */
    public SearchItemClickListener infoClickListener;
    public OnItemChildClickListener songChildClickListener;
    public OnItemClickListener songClickListener;
    public OnItemChildClickListener singerChildClickListener;
    public OnItemClickListener singerClickListener;
    public OnItemChildClickListener albumsChildClickListener;
    public OnItemClickListener albumsClickListener;
    public OnItemChildClickListener folderChildClickListener;
    public OnItemClickListener folderClickListener;

    public SearchListAdapter() {
        super(R.layout.item_search_list_layout);
    }

    /**
     * Clears the backing list in place and redraws the view as empty.
     */
    public void clearItems() {
        getData().clear();
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, SearchListInfo item) {
        ItemSearchListLayoutBinding binding = DataBindingUtil.bind(helper.itemView);

        // An ad row returns early, so no inner list, title or layout manager is set up for it.
        if (item.isADInfo()) {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.headerLayout.setOnClickListener(new InfoClickListener(item));
            return;
        }

        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.GONE);

        // A linear layout is set on every bind; only the albums branch replaces it with a grid.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        // a recycled row may still carry the albums grid's decoration
        while (binding.recyclerView.getItemDecorationCount() > 0) binding.recyclerView.removeItemDecorationAt(0);

        String title = item.getName();
        binding.titleText.setText(title);
        // The section is chosen by matching the title text against localized string resources, so
        // a title that matches none of the four builds no nested adapter.
        if (TextUtils.equals(title, mContext.getString(R.string.songs))) {
            // A new nested adapter is created on every bind and bound to the inner list. The cast
            // relies on the songs section holding MusicInfo entries.
            SongListAdapter songListAdapter = new SongListAdapter();
            songListAdapter.setKeyword(keyword);
            songListAdapter.setNewData((List<MusicInfo>) item.getList());
            songListAdapter.bindToRecyclerView(binding.recyclerView);
            songListAdapter.setOnItemChildClickListener(songChildClickListener);
            songListAdapter.setOnItemClickListener(songClickListener);
        }
        if (TextUtils.equals(title, mContext.getString(R.string.artists))) {
            SingerListAdapter singerListAdapter = new SingerListAdapter();
            List singerList = item.getList();
            singerListAdapter.setKeyword(keyword);
            singerListAdapter.setNewData(singerList);
            singerListAdapter.bindToRecyclerView(binding.recyclerView);
            singerListAdapter.setOnItemClickListener(singerClickListener);
            singerListAdapter.setOnItemChildClickListener(singerChildClickListener);
        }

        if (TextUtils.equals(title, mContext.getString(R.string.albums))) {
            // Two columns, so layout positions alternate left, right, left.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 2));
            AlbumsListAdapter albumsListAdapter = new AlbumsListAdapter();
            List albumList = item.getList();
            for (int i = 0; i < binding.recyclerView.getItemDecorationCount(); i++) {
                binding.recyclerView.removeItemDecorationAt(i);
            }

            if (binding.recyclerView.getItemDecorationCount() == 0) {
                binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Odd layout positions are the right column. For example, position 3 gives
                        // 3 % 2 = 1, so it gets a 1 dp left offset with 5, 5, 15, 5 dp padding.
                        // Position 2 gets a 1 dp right offset with 15, 5, 5, 5 dp padding, which
                        // leaves a thin gap between the columns.
                        if ((parent.getChildLayoutPosition(view) % 2) == 1) {
                            outRect.left = SizeUtils.dp2px(1.0F);
                            view.setPadding(SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F), SizeUtils.dp2px(15.0F), SizeUtils.dp2px(5.0F));
                        } else {
                            outRect.right = SizeUtils.dp2px(1.0F);
                            view.setPadding(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F), SizeUtils.dp2px(5.0F));
                        }
                        // Every cell also gets 1 dp above and below, on top of the column-specific
                        // offset.
                        outRect.top = SizeUtils.dp2px(1.0F);
                        outRect.bottom = SizeUtils.dp2px(1.0F);
                        super.getItemOffsets(outRect, view, parent, state);
                    }
                });
            }

            // The keyword is set before the data so the first bind of the nested rows already
            // applies the highlight.
            albumsListAdapter.setKeyword(keyword);
            albumsListAdapter.setNewData(albumList);
            albumsListAdapter.bindToRecyclerView(binding.recyclerView);
            albumsListAdapter.setOnItemClickListener(albumsClickListener);
            albumsListAdapter.setOnItemChildClickListener(albumsChildClickListener);
        }


        if (TextUtils.equals(title, mContext.getString(R.string.folders))) {
            FolderListAdapter folderListAdapter = new FolderListAdapter();
            List folderList = item.getList();
            folderListAdapter.setKeyword(keyword);
            folderListAdapter.setNewData(folderList);
            folderListAdapter.bindToRecyclerView(binding.recyclerView);

            folderListAdapter.setOnItemClickListener(folderClickListener);
            folderListAdapter.setOnItemChildClickListener(folderChildClickListener);
        }
    }

    /**
     * Holds the ad row's SearchListInfo and forwards it on click; it does nothing while no
     * SearchItemClickListener is set.
     */
    public class InfoClickListener implements View.OnClickListener {

        public SearchListInfo info;

        public InfoClickListener(SearchListInfo info) {
            this.info = info;
        }

        @Override
        public void onClick(View v) {
            if (infoClickListener != null) {
                infoClickListener.onInfoClick(info);
            }
        }
    }

    public interface SearchItemClickListener {
        void onInfoClick(SearchListInfo info);
    }

    public void setInfoClickListener(SearchItemClickListener infoClickListener) {
        this.infoClickListener = infoClickListener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSongItemChildClickListener(OnItemChildClickListener changeSongChildClickListener) {
        this.songChildClickListener = changeSongChildClickListener;
    }

    public void setSongItemClickListener(OnItemClickListener songClickListener) {
        this.songClickListener = songClickListener;
    }

    public void setSingerItemChildClickListener(OnItemChildClickListener singerChildClickListener) {
        this.singerChildClickListener = singerChildClickListener;
    }

    public void setSingerItemClickListener(OnItemClickListener singerClickListener) {
        this.singerClickListener = singerClickListener;
    }

    public void setAlbumsItemChildClickListener(OnItemChildClickListener changeAlbumsChildClickListener) {
        this.albumsChildClickListener = changeAlbumsChildClickListener;
    }

    public void setAlbumsItemClickListener(OnItemClickListener albumsClickListener) {
        this.albumsClickListener = albumsClickListener;
    }

    public void setFolderItemChildClickListener(OnItemChildClickListener changeFolderChildClickListener) {
        this.folderChildClickListener = changeFolderChildClickListener;
    }

    public void setFolderItemClickListener(OnItemClickListener folderClickListener) {
        this.folderClickListener = folderClickListener;
    }


}
