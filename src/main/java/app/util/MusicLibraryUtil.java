package app.util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import music.player.mp3.app.bean.AlbumInfo;
import music.player.mp3.app.bean.FolderInfo;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.bean.SingerInfo;
import strings.StringDecryptor;

public class MusicLibraryUtil {

    public static String formatDuration(long millis) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long minutes = timeUnit.toMinutes(millis);
        long seconds = timeUnit.toSeconds(millis - ((minutes * 60) * 1000));
        String secondsText = seconds + "";
        if (seconds < 10) {
            secondsText = StringDecryptor.decode("", "") + seconds;
        }
        return minutes + StringDecryptor.decode("", "") + secondsText;
    }

    public static ArrayList<AlbumInfo> groupByAlbum(List<MusicInfo> list) {
        HashMap hashMap = new HashMap();
        ArrayList<AlbumInfo> arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MusicInfo musicInfo = list.get(i);
            if (hashMap.containsKey(musicInfo.getAlbum())) {
                ((List) hashMap.get(musicInfo.getAlbum())).add(musicInfo);
            } else {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(musicInfo);
                hashMap.put(musicInfo.getAlbum(), arrayList2);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            AlbumInfo albumInfo = new AlbumInfo();
            albumInfo.setName((String) entry.getKey());
            List list2 = (List) entry.getValue();
            MusicInfo musicInfo2 = (MusicInfo) list2.get(0);
            albumInfo.setSinger(musicInfo2.getSinger());
            albumInfo.setCount(list2.size());
            albumInfo.setAlbumId(musicInfo2.getAlbumId());
            albumInfo.setImageArtUri(musicInfo2.getImageArtUri());
            arrayList.add(albumInfo);
        }
        return arrayList;
    }

    public static List<FolderInfo> groupByFolder(List<MusicInfo> list) {
        HashMap hashMap = new HashMap();
        ArrayList<FolderInfo> arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MusicInfo musicInfo = list.get(i);
            if (hashMap.containsKey(musicInfo.getParentPath())) {
                ((List) hashMap.get(musicInfo.getParentPath())).add(musicInfo);
            } else {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(musicInfo);
                hashMap.put(musicInfo.getParentPath(), arrayList2);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            System.out.println(StringDecryptor.decode("", "") + ((String) entry.getKey()) + StringDecryptor.decode("", "") + entry.getValue());
            FolderInfo folderInfo = new FolderInfo();
            folderInfo.setName(new File((String) entry.getKey()).getName());
            folderInfo.setPath((String) entry.getKey());
            folderInfo.setCount(((List) entry.getValue()).size());
            arrayList.add(folderInfo);
        }
        return arrayList;
    }

    public static List<FolderInfo> filterFoldersByName(List<MusicInfo> list, String str) {
        HashMap hashMap = new HashMap();
        ArrayList<FolderInfo> arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MusicInfo musicInfo = list.get(i);
            if (hashMap.containsKey(musicInfo.getParentPath())) {
                ((List) hashMap.get(musicInfo.getParentPath())).add(musicInfo);
            } else {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(musicInfo);
                hashMap.put(musicInfo.getParentPath(), arrayList2);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            File file = new File((String) entry.getKey());
            String name = file.getName();
            // the search text is matched literally, not as a regular expression
            if (Pattern.compile(StringDecryptor.decode("", "") + Pattern.quote(str)).matcher(name).find()) {
                FolderInfo folderInfo = new FolderInfo();
                folderInfo.setName(file.getName());
                folderInfo.setPath((String) entry.getKey());
                folderInfo.setCount(((List) entry.getValue()).size());
                arrayList.add(folderInfo);
            }
        }
        return arrayList;
    }

    public static List<SingerInfo> groupBySinger(List<MusicInfo> list) {
        HashMap hashMap = new HashMap();
        ArrayList<SingerInfo> arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MusicInfo musicInfo = list.get(i);
            if (hashMap.containsKey(musicInfo.getSinger())) {
                ((List) hashMap.get(musicInfo.getSinger())).add(musicInfo);
            } else {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(musicInfo);
                hashMap.put(musicInfo.getSinger(), arrayList2);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            System.out.println(StringDecryptor.decode("", "") + ((String) entry.getKey()) + StringDecryptor.decode("", "") + entry.getValue());
            SingerInfo singerInfo = new SingerInfo();
            singerInfo.setName((String) entry.getKey());
            List list2 = (List) entry.getValue();
            singerInfo.setCount(list2.size());
            // fallback art, replaced by the first track art that does not start with the default prefix
            String str = AlbumArtPicker.pickRandomAlbumArt();
            for (MusicInfo musicInfo2 : (List<MusicInfo>) list2) {
                if (!musicInfo2.getImageArtUri().startsWith(StringDecryptor.decode("", ""))) {
                    str = musicInfo2.getImageArtUri();
                    break;
                }
            }
            singerInfo.setImageArtUri(str);
            arrayList.add(singerInfo);
        }
        return arrayList;
    }
}
