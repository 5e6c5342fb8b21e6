package music.player.mp3.app.bean;

public class ChangeMusicInfoBean {
    private String finalSongName ;
    private String finalArtist;
    private String finalAlbum;
    private String path;

    public ChangeMusicInfoBean(String path, String finalSongName, String finalArtist, String finalAlbum) {
        this.path = path;
        this.finalSongName = finalSongName;
        this.finalArtist = finalArtist;
        this.finalAlbum = finalAlbum;
    }

    public String getFinalAlbum() {
        return finalAlbum == null ? "" : finalAlbum;
    }

    public String getFinalArtist() {
        return finalArtist == null ? "" : finalArtist;
    }

    public String getFinalSongName() {
        return finalSongName == null ? "" : finalSongName;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setFinalAlbum(String finalAlbum) {
        this.finalAlbum = finalAlbum;
    }

    public void setFinalArtist(String finalArtist) {
        this.finalArtist = finalArtist;
    }

    public void setFinalSongName(String finalSongName) {
        this.finalSongName = finalSongName;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
