package music.player.mp3.app.bean;

import java.util.Objects;

import music.player.mp3.app.base.BaseInfo;

public class SingerInfo extends BaseInfo {
    private int id;
    private String name;
    private String imageArtUri;
    private int count;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        SingerInfo singerInfo = (SingerInfo) obj;
        return id == singerInfo.id &&
                Objects.equals(name, singerInfo.name) &&
                Objects.equals(imageArtUri, singerInfo.imageArtUri);
    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public String getImageArtUri() {
        return imageArtUri == null ? "" : imageArtUri;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageArtUri(String imageArtUri) {
        this.imageArtUri = imageArtUri;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, imageArtUri);
    }
}
