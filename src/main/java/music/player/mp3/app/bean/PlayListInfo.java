package music.player.mp3.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayListInfo implements Parcelable {
    private int id;
    private String name;
    private int count;
    private String imageArtUri;

    public PlayListInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.count);
        dest.writeString(this.imageArtUri);
    }

    public PlayListInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.count = in.readInt();
        this.imageArtUri = in.readString();
    }

    public static final Creator<PlayListInfo> CREATOR = new Creator<PlayListInfo>() {
        @Override
        public PlayListInfo createFromParcel(Parcel source) {
            return new PlayListInfo(source);
        }

        @Override
        public PlayListInfo[] newArray(int size) {
            return new PlayListInfo[size];
        }
    };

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
}
