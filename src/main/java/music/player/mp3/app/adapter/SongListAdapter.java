/*
 * Binds song rows of three kinds: ad entries use an alternate left layout, native-ad entries show
 * a layout that loads an ad, and songs show the right layout. A song row shows its name with the
 * search keyword highlighted, the singer, and artwork chosen from the item's image URI or its
 * album ID. addSong and updateSongArt change the list in place and notify the view.
 */
package music.player.mp3.app.adapter;

import android.content.ContentUris;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.regex.Pattern;

import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.databinding.ItemSongListLayoutBinding;
import music.player.mp3.play.mplayer.R;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import app.util.DocumentUtil;
import app.util.ImageLoader;

import strings.StringDecryptor;

public class SongListAdapter extends BaseQuickAdapter<MusicInfo, BaseViewHolder> {

    public String keyword = "";

    public SongListAdapter() {
        super(R.layout.item_song_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, MusicInfo item) {
        ItemSongListLayoutBinding binding = DataBindingUtil.bind(helper.itemView);
        if (item.isADInfo()) {
            binding.rightLayout.setVisibility(View.GONE);

            binding.musicNativeLayout.setVisibility(View.GONE);
            binding.leftLayout.setVisibility(View.VISIBLE);
        } else if (item.isNativeAd()) {
            binding.rightLayout.setVisibility(View.GONE);

            binding.musicNativeLayout.setVisibility(View.VISIBLE);
            binding.musicNativeLayout.loadAd();
            binding.leftLayout.setVisibility(View.GONE);
        } else {
            binding.leftLayout.setVisibility(View.GONE);

            binding.musicNativeLayout.setVisibility(View.GONE);

            binding.rightLayout.setVisibility(View.VISIBLE);
            String name = item.getName();
            // The same literal keyword match as in the artist list; the result is parsed by
            // Html.fromHtml, so any markup it holds is rendered.
            if (!TextUtils.isEmpty(keyword)) {
                String replacement = StringDecryptor.decode("", "");
                name = name.replaceAll(StringDecryptor.decode("", "") + Pattern.quote(keyword), replacement);
            }
            binding.songNameText.setText(Html.fromHtml(name));
            binding.authorText.setText(item.getSinger());

            String imageArtUri = item.getImageArtUri();
            // A non-empty URI that contains the decoded marker is loaded directly. Otherwise a
            // numeric album ID is tried first, and the stored URI is loaded only as a fallback or
            // when there is no album ID.
            if (!TextUtils.isEmpty(imageArtUri) && imageArtUri.contains(StringDecryptor.decode("", ""))) {
                ImageLoader.loadImage(binding.image, imageArtUri);
            } else {
                String albumId = item.getAlbumId();
                try {
                    if (!TextUtils.isEmpty(albumId)) {
                        long parsedAlbumId = Long.parseLong(albumId);
                        // ContentUris.withAppendedId adds the ID as a trailing path segment, so
                        // album ID 42 gives DocumentUtil.defaultUri followed by /42.
                        Uri albumBitmapUri = ContentUris.withAppendedId(DocumentUtil.defaultUri, parsedAlbumId);


                        com.bumptech.glide.Glide.with(binding.image).load(albumBitmapUri).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // If the album-ID image fails, the stored imageArtUri is tried
                                // through ImageLoader instead.
                                super.onLoadFailed(errorDrawable);
                                ImageLoader.loadImage(binding.image, imageArtUri);
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                binding.image.setImageDrawable(resource);
                            }
                        });
                    } else {
                        ImageLoader.loadImage(binding.image, imageArtUri);
                    }

                } catch (Exception e) {
                    // A non-numeric album ID makes parseLong throw. The exception is printed, and
                    // no artwork request is made for this row on this bind.
                    e.printStackTrace();
                }
            }

            helper.addOnClickListener(R.id.moreImage);
        }

    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Appends to the backing list and notifies only the new last index, so a list of 4 reports an
     * insert at index 4 instead of redrawing everything.
     */
    public void addSong(MusicInfo songInfo) {
        mData.add(songInfo);
        notifyItemInserted(mData.size() - 1);
    }

    /**
     * Matches the item's ID, in its string form, against fileName and updates only the first
     * match. The whole list is redrawn even when nothing matched.
     */
    public void updateSongArt(String fileName, String imageArtUri) {
        List<MusicInfo> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MusicInfo musicInfo = data.get(i);
            if (TextUtils.equals(musicInfo.getId() + "", fileName)) {
                musicInfo.setImageArtUri(imageArtUri);
                break;
            }
        }
        notifyDataSetChanged();
    }
}
