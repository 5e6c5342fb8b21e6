package music.player.mp3.app.bean;

import java.util.ArrayList;
import java.util.List;

import music.player.mp3.app.base.BaseInfo;

public class SearchListInfo extends BaseInfo {
    private String name;
    private List<?> list;
    public SearchListInfo(String name, List<?> list) {
        this.name = name;
        this.list = list;
    }

    public List<?> getList() {
        return list == null ? new ArrayList<>(): list;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setList(List<?> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }
}
