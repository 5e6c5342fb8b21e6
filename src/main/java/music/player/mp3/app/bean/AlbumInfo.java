package music.player.mp3.app.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AlbumInfo implements Parcelable {
    private String name = "";
    private String singer = "";
    private String imageArtUri = "";

    private String mAlbumId = "";
    private int count;
    private int id;

    public AlbumInfo() {
    }

    public int code(){
        return ( name + singer).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        AlbumInfo o = ((AlbumInfo) obj);

        return  o.getName().equals(name) &&
                o.getSinger().equals(singer) &&
                o.getImageArtUri().equals(imageArtUri);
    }

    @Override
    public int hashCode() {
        return (name + singer + imageArtUri).hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.singer);
        dest.writeInt(this.count);
        dest.writeString(this.imageArtUri);
        dest.writeInt(this.id);
        dest.writeString(this.mAlbumId);
    }

    public AlbumInfo(Parcel in) {
        this.name = in.readString();
        this.singer = in.readString();
        this.count = in.readInt();
        this.imageArtUri = in.readString();
        this.id = in.readInt();
        this.mAlbumId = in.readString();
    }

    public static final Creator<AlbumInfo> CREATOR = new Creator<AlbumInfo>() {
        @Override
        public AlbumInfo createFromParcel(Parcel source) {
            return new AlbumInfo(source);
        }

        @Override
        public AlbumInfo[] newArray(int size) {
            return new AlbumInfo[size];
        }
    };

    public String getAlbumId() {
        return mAlbumId;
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

    public String getSinger() {
        return singer == null ? "" : singer;
    }

    public void setAlbumId(String albumId) {
        this.mAlbumId = albumId;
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

    public void setSinger(String singer) {
        this.singer = singer;
    }
}
