package music.player.mp3.app.bean;

import android.text.TextUtils;

import java.util.Objects;

import music.player.mp3.app.base.BaseInfo;

import strings.StringDecryptor;

import app.util.AlbumArtPicker;

public class MusicInfo extends BaseInfo {

    private String name = "";
    private String singer = "";
    private String album = "";
    private String duration = "";
    private String path = "";
    private String parentPath = "";
    private int id;
    private int love;
    private String firstLetter = "";
    private String imageArtUri = "";
    private String uri;
    private long addTime = 0;
    private int playNumberOfTimes = 0;
    private long songId = -1;
    private int albumId = 0;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MusicInfo musicInfo = (MusicInfo) obj;
        return id == musicInfo.id &&
                love == musicInfo.love &&
                addTime == musicInfo.addTime &&
                playNumberOfTimes == musicInfo.playNumberOfTimes &&
                Objects.equals(name, musicInfo.name) &&
                Objects.equals(singer, musicInfo.singer) &&
                Objects.equals(album, musicInfo.album) &&
                Objects.equals(duration, musicInfo.duration) &&
                Objects.equals(path, musicInfo.path) &&
                Objects.equals(parentPath, musicInfo.parentPath) &&
                Objects.equals(firstLetter, musicInfo.firstLetter) &&
                Objects.equals(imageArtUri, musicInfo.imageArtUri);
    }

    public long getDuration() {
        if (TextUtils.isEmpty(duration)) {
            return 0;
        } else {
            return Long.parseLong(duration);
        }
    }

    public String getImageArtUri() {
        if (TextUtils.isEmpty(this.imageArtUri)) {
            imageArtUri = AlbumArtPicker.pickRandomAlbumArt();
        }
        return imageArtUri;
    }

    public long getAddTime() {
        return addTime;
    }

    public String getAlbum() {
        return album == null ? "" : album;
    }

    public String getAlbumId() {
        return albumId + "";
    }

    public String getFirstLetter() {
        return firstLetter == null ? "" : firstLetter;
    }

    public int getId() {
        return id;
    }

    public int getLove() {
        return love;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getParentPath() {
        return parentPath == null ? "" : parentPath;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public int getPlayNumberOfTimes() {
        return playNumberOfTimes;
    }

    public String getSinger() {
        return singer == null ? "" : singer;
    }

    public long getSongId() {
        return songId;
    }

    public String getUri() {
        return uri == null ? "" : uri;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, singer, album, duration, path, parentPath, love, firstLetter, imageArtUri, addTime, playNumberOfTimes);
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageArtUri(String imageArtUri) {
        this.imageArtUri = imageArtUri;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPlayNumberOfTimes(int playNumberOfTimes) {
        this.playNumberOfTimes = playNumberOfTimes;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public void setSongId(long songId) {
        this.songId = songId;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return StringDecryptor.decode("", "") + id +
                StringDecryptor.decode("", "") + name + '\'' +
                StringDecryptor.decode("", "") + singer + '\'' +
                StringDecryptor.decode("", "") + album + '\'' +
                StringDecryptor.decode("", "") + duration + '\'' +
                StringDecryptor.decode("", "") + path + '\'' +
                StringDecryptor.decode("", "") + parentPath + '\'' +
                StringDecryptor.decode("", "") + love +
                StringDecryptor.decode("", "") + firstLetter + '\'' +
                StringDecryptor.decode("", "") + imageArtUri + '\'' +
                '}';
    }
}
