/*
 * Builds a breadcrumb strip for a directory path. setPath splits a path into one item per
 * non-empty segment, and each item carries the cumulative path up to that segment. The
 * RecyclerView shows the items in order with an arrow between neighbours. removeAfter and goBack
 * trim the list from its end, and hasPath tells whether a path is one of the earlier crumbs. The
 * last item is drawn as the current one, with no arrow, and row taps go to the
 * OnPathSelectListener with the item and its bound position.
 */
package music.player.mp3.app.adapter;

import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import path.PathItem;

import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

public class PathSelectAdapter extends RecyclerView.Adapter<PathSelectAdapter.PathSelectedViewHolder> {

    /**
     * Ordered from the outermost segment to the current one; goBack, hasPath and onBindViewHolder
     * all treat the last element as the current directory.
     */
    public List<PathItem> items = new ArrayList<>();
    public OnPathSelectListener pathListener;

    // One item per non-empty path segment, each holding the path up to that segment
    public void setPath(String path) {
        items.clear();
        // With D standing for the decoded string appended after every segment, segments "", "x",
        // "y" give items ("x", D+"x"+D) and ("y", D+"x"+D+"y"+D).
        String[] split = path.split(StringDecryptor.decode("", ""));
        String sumPath = "";
        int length = split.length - 1;
        for (int i = 0; i <= length; i++) {
            String s = split[i];
            sumPath += s + StringDecryptor.decode("", "");
            // An empty segment, such as the one before a leading separator, has already added to
            // sumPath before it is skipped, so the stored paths keep that prefix.
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            PathItem pathItem = new PathItem(s, sumPath);
            items.add(pathItem);
        }

        notifyDataSetChanged();
    }

    /**
     * Keeps items 0 through position and drops the rest from the tail. A position at or past the
     * last index removes nothing, and a negative one clears the list. Walking backwards keeps
     * every index still to be removed valid.
     */
    public void removeAfter(int position) {
        int size = items.size();
        for (int i = size - 1; i > position; i--) {
            items.remove(i);
        }
        notifyDataSetChanged();
    }

    // Steps back one segment; false when already at the root directory
    public boolean goBack(String rootName) {
        // Only the final name of the last item's path is compared with rootName, so any crumb
        // whose directory carries that name stops the walk.
        if (items.isEmpty() || TextUtils.equals(new File(items.get(items.size() - 1).getPath()).getName(), rootName)) {
            return false;
        }
        items.remove(items.size() - 1);
        notifyDataSetChanged();
        return true;
    }

    /**
     * Returns false when path is the current (last) crumb, even if it also appears earlier, and
     * true only when it matches some other crumb. The list must hold at least one item, since the
     * last element is read first.
     */
    public boolean hasPath(String path) {
        PathItem pathItem = items.get(items.size() - 1);
        if (TextUtils.equals(pathItem.getPath(), path)) {
            return false;
        } else {
            for (PathItem item : items) {
                if (TextUtils.equals(item.getPath(), path)) {
                    return true;
                }
            }
        }

        return false;

    }

    @NonNull
    @Override
    public PathSelectedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, and the holder is built around the result.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_directory_select_layout, null, false);
        return new PathSelectedViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PathSelectedViewHolder holder, int position) {
        PathItem pathItem = items.get(position);
        holder.pathText.setText(pathItem.getPath());

        // The listener captures position at bind time. removeAfter and goBack call
        // notifyDataSetChanged, which rebinds the rows and refreshes the captured positions.
        PathClickListener clickListener = new PathClickListener(pathItem, position);
        holder.rootView.setOnClickListener(clickListener);
        // Color, arrow image and visibility are reset on every bind because a recycled holder
        // keeps whatever a previous position set; only the last position then hides the arrow and
        // gets the second color.
        holder.pathText.setTextColor(Color.parseColor(StringDecryptor.decode("", "")));
        holder.arrowImage.setImageResource(R.drawable.gary_right);
        Configuration configuration = holder.rootView.getContext().getResources().getConfiguration();
        String language = configuration.locale.getLanguage();
        // When the configured locale's language equals the decoded code, the left-pointing arrow
        // replaces the right-pointing one.
        if (TextUtils.equals(language, StringDecryptor.decode("", ""))) {

            holder.arrowImage.setImageResource(R.drawable.gary_left);
        }
        holder.arrowImage.setVisibility(View.VISIBLE);
        if (position == items.size() - 1) {
            holder.arrowImage.setVisibility(View.GONE);
            holder.pathText.setTextColor(Color.parseColor(StringDecryptor.decode("", "")));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PathSelectedViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView pathText;
        public ImageView arrowImage;

        public PathSelectedViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            pathText = itemView.findViewById(R.id.text);
            arrowImage = itemView.findViewById(R.id.garyRightImage);
        }
    }

    public class PathClickListener implements View.OnClickListener {
        public PathItem item;
        public int position;

        public PathClickListener(PathItem pathItem, int position) {
            this.item = pathItem;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (pathListener != null) {
                pathListener.onPathSelected(item, position);
            }
        }
    }

    public void setPathListener(OnPathSelectListener pathListener) {
        this.pathListener = pathListener;
    }

    public interface OnPathSelectListener {

        void onPathSelected(PathItem item, int position);
    }
}
