/*
 * Stand-in for MaterialFilePicker's DirectoryAdapter.OnItemClickListener (com.nbsp, not served; the code imports
 * it under this obfuscated package): a click on the item at a position.
 */
package listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
