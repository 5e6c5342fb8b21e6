/*
 * Shows the play queue as SongInfo rows that can be dragged to reorder and swiped away, acting as
 * the DragSwipeCallback for a touch helper. Pressing a row's handle asks the OnStartDragListener
 * to start a drag. A dismissed row is removed both from the adapter's list and from the player's
 * queue. updatePlayingState writes a marker into each song's header map, and convert reads that
 * marker to color the matching row.
 */
package music.player.mp3.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzx.starrysky.SongInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import music.player.mp3.app.databinding.ItemPlaySongQueueLayoutBinding;
import music.player.mp3.play.mplayer.R;

import player.PlayerManager;

import drag.DragSwipeCallback;
import drag.OnStartDragListener;

import config.AppConfig;

import strings.StringDecryptor;

public class PlaySongQueueAdapter extends BaseQuickAdapter<SongInfo, BaseViewHolder> implements DragSwipeCallback {
    public OnStartDragListener dragStartListener;

    public PlaySongQueueAdapter(OnStartDragListener dragStartListener) {
        super(R.layout.item_play_song_queue_layout);
        this.dragStartListener = dragStartListener;
    }


    @Override
    public void onItemDismiss(int position) {

        // Removes the song from the adapter's list first, then from the player by song ID, calling
        // PlayerManager.init before getControl. notifyItemRemoved afterwards lets the row animate
        // out at the same position.
        SongInfo sourceInfo = getData().remove(position);
        PlayerManager.init();
        PlayerManager.getControl().removeSongInfo(sourceInfo.getSongId());
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The reorder stays in this adapter's list; unlike onItemDismiss, it makes no call to the
        // player.
        Collections.swap(getData(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void convert(BaseViewHolder helper, SongInfo item) {
        ItemPlaySongQueueLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        // Reads the marker that updatePlayingState stores under the decoded key. A song whose
        // headers lack that key yields null and keeps the default colors.
        String playState = item.getHeaders().get(StringDecryptor.decode("", ""));


        // Colors are reset before the check because a recycled row may still carry the highlight.
        binding.songNameText.setTextColor(Color.WHITE);
        binding.singerNameText.setTextColor(Color.parseColor(StringDecryptor.decode("", "")));
        if (TextUtils.equals(playState, StringDecryptor.decode("", ""))) {
            binding.songNameText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.color_F7B500));
            binding.singerNameText.setTextColor(binding.getRoot().getContext().getResources().getColor(R.color.color_F7B500));
        }
        binding.songNameText.setText(item.getSongName());
        binding.singerNameText.setText(item.getArtist());
        // A new DragTouchListener is attached on each bind so that the handle always refers to the
        // holder now showing this song.
        binding.handleImage.setOnTouchListener(new DragTouchListener(helper));

        // Taps on the remove icon are reported through the adapter's child-click listener rather
        // than handled here.
        helper.addOnClickListener(R.id.removeImage);

    }

    public void updatePlayingState(String songId) {
        List<SongInfo> data = getData();
        for (SongInfo info : data) {
            String infoSongId = info.getSongId();

            // Only the part of a song ID before the first AppConfig.SEPARATOR is compared, so an
            // ID made of abc, the separator and 2 matches songId abc.
            if (infoSongId.contains(AppConfig.SEPARATOR)) {
                infoSongId = infoSongId.split(AppConfig.SEPARATOR)[0];
            }
            Map<String, String> extras = info.getHeaders();
            // Every entry is first reset to the default marker, and then each entry whose base ID
            // matches is overwritten. Every song sharing that base ID is marked, and the previous
            // marks are cleared.
            extras.put(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            if (TextUtils.equals(infoSongId, songId)) {
                extras.put(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""));
            }
        }
        notifyDataSetChanged();
    }

    public class DragTouchListener implements View.OnTouchListener {

        public RecyclerView.ViewHolder viewHolder;

        public DragTouchListener(RecyclerView.ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only the initial press starts a drag; returning false leaves the event to other
            // handlers.
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                dragStartListener.onStartDrag(viewHolder);
            }
            return false;
        }
    }
}
