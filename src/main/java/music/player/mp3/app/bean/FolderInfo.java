package music.player.mp3.app.bean;

import music.player.mp3.app.base.BaseInfo;

/**
 * One folder row; for ad rows the adapter shows none of these fields.
 */
public class FolderInfo extends BaseInfo {

    public String name;

    public String path;

    // songs in the folder; -1 for the entry that opens the directory picker
    public int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
