package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import music.player.mp3.app.App;
import music.player.mp3.play.mplayer.R;
import config.AppConfig;
import strings.StringDecryptor;

public class AlbumArtPicker {
    public static int lastIndex = -1;
    public static Random random = new Random();
    public static List<String> albumArtPaths = new ArrayList<>();

    public synchronized static List<String> getAlbumArtPaths() {
        if (albumArtPaths.isEmpty()) {
            final String album1 = getResourceUri(R.drawable.album_art1);
            final String album2= getResourceUri(R.drawable.album_art2);
            final String album3= getResourceUri(R.drawable.album_art3);
            final String album4= getResourceUri(R.drawable.album_art4);
            final String album5= getResourceUri(R.drawable.album_art5);
            final String album6= getResourceUri(R.drawable.album_art6);
            final String album7= getResourceUri(R.drawable.album_art7);
            final String album8= getResourceUri(R.drawable.album_art8);
            final String album9= getResourceUri(R.drawable.album_art9);
            final String album10 = getResourceUri(R.drawable.album_art10);
            final String album11 = getResourceUri(R.drawable.album_art11);
            final String album12= getResourceUri(R.drawable.album_art12);
            final String album13= getResourceUri(R.drawable.album_art13);
            final String album14= getResourceUri(R.drawable.album_art14);
            final String album15= getResourceUri(R.drawable.album_art15);
            final String album16= getResourceUri(R.drawable.album_art16);
            final String album17= getResourceUri(R.drawable.album_art17);
            final String album18= getResourceUri(R.drawable.album_art18);
            final String album19= getResourceUri(R.drawable.album_art19);
            final String album20= getResourceUri(R.drawable.album_art20);

            albumArtPaths.add(album1);
            albumArtPaths.add(album2);
            albumArtPaths.add(album3);
            albumArtPaths.add(album4);
            albumArtPaths.add(album5);
            albumArtPaths.add(album6);
            albumArtPaths.add(album7);
            albumArtPaths.add(album8);
            albumArtPaths.add(album9);
            albumArtPaths.add(album10);
            albumArtPaths.add(album11);
            albumArtPaths.add(album12);
            albumArtPaths.add(album13);
            albumArtPaths.add(album14);
            albumArtPaths.add(album15);
            albumArtPaths.add(album16);
            albumArtPaths.add(album17);
            albumArtPaths.add(album18);
            albumArtPaths.add(album19);
            albumArtPaths.add(album20);

            albumArtPaths.add(getResourceUri(R.drawable.album_art21));
            albumArtPaths.add(getResourceUri(R.drawable.album_art22));
            albumArtPaths.add(getResourceUri(R.drawable.album_art23));
            albumArtPaths.add(getResourceUri(R.drawable.album_art24));
            albumArtPaths.add(getResourceUri(R.drawable.album_art25));
            albumArtPaths.add(getResourceUri(R.drawable.album_art26));
            albumArtPaths.add(getResourceUri(R.drawable.album_art27));
            albumArtPaths.add(getResourceUri(R.drawable.album_art28));
            albumArtPaths.add(getResourceUri(R.drawable.album_art29));
            albumArtPaths.add(getResourceUri(R.drawable.album_art30));
            albumArtPaths.add(getResourceUri(R.drawable.album_art31));
            albumArtPaths.add(getResourceUri(R.drawable.album_art32));
            albumArtPaths.add(getResourceUri(R.drawable.album_art33));
            albumArtPaths.add(getResourceUri(R.drawable.album_art34));
            albumArtPaths.add(getResourceUri(R.drawable.album_art35));
            albumArtPaths.add(getResourceUri(R.drawable.album_art36));
            albumArtPaths.add(getResourceUri(R.drawable.album_art36));
            albumArtPaths.add(getResourceUri(R.drawable.album_art38));
            albumArtPaths.add(getResourceUri(R.drawable.album_art39));
            albumArtPaths.add(getResourceUri(R.drawable.album_art40));
        }
        return albumArtPaths;
    }

    public static int getResourceId(String aString) {
        final Context ctx = App.getInstance();
        final ApplicationInfo ai = ctx.getApplicationInfo();
        return ctx.getResources().getIdentifier(aString, StringDecryptor.decode("", ""), ai.packageName);
    }

    public static String getResourceUri(final int resourceId) {
        final Resources res = App.getInstance().getResources();
        return StringDecryptor.decode("", "") + res.getResourcePackageName(resourceId)
                + StringDecryptor.decode("", "") + res.getResourceTypeName(resourceId) + StringDecryptor.decode("", "") + res.getResourceEntryName(resourceId);
    }

    public static String pickRandomAlbumArt() {

        final List<String> albumArts = getAlbumArtPaths();
        int index = random.nextInt(albumArts.size());

        // avoid returning the same art twice in a row
        if (lastIndex == index) {
            index = (index + (albumArts.size() / 2)) % albumArts.size();
        }

        lastIndex = index;

        return albumArts.get(index);
    }

    public static String saveBitmap(Bitmap bitmap, long id) {
        File artworkFile = new File(AppConfig.ALBUM_ART_DIR, id + StringDecryptor.decode("", ""));

        try {
            FileOutputStream out = new FileOutputStream(artworkFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (Exception e) {
            return "";
        }

        return artworkFile.getAbsolutePath();
    }
}
