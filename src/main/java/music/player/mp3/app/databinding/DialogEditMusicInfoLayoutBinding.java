/*
 * Exposes the tag editor dialog's three text fields and genre spinner as final fields, set once by
 * the generated subclass, so the dialog code can read edited values without searching the view
 * tree.
 */
package music.player.mp3.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Tag editor dialog: name, artist, album fields and the genre spinner.
 */
public abstract class DialogEditMusicInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText artistEdit;

  @NonNull
  public final Spinner genreSpinner;

  @NonNull
  public final EditText musicTitleEdit;

  @NonNull
  public final EditText yearEdit;

  /**
   * Views arrive in alphabetical order: artist, genre, title, year.
   */
  public DialogEditMusicInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText artistEdit, Spinner genreSpinner, EditText musicTitleEdit, EditText yearEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artistEdit = artistEdit;
    this.genreSpinner = genreSpinner;
    this.musicTitleEdit = musicTitleEdit;
    this.yearEdit = yearEdit;
  }
}
