/*
 * Reports whether the music library holds no songs by asking the shared MusicDatabase whether its
 * music table is empty.
 */
package music.player.mp3.app.ui.main.viewmodel;

import app.database.MusicDatabase;

import com.framework.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {

    public MusicDatabase repository = MusicDatabase.getInstance();

    public boolean isLibraryEmpty() {
        return repository.isMusicTableEmpty();
    }

}
