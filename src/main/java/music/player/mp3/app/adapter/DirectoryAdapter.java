/*
 * Lists the files of a directory and marks each row as a folder or a music entry by ItemTypes.of.
 * A row click reports its position to onItemClickListener, and the more button reports the file
 * and its kind to onMoreClickListener. Both listeners are read from the adapter at click time.
 */
package music.player.mp3.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import fileutil.ItemTypes;

import listener.OnItemClickListener;

import music.player.mp3.app.databinding.ItemFolderListLayoutBinding;
import music.player.mp3.play.mplayer.R;

/** The files and folders of one directory, each with a "more" menu button. */
public class DirectoryAdapter extends RecyclerView.Adapter<DirectoryAdapter.DirectoryViewHolder> {

    public interface OnMoreClickListener {
        void onMoreClick(View view, File file, ItemTypes.Kind kind);
    }

    /**
     * This is the caller's list itself, not a copy; changes made to it show after a notify.
     */
    public List<File> files;
    public OnItemClickListener onItemClickListener;
    public OnMoreClickListener onMoreClickListener;

    public DirectoryAdapter(List<File> files) {
        this.files = files;
    }

    public class DirectoryViewHolder extends RecyclerView.ViewHolder {
        public ItemFolderListLayoutBinding binding;

        public DirectoryViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // getAdapterPosition is the row's current position, so a click still hits the right
            // file after rows move.
            itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, getAdapterPosition()));
            binding.moreImage.setOnClickListener(v -> {
                File file = getFile(getAdapterPosition());
                // The kind is worked out again from the file on each click.
                onMoreClickListener.onMoreClick(v, file, ItemTypes.of(file));
            });
        }
    }

    @NonNull
    @Override
    public DirectoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_list_layout, parent, false);
        return new DirectoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DirectoryViewHolder holder, int position) {
        File file = files.get(position);
        holder.binding.nameText.setText(file.getName());
        // pathText shows a label, not the path: type_directory for folders and type_music for
        // anything else.
        holder.binding.pathText.setText(ItemTypes.of(file) == ItemTypes.Kind.DIRECTORY ? R.string.type_directory : R.string.type_music);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public List<File> getFiles() {
        // Returns the same list the adapter shows; changing it needs a notify before the rows
        // redraw.
        return files;
    }

    public File getFile(int position) {
        return files.get(position);
    }

    public void setFiles(List<File> files) {
        this.files = files;
        // notifyDataSetChanged rebinds every visible row, since no per-row change is known.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }
}
