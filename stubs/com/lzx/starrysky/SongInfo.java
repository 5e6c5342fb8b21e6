// Stand-in for com.lzx.starrysky.SongInfo of the StarrySky player library (not served): one song of the play queue.
package com.lzx.starrysky;

import java.util.HashMap;
import java.util.Map;

public class SongInfo {
    private String songId = "";
    private String songUrl = "";
    private String songName = "";
    private String artist = "";
    private String songCover = "";
    private long duration;
    private Map<String, String> headers = new HashMap<>();

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getSongCover() {
        return songCover;
    }

    public void setSongCover(String songCover) {
        this.songCover = songCover;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
