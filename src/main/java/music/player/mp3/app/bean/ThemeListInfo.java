/*
 * A Serializable holder for a list of ThemeInfoBean; the list stays null until setList is called.
 */
package music.player.mp3.app.bean;

import java.io.Serializable;
import java.util.List;

public class ThemeListInfo implements Serializable {

    public List<ThemeInfoBean> list;

    public List<ThemeInfoBean> getList() {
        return list;
    }

    public void setList(List<ThemeInfoBean> list) {
        this.list = list;
    }
}
