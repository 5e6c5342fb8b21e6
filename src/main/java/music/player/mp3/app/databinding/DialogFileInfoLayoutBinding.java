/*
 * Gives the file info dialog typed access to its name, singer, album, duration, path, genre and
 * comment texts and to the pathLabel row. The generated subclass's constructor stores each of
 * these in a final field.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * File info dialog; the tag rows sit in one block that is hidden when tags are not read.
 */
public abstract class DialogFileInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final TextView nameText;

  /**
   * Unlike the other fields this is a LinearLayout, so it refers to a row container rather than a
   * single text.
   */
  @NonNull
  public final LinearLayout pathLabel;

  @NonNull
  public final TextView pathText;

  @NonNull
  public final TextView singerText;

  /**
   * Parameters are in alphabetical field order.
   */
  public DialogFileInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumText, TextView commentText, TextView durationText, TextView genreText,
      TextView nameText, LinearLayout pathLabel, TextView pathText, TextView singerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumText = albumText;
    this.commentText = commentText;
    this.durationText = durationText;
    this.genreText = genreText;
    this.nameText = nameText;
    this.pathLabel = pathLabel;
    this.pathText = pathText;
    this.singerText = singerText;
  }
}
