package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import music.player.mp3.app.App;
import music.player.mp3.app.bean.AlbumInfo;
import music.player.mp3.app.bean.FolderInfo;
import music.player.mp3.app.bean.MusicInfo;
import music.player.mp3.app.bean.PlayListInfo;
import music.player.mp3.app.bean.SingerInfo;

import strings.StringDecryptor;

import app.util.AlbumArtPicker;
import app.util.MusicLibraryUtil;
import config.AppConfig;

public class MusicDatabase {
    public static MusicDatabase instance;
    public MusicDbHelper helper;
    public SQLiteDatabase database;

    public MusicDatabase(Context context) {
        helper = new MusicDbHelper(context);
        try {
            database = helper.getWritableDatabase();
        } catch (Exception e) {
            database = helper.getReadableDatabase();
        }
    }

    public static synchronized MusicDatabase getInstance() {
        if (instance == null) {
            try {
                instance = new MusicDatabase(App.getInstance());
            } catch (Exception e) {
            }
        }
        return instance;
    }

    public boolean isMusicTableEmpty() {
        StringDecryptor.decode("", "");
        boolean isEmpty = true;
        database.beginTransaction();
        Cursor cursor = null;
        try {
            String query = StringDecryptor.decode("", "");
            cursor = database.rawQuery(query, null);
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            isEmpty = count <= 0;
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (cursor != null) cursor.close();
        }
        return isEmpty;
    }

    public void insertNewMusic(List<MusicInfo> musicList) {
        StringDecryptor.decode("", "");
        for (MusicInfo music : musicList) {
            String path = music.getPath();
            long songId = music.getSongId();
            if (checkAndUpdateUri(path, music.getUri(), songId)) {
                continue;
            }
            insertMusic(music);
        }
    }

    public void refreshLibrary(List<MusicInfo> musicList) {
        database.beginTransaction();
        try {
            insertNewMusic(musicList);
            List<MusicInfo> allMusic = getAllMusic();
            List<SingerInfo> singers = MusicLibraryUtil.groupBySinger(allMusic);
            syncSingers(singers);
            insertSingers(singers);
            ArrayList<AlbumInfo> albums = MusicLibraryUtil.groupByAlbum(allMusic);
            syncAlbums(albums);
            insertAlbums(albums);

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    public void refreshAlbums() {
        database.beginTransaction();
        try {
            ArrayList<AlbumInfo> albums = MusicLibraryUtil.groupByAlbum(getAllMusic());
            syncAlbums(albums);
            insertAlbums(albums);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    // Returns whether the path is already stored; fills in uri and song id when the stored row has no uri.
    public final boolean checkAndUpdateUri(String path, String newUri, long songId) {
        String selection = StringDecryptor.decode("", "");
        Cursor c;
        boolean exists = false;
        c = database.query(StringDecryptor.decode("", ""), null, selection, new String[]{path}, null, null, null);
        if (c != null && c.moveToFirst()) {
            exists = true;
        }

        if (exists) {
            String uri = c.getString(c.getColumnIndex(StringDecryptor.decode("", "")));
            if (TextUtils.isEmpty(uri)) {
                ContentValues values = new ContentValues();
                values.put(StringDecryptor.decode("", ""), newUri);
                values.put(StringDecryptor.decode("", ""), songId);
                database.update(StringDecryptor.decode("", ""), values, selection, new String[]{path});
            }
        }

        c.close();
        return exists;
    }

    public void insertMusic(MusicInfo music) {
        Cursor c = null;
        try {
            ContentValues values = toContentValues(music);
            String query = StringDecryptor.decode("", "");
            c = database.rawQuery(query, null);
            int sortOrder = 1;
            if (c.moveToFirst()) {
                sortOrder = 1 + c.getInt(0);
            }
            values.put(StringDecryptor.decode("", ""), sortOrder);
            database.insert(StringDecryptor.decode("", ""), null, values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) c.close();
        }
    }

    public ContentValues toContentValues(MusicInfo music) {
        ContentValues values = new ContentValues();
        try {
            values.put(StringDecryptor.decode("", ""), music.getName());
            values.put(StringDecryptor.decode("", ""), music.getSinger());
            values.put(StringDecryptor.decode("", ""), music.getAlbum());
            values.put(StringDecryptor.decode("", ""), Long.valueOf(music.getDuration()));
            values.put(StringDecryptor.decode("", ""), music.getPath());
            values.put(StringDecryptor.decode("", ""), music.getParentPath());
            values.put(StringDecryptor.decode("", ""), Integer.valueOf(music.getLove()));
            values.put(StringDecryptor.decode("", ""), music.getFirstLetter());
            values.put(StringDecryptor.decode("", ""), music.getImageArtUri());
            values.put(StringDecryptor.decode("", ""), Long.valueOf(music.getAddTime()));
            values.put(StringDecryptor.decode("", ""), Long.valueOf(music.getSongId()));
            values.put(StringDecryptor.decode("", ""), music.getUri());
            if (DbColumnChecker.hasColumn(database, StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))) {
                values.put(StringDecryptor.decode("", ""), music.getAlbumId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return values;
    }

    public void refreshSingers() {
        database.beginTransaction();
        try {
            List<MusicInfo> musicList = getAllMusic();
            List<SingerInfo> singers = MusicLibraryUtil.groupBySinger(musicList);
            syncSingers(singers);
            insertSingers(singers);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    public final void insertSingers(List<SingerInfo> singers) {
        for (SingerInfo singer : singers) {
            if (!existsSinger(singer.getName())) {
                insertSinger(singer);
            }
        }
    }

    public final void syncSingers(List<SingerInfo> newSingers) {
        List<SingerInfo> dbSingers = getAllSingers();
        Map<String, SingerInfo> map = new HashMap<>();
        for (SingerInfo singer : newSingers) {
            map.put(singer.getName(), singer);
        }
        for (SingerInfo singer : dbSingers) {
            String name = singer.getName();
            if (map.get(name) == null) {
                deleteSinger(name);
            } else {
                int newCount = map.get(name).getCount();
                if (singer.getCount() != newCount) {
                    updateSingerCount(singer.getName(), newCount);
                }
            }
        }
    }

    public void updateSingerCount(String name, int newCount) {
        if (newCount == 0) {
            database.delete(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), new String[]{name});
            return;
        }
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decode("", ""), newCount);
        String[] whereArgs = {name};
        database.update(StringDecryptor.decode("", ""), values, StringDecryptor.decode("", ""), whereArgs);
    }

    public final void deleteSinger(String name) {
        String selection = StringDecryptor.decode("", "");
        String[] selectionArgs = {name};
        database.delete(StringDecryptor.decode("", ""), selection, selectionArgs);
    }

    public final void insertSinger(SingerInfo singer) {
        ContentValues values = new ContentValues();
        Cursor c = null;
        try {
            values.put(StringDecryptor.decode("", ""), singer.getName());
            values.put(StringDecryptor.decode("", ""), singer.getCount());
            values.put(StringDecryptor.decode("", ""), singer.getImageArtUri());
            String querySql = StringDecryptor.decode("", "");
            c = database.rawQuery(querySql, null);
            int sortOrder = 1;
            if (c.moveToFirst()) {
                sortOrder = c.getInt(0) + 1;
            }
            String columnOrder = StringDecryptor.decode("", "");
            values.put(columnOrder, sortOrder);
            database.insert(StringDecryptor.decode("", ""), null, values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) c.close();
        }
    }

    public final boolean existsSinger(String name) {
        String selection = StringDecryptor.decode("", "");
        String[] selectionArgs = {name};
        Cursor cursor = database.query(StringDecryptor.decode("", ""), null, selection, selectionArgs, null, null, null);

        boolean isExists = cursor != null && cursor.moveToFirst();
        cursor.close();
        return isExists;
    }


    public MusicInfo getMusicById(int musicId) {
        StringDecryptor.decode("", "");
        String selection = StringDecryptor.decode("", "");
        String[] selectionArgs = {musicId + ""};
        Cursor cursor = null;
        MusicInfo musicInfo = null;
        database.beginTransaction();
        try {
            cursor = database.query(StringDecryptor.decode("", ""), null, selection, selectionArgs, null, null, null);
            List<MusicInfo> result = readMusic(cursor);
            musicInfo = result.get(0);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (cursor != null) cursor.close();
        }
        return musicInfo;
    }

    public List<PlayListInfo> getAllPlaylists() {
        List<PlayListInfo> playlists = new ArrayList<>();
        Cursor cursor = database.query(StringDecryptor.decode("", ""), null, null, null, null, null, StringDecryptor.decode("", ""));
        while (cursor.moveToNext()) {
            String image = cursor.getString(cursor.getColumnIndex(StringDecryptor.decode("", "")));
            PlayListInfo playList = new PlayListInfo();
            int id = Integer.valueOf(cursor.getString(cursor.getColumnIndex(StringDecryptor.decode("", ""))));
            playList.setId(id);
            playList.setName(cursor.getString(cursor.getColumnIndex(StringDecryptor.decode("", ""))));
            Cursor songsCursor = database.query(StringDecryptor.decode("", ""), null, StringDecryptor.decode("", ""), new String[]{id + ""}, null, null, null);
            int count = songsCursor.getCount();
            songsCursor.close();
            playList.setCount(count);
            playList.setImageArtUri(image);
            playlists.add(playList);
        }
        cursor.close();
        return playlists;
    }

    public void updatePlaylistName(String playlistId, String name) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decode("", ""), name);
        String[] whereArgs = {playlistId};
        database.update(StringDecryptor.decode("", ""), values, StringDecryptor.decode("", ""), whereArgs);
    }

    public void updatePlaylistImage(String playlistId, String image) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decode("", ""), image);
        String[] whereArgs = {playlistId};
        database.update(StringDecryptor.decode("", ""), values, StringDecryptor.decode("", ""), whereArgs);
    }
    public void addToPlaylist(int playListId, int musicId) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decode("", ""), playListId);
        values.put(StringDecryptor.decode("", ""), musicId);
        database.insert(StringDecryptor.decode("", ""), null, values);
    }

    public boolean isInPlaylist(int playListId, int musicId) {
        Cursor cursor = database.query(StringDecryptor.decode("", ""), null, StringDecryptor.decode("", ""), new String[]{playListId + "", musicId + ""}, null, null, null);
        boolean result = cursor.moveToFirst();
        cursor.close();
        return result;
    }



    public List<MusicInfo> getPlaylistMusic(int playListId) {
        List<MusicInfo> musicList = new ArrayList<>();
        Cursor c = null;
        database.beginTransaction();
        try {
            String query = StringDecryptor.decode("", "");
            c = database.rawQuery(query, new String[]{playListId + ""});
            while (c.moveToNext()) {
                int id = c.getInt(c.getColumnIndex(StringDecryptor.decode("", "")));
                MusicInfo music = getMusicById(id);
                musicList.add(music);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) c.close();
        }
        return musicList;
    }

    public void removeAllMusic() {
        List<MusicInfo> allMusic = getAllMusic();
        for (MusicInfo music : allMusic) {
            int musicId = music.getId();
            String singerName = music.getSinger();
            String album = music.getAlbum();
            deleteMusic(musicId);
            String singerTable = StringDecryptor.decode("", "");
            String[] singerWhereArgs = {singerName};
            database.delete(singerTable, StringDecryptor.decode("", ""), singerWhereArgs);
            String albumTable = StringDecryptor.decode("", "");
            String[] albumWhereArgs = {album};
            database.delete(albumTable, StringDecryptor.decode("", ""), albumWhereArgs);
        }
    }

    public void deleteMusic(int musicId) {
        database.execSQL(StringDecryptor.decode("", ""));
        database.delete(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), new String[]{musicId + ""});
        database.delete(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), new String[]{musicId + ""});
        database.delete(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), new String[]{musicId + ""});
    }

    public void deletePlaylist(int playlistId) {
        database.delete(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""), new String[]{playlistId + ""});
    }

    public List<MusicInfo> searchMusic(String keyword) {
        List<MusicInfo> musicList = new ArrayList<>();
        database.beginTransaction();
        Cursor cursor = null;
        try {
            // The keyword is embedded in a quoted SQL literal, so single quotes are doubled.
            String query = StringDecryptor.decode("", "")
                    + keyword.replace("'", "''") +
                    StringDecryptor.decode("", "") +
                    StringDecryptor.decode("", "");
            cursor = database.rawQuery(query, null);
            musicList = readMusic(cursor);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (cursor != null) cursor.close();
        }
        return musicList;
    }

    public List<AlbumInfo> searchAlbums(String search) {
        List<AlbumInfo> albums = new ArrayList<>();
        database.beginTransaction();
        Cursor c = null;
        try {
            String selection = StringDecryptor.decode("", "");
            String[] selectionArgs = {StringDecryptor.decode("", "") + search + StringDecryptor.decode("", "")};
            c = database.query(StringDecryptor.decode("", ""), null, selection, selectionArgs, null, null, null);
            albums = readAlbums(c);

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) c.close();
        }
        return albums;
    }

    public List<SingerInfo> searchSingers(String search) {
        List<SingerInfo> singers = new ArrayList<>();
        database.beginTransaction();
        Cursor c = null;
        try {
            String selection = StringDecryptor.decode("", "");
            String[] selectionArgs = {StringDecryptor.decode("", "") + search + StringDecryptor.decode("", "")};
            c = database.query(StringDecryptor.decode("", ""), null, selection, selectionArgs, null, null, null);
            singers = readSingers(c);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) c.close();
        }
        return singers;
    }

    public List<MusicInfo> getFavoriteMusic() {
        List<MusicInfo> favMusicList = new ArrayList<>();
        database.beginTransaction();
        Cursor c = null;
        try {
            String selection = StringDecryptor.decode("", "");
            String[] selectionArgs = { StringDecryptor.decode("", "") };
            c = database.query(StringDecryptor.decode("", ""), null, selection, selectionArgs, null, null, null);
            favMusicList = readMusic(c);

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) c.close();
        }
        return favMusicList;
    }

    public List<MusicInfo> getAllMusicOrdered() {
        List<MusicInfo> musicList = new ArrayList<>();
        database.beginTransaction();
        Cursor c = null;
        try {
            c = database.query(StringDecryptor.decode("", ""), null, null, null, null, null,
                    StringDecryptor.decode("", ""));
            musicList = readMusic(c);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) c.close();
        }
        return musicList;
    }

    public List<MusicInfo> getMusicSorted() {
        List<MusicInfo> musicList = new ArrayList<>();
        database.beginTransaction();
        Cursor c = null;
        try {
            String table = StringDecryptor.decode("", "");
            String selection = StringDecryptor.decode("", "");
            String orderBy = StringDecryptor.decode("", "");

            c = database.query(table, null, selection, null, null, null, orderBy);
            musicList = readMusic(c);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) c.close();
        }
        return musicList;
    }

    public final int getMusicCountInFolder(String folderPath) {
        String query = StringDecryptor.decode("", "");
        Cursor cursor = database.rawQuery(query, new String[]{folderPath});

        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    public int getCountByPath(String path) {
        String query = StringDecryptor.decode("", "");
        Cursor cursor = database.rawQuery(query, new String[]{path});

        cursor.moveToFirst();
        int count = cursor.getInt(0);

        cursor.close();
        return count;
    }

    public int getCountByName(String name) {
        String query = StringDecryptor.decode("", "");
        Cursor cursor = database.rawQuery(query, new String[]{name});

        cursor.moveToFirst();
        int count = cursor.getInt(0);

        cursor.close();
        return count;
    }

    public void updateSingerName(String oldName, String newName) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decode("", ""), newName);
        String[] whereArgs = {oldName};
        database.update(StringDecryptor.decode("", ""), values, StringDecryptor.decode("", ""), whereArgs);
    }

    public void updateSingerImage(String singerName, String singerImage) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decode("", ""), singerImage);
        String[] whereArgs = {singerName};
        database.update(StringDecryptor.decode("", ""), values, StringDecryptor.decode("", ""), whereArgs);
    }

    public void updateSingerImageById(String singerId, String singerImage) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decode("", ""), singerImage);
        String[] whereArgs = {singerId};
        database.update(StringDecryptor.decode("", ""), values, StringDecryptor.decode("", ""), whereArgs);
    }

    public void updateMusicImage(String musicId, String image) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decode("", ""), image);
        String[] whereArgs = {musicId};
        database.update(StringDecryptor.decode("", ""), values, StringDecryptor.decode("", ""), whereArgs);
    }

    public void updateMusicInfo(String title, String artist, String album, String musicId) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decode("", ""), title);
        values.put(StringDecryptor.decode("", ""), artist);
        values.put(StringDecryptor.decode("", ""), album);
        String[] whereArgs = {musicId};
        database.update(StringDecryptor.decode("", ""), values, StringDecryptor.decode("", ""), whereArgs);
    }

    public void updateMusicFolder(String folderPath, String musicId) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decode("", ""), folderPath);
        String[] whereArgs = {musicId};
        database.update(StringDecryptor.decode("", ""), values, StringDecryptor.decode("", ""), whereArgs);
    }

    public void incrementCount(String musicId) {
        int newCount = 0;
        database.beginTransaction();
        Cursor cursor = null;
        try {
            String whereClause = StringDecryptor.decode("", "");
            String[] whereArgs = {musicId};
            String tableName = StringDecryptor.decode("", "");
            String countColumn = StringDecryptor.decode("", "");
            cursor = database.query(tableName, new String[]{countColumn}, whereClause, whereArgs, null, null, StringDecryptor.decode("", ""));
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(StringDecryptor.decode("", ""));
            newCount = cursor.getInt(columnIndex) + 1;

            ContentValues values = new ContentValues();
            values.put(StringDecryptor.decode("", ""), newCount);

            String updateWhere = StringDecryptor.decode("", "");
            String[] updateWhereArgs = {musicId};
            String updateTable = StringDecryptor.decode("", "");
            database.update(updateTable, values, updateWhere, updateWhereArgs);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (cursor != null) cursor.close();
        }
    }

    public int getTotalCount() {
        String query = StringDecryptor.decode("", "");
        Cursor cursor = database.rawQuery(query, null);

        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    public int getLoveCount() {
        String sql = StringDecryptor.decode("", "");
        String selectionArgs = StringDecryptor.decode("", "");
        Cursor cursor = database.rawQuery(sql, new String[]{selectionArgs});

        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();

        return count;
    }

    public void updateCountByKey(String key, int count) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decode("", ""), count);
        String[] whereArgs = {key};
        database.update(StringDecryptor.decode("", ""), values, StringDecryptor.decode("", ""), whereArgs);
    }

    public void recordPlay(int musicId) {
        new StringBuilder().append(StringDecryptor.decode("", "")).append(musicId);
        if (musicId == -1 || musicId == 0) {
            return;
        }
        ContentValues values = new ContentValues();
        database.beginTransaction();
        Cursor cursor = null;

        try {
            String tableName = StringDecryptor.decode("", "");
            String[] projection = {StringDecryptor.decode("", "")};
            String selection = StringDecryptor.decode("", "");
            String[] selectionArgs = {musicId + ""};
            cursor = database.query(tableName, projection, selection, selectionArgs, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int storedId = cursor.getInt(0);
                if (storedId == musicId) {
                    String lastPlayColumn = StringDecryptor.decode("", "");
                    values.put(lastPlayColumn, System.currentTimeMillis());
                    String updateWhere = StringDecryptor.decode("", "");
                    String[] updateWhereArgs = {musicId + ""};
                    String updateTable = StringDecryptor.decode("", "");
                    database.update(updateTable, values, updateWhere, updateWhereArgs);
                } else {
                    String idColumn = StringDecryptor.decode("", "");
                    values.put(idColumn, musicId);
                    String lastPlayColumn = StringDecryptor.decode("", "");
                    values.put(lastPlayColumn, System.currentTimeMillis());
                    database.insert(StringDecryptor.decode("", ""), null, values);
                }
            } else {
                String idColumn = StringDecryptor.decode("", "");
                values.put(idColumn, musicId);
                String lastPlayColumn = StringDecryptor.decode("", "");
                values.put(lastPlayColumn, System.currentTimeMillis());
                database.insert(StringDecryptor.decode("", ""), null, values);
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (cursor != null) cursor.close();
        }
    }

    public List<FolderInfo> getFolders() {
        List<FolderInfo> folderList = new ArrayList<>();
        database.beginTransaction();
        Cursor cursor = null;
        try {
            String sql = StringDecryptor.decode("", "");
            cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    int pathIdx = cursor.getColumnIndex(StringDecryptor.decode("", ""));
                    String folderPath = cursor.getString(pathIdx);
                    int count = getMusicCountInFolder(folderPath);
                    File folder = new File(folderPath);
                    String folderName = folder.getName();
                    FolderInfo folderInfo = new FolderInfo();
                    folderInfo.setPath(folderPath);
                    folderInfo.setCount(count);
                    folderInfo.setName(folderName);

                    folderList.add(folderInfo);
                }
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (cursor != null) cursor.close();
        }
        return folderList;
    }

    public long insertPlaylist(String title) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decode("", ""), title);
        String coverUri = AlbumArtPicker.pickRandomAlbumArt();
        String coverColumn = StringDecryptor.decode("", "");
        values.put(coverColumn, coverUri);
        String tableName = StringDecryptor.decode("", "");
        return database.insert(tableName, null, values);
    }

    public final void insertAlbums(List<AlbumInfo> albums) {
        for (AlbumInfo album : albums) {
            if (!existsAlbum(album.getName(), album.getSinger())) {
                insertAlbum(album);
            }
        }
    }

    public final void syncAlbums(List<AlbumInfo> newAlbums) {
        Map<Integer, AlbumInfo> dbMap = new HashMap<>();
        for (AlbumInfo album : newAlbums) {
            dbMap.put(album.code(), album);
        }
        for (AlbumInfo album : getAllAlbums()) {
            int code = album.code();
            AlbumInfo newAlbum = dbMap.get(code);
            if (newAlbum == null) {
                deleteAlbum(album.getName(), album.getSinger());
            } else {
                int newCount = newAlbum.getCount();
                if (album.getCount() != newCount) {
                    updateAlbumCount(album.getName(), newAlbum.getCount());
                }
            }
        }
    }

    public void updateAlbumCount(String name, int newCount) {
        if (newCount == 0) {
            String tableName = StringDecryptor.decode("", "");
            String whereClause = StringDecryptor.decode("", "");
            String[] whereArgs = {name};
            database.delete(tableName, whereClause, whereArgs);
            return;
        }
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decode("", ""), newCount);
        String whereClause = StringDecryptor.decode("", "");
        String[] whereArgs = {name};
        database.update(StringDecryptor.decode("", ""), values, whereClause, whereArgs);
    }

    public final void insertAlbum(AlbumInfo album) {
        ContentValues values = new ContentValues();
        Cursor c = null;
        try {
            String nameColumn = StringDecryptor.decode("", "");
            values.put(nameColumn, album.getName());
            String singerColumn = StringDecryptor.decode("", "");
            values.put(singerColumn, album.getSinger());
            String countColumn = StringDecryptor.decode("", "");
            values.put(countColumn, album.getCount());
            String imageUri = album.getImageArtUri();
            String imageUriColumn = StringDecryptor.decode("", "");
            values.put(imageUriColumn, imageUri);
            if (DbColumnChecker.hasColumn(database, StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))) {
                String albumIdColumn = StringDecryptor.decode("", "");
                values.put(albumIdColumn, album.getAlbumId());
            }

            String queryCount = StringDecryptor.decode("", "");
            c = database.rawQuery(queryCount, null);
            int sortOrder = 1;
            if (c.moveToFirst()) {
                sortOrder = c.getInt(0) + 1;
            }
            String sortOrderColumn = StringDecryptor.decode("", "");
            values.put(sortOrderColumn, sortOrder);

            String tableName = StringDecryptor.decode("", "");
            database.insert(tableName, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) c.close();
        }
    }

    public void updateAlbumImage(String albumId, String image) {
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decode("", ""), image);
        String[] whereArgs = {albumId};
        database.update(StringDecryptor.decode("", ""), values, StringDecryptor.decode("", ""), whereArgs);
    }

    public final boolean existsAlbum(String albumName, String singerName) {
        String selection = StringDecryptor.decode("", "");
        String[] selectionArgs = {albumName, singerName};
        Cursor cursor = database.query(StringDecryptor.decode("", ""), null, selection, selectionArgs, null, null, null);

        boolean isExists = cursor != null && cursor.moveToFirst();
        if (cursor != null) cursor.close();
        return isExists;
    }

    public final void deleteAlbum(String name, String singer) {
        String whereClause = StringDecryptor.decode("", "");
        String[] whereArgs = {name, singer};
        database.delete(StringDecryptor.decode("", ""), whereClause, whereArgs);
    }

    public final List<AlbumInfo> readAlbums(Cursor c) {
        List<AlbumInfo> albums = null;
        if (c != null) {
            try {
                albums = new ArrayList<>();
                while (c.moveToNext()) {
                    int idIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    int id = c.getInt(idIdx);

                    int countIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    int count = c.getInt(countIdx);

                    int imageUriIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String imageUri = c.getString(imageUriIdx);

                    int nameIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String name = c.getString(nameIdx);

                    int singerIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String singer = c.getString(singerIdx);

                    // A missing or vanished local image is replaced by a picked default and stored back.
                    if (TextUtils.isEmpty(imageUri)) {
                        imageUri = AlbumArtPicker.pickRandomAlbumArt();
                        updateAlbumImage(id + "", imageUri);
                    } else if (!imageUri.startsWith(StringDecryptor.decode("", "")) && !new File(imageUri).exists()) {
                        imageUri = AlbumArtPicker.pickRandomAlbumArt();
                        updateAlbumImage(id + "", imageUri);
                    }
                    int albumIdIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    int albumId = c.getInt(albumIdIdx);
                    AlbumInfo album = new AlbumInfo();
                    album.setId(id);
                    album.setName(name);
                    album.setSinger(singer);
                    album.setCount(count);
                    album.setImageArtUri(imageUri);
                    album.setAlbumId(albumId + "");
                    albums.add(album);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                c.close();
            }
        }
        return albums;
    }

    public List<AlbumInfo> getAllAlbums() {
        StringDecryptor.decode("", "");
        String table = StringDecryptor.decode("", "");
        Cursor c = null;
        List<AlbumInfo> albums = new ArrayList<>();
        database.beginTransaction();
        try {
            c = database.query(table, null, null, null, null, null, null);
            albums = readAlbums(c);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) c.close();
        }
        return albums;
    }

    public List<SingerInfo> getAllSingers() {
        StringDecryptor.decode("", "");
        String table = StringDecryptor.decode("", "");
        Cursor c = null;
        List<SingerInfo> singers = new ArrayList<>();
        database.beginTransaction();
        try {
            c = database.query(table, null, null, null, null, null, null);
            singers = readSingers(c);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) {
                c.close();
            }
        }

        return singers;
    }

    public final List<SingerInfo> readSingers(Cursor c) {
        List<SingerInfo> singers = null;
        if (c != null) {
            try {
                singers = new ArrayList<>();
                while (c.moveToNext()) {
                    int idIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    int id = c.getInt(idIdx);

                    int countIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    int count = c.getInt(countIdx);

                    int imageUriIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String imageUri = c.getString(imageUriIdx);

                    int nameIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String name = c.getString(nameIdx);

                    if (TextUtils.isEmpty(imageUri)) {
                        imageUri = AlbumArtPicker.pickRandomAlbumArt();
                        updateSingerImageById(id + "", imageUri);
                    } else if (!imageUri.startsWith(StringDecryptor.decode("", "")) && !new File(imageUri).exists()) {
                        imageUri = AlbumArtPicker.pickRandomAlbumArt();
                        updateSingerImageById(id + "", imageUri);
                    }

                    SingerInfo singer = new SingerInfo();
                    singer.setId(id);
                    singer.setName(name);
                    singer.setCount(count);
                    singer.setImageArtUri(imageUri);
                    singers.add(singer);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                c.close();
            }
        }
        return singers;
    }

    public List<MusicInfo> queryMusicByUri(String uri) {
        StringDecryptor.decode("", "");
        List<MusicInfo> musicList = new ArrayList<>();
        database.beginTransaction();
        Cursor c = null;
        try {
            if (uri.startsWith(StringDecryptor.decode("", ""))) {
                int lastSlash = uri.lastIndexOf(StringDecryptor.decode("", ""));
                String id = uri.substring(lastSlash + 1);
                c = database.query(StringDecryptor.decode("", ""), null, StringDecryptor.decode("", ""), new String[]{id + ""}, null, null, null);
            } else {
                c = database.query(StringDecryptor.decode("", ""), null, StringDecryptor.decode("", ""), new String[]{uri + ""}, null, null, null);
            }
            musicList = readMusic(c);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) c.close();
        }
        return musicList;
    }

    public List<MusicInfo> getMusicByName(String musicName) {
        List<MusicInfo> musicList = new ArrayList<>();
        database.beginTransaction();
        Cursor c = null;
        try {
            String query = StringDecryptor.decode("", "");
            c = database.rawQuery(query, new String[]{musicName});

            musicList = readMusic(c);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) c.close();
        }
        return musicList;
    }

    public List<MusicInfo> getMusicByAlbum(String album) {
        List<MusicInfo> musicList = new ArrayList<>();
        database.beginTransaction();
        Cursor c = null;
        try {
            String query = StringDecryptor.decode("", "");
            c = database.rawQuery(query, new String[]{album});

            musicList = readMusic(c);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) c.close();
        }
        return musicList;
    }

    public List<MusicInfo> getMusicBySinger(String singer) {
        List<MusicInfo> musicList = new ArrayList<>();
        database.beginTransaction();
        Cursor c = null;
        try {
            String query = StringDecryptor.decode("", "");
            c = database.rawQuery(query, new String[]{singer});

            musicList = readMusic(c);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) c.close();
        }
        return musicList;
    }

    public List<MusicInfo> getMusicByFolder(String path) {
        List<MusicInfo> musicList = new ArrayList<>();
        database.beginTransaction();
        Cursor c = null;
        try {
            String selection = StringDecryptor.decode("", "");
            String[] selectionArgs = { StringDecryptor.decode("", "") + path + StringDecryptor.decode("", "")};
            c = database.query(StringDecryptor.decode("", ""), null, selection, selectionArgs, null, null, null);
            musicList = readMusic(c);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) c.close();
        }
        return musicList;
    }

    public List<MusicInfo> getAllMusic() {
        StringDecryptor.decode("", "");
        List<MusicInfo> musicList = new ArrayList<>();
        Cursor c = null;
        database.beginTransaction();
        try {
            c = database.query(StringDecryptor.decode("", ""), null, null, null, null, null, null);
            musicList = readMusic(c);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) c.close();
        }
        return musicList;
    }

    public Map<Integer, Long> getAddTimeMap() {
        Map<Integer, Long> map = new HashMap<>();
        Cursor c = null;
        database.beginTransaction();
        try {
            c = database.query(StringDecryptor.decode("", ""), null, null, null, null, null, null);
            if (c != null) {
                while (c.moveToNext()) {
                    int idIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    int id = c.getInt(idIdx);

                    int addTimeIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    long addTime = c.getLong(addTimeIdx);
                    map.put(id, addTime);
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) c.close();
        }
        return map;
    }

    public List<MusicInfo> getMusicByIdsWithTime(Map<Integer, Long> idTimeMap) {
        StringBuffer placeholdersBuffer = new StringBuffer();
        placeholdersBuffer.append(StringDecryptor.decode("", ""));
        Set<Integer> ids = idTimeMap.keySet();
        String[] idsArr = new String[ids.size()];
        int i = 0;
        for (Integer id : ids) {
            placeholdersBuffer.append(StringDecryptor.decode("", ""));
            idsArr[i] = id + "";
            i += 1;
        }
        String placeholders = placeholdersBuffer.replace(placeholdersBuffer.length() - 1,
                placeholdersBuffer.length() , StringDecryptor.decode("", "")).toString();
        List<MusicInfo> musicList = new ArrayList<>();
        Cursor c = null;
        database.beginTransaction();
        try {
            c = database.query(StringDecryptor.decode("", ""), null,
                    placeholders,
                    idsArr, null, null, null);
            musicList = readMusicWithTime(c, idTimeMap);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) {
                c.close();
            }
        }
        return musicList;
    }

    // Loads the given ids, keeping the order in which they are passed.
    public List<MusicInfo> getMusicByIds(String[] ids) {
        StringBuffer orderByBuffer = new StringBuffer();
        orderByBuffer.append(StringDecryptor.decode("", ""));
        StringBuffer sb = new StringBuffer();
        sb.append(StringDecryptor.decode("", ""));
        for (int i = 0; i < ids.length; i++) {
            String id = ids[i];
            orderByBuffer.append(StringDecryptor.decode("", "") + id + StringDecryptor.decode("", "") + i);
            sb.append(StringDecryptor.decode("", ""));
        }
        String placeholders = sb.replace(sb.length() - 1,
                sb.length() , StringDecryptor.decode("", "")).toString();
        String orderBy = orderByBuffer.append(StringDecryptor.decode("", "")).toString();
        List<MusicInfo> musicList = new ArrayList<>();
        Cursor c = null;
        database.beginTransaction();
        try {
            c = database.query(StringDecryptor.decode("", ""), null, placeholders,
                    ids, null, null, orderBy);
            musicList = readMusic(c);

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
            if (c != null) c.close();
        }
        return musicList;
    }

    public List<MusicInfo> readMusic(Cursor c) {
        List<MusicInfo> musicList = new ArrayList<>();
        if (c != null) {
            try {
                while (c.moveToNext()) {
                    int idIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    int id = c.getInt(idIdx);

                    int nameIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String name = c.getString(nameIdx);

                    int singerIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String singer = c.getString(singerIdx);

                    int albumIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String album = c.getString(albumIdx);

                    int durationIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String duration = c.getString(durationIdx);

                    int pathIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String path = c.getString(pathIdx);

                    int parentPathIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String parentPath = c.getString(parentPathIdx);

                    int loveIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    int love = c.getInt(loveIdx);

                    int addTimeIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    long addTime = c.getLong(addTimeIdx);

                    int firstLetterIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String firstLetter = c.getString(firstLetterIdx);

                    int imageArtIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String imageArt = c.getString(imageArtIdx);

                    int songIdIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    int songId = c.getInt(songIdIdx);

                    int uriIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String uri = c.getString(uriIdx);

                    String albumId = "";
                    if (DbColumnChecker.hasColumn(database, StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))) {
                        int albumIdIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                        albumId = c.getString(albumIdIdx);
                    }
                    // Older rows carry the album id as the second part of the first-letter value.
                    if (TextUtils.isEmpty(albumId) && !TextUtils.isEmpty(firstLetter) && firstLetter.contains(AppConfig.SEPARATOR)) {
                        String[] split = firstLetter.split(AppConfig.SEPARATOR);
                        if (2 == split.length) {
                            albumId = split[1];
                        }
                    }
                    if (TextUtils.isEmpty(imageArt)) {
                        imageArt = AlbumArtPicker.pickRandomAlbumArt();
                        updateMusicImage(id + "", imageArt);
                    } else if (!imageArt.startsWith(StringDecryptor.decode("", "")) && !new File(imageArt).exists()) {
                        imageArt = AlbumArtPicker.pickRandomAlbumArt();
                        updateMusicImage(id + "", imageArt);
                    }

                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.setId(id);
                    musicInfo.setName(name);
                    musicInfo.setSinger(singer);
                    musicInfo.setAlbum(album);
                    musicInfo.setPath(path);
                    musicInfo.setParentPath(parentPath);
                    musicInfo.setLove(love);
                    musicInfo.setDuration(duration);
                    musicInfo.setFirstLetter(firstLetter);
                    musicInfo.setImageArtUri(imageArt);
                    musicInfo.setAddTime(addTime);
                    musicInfo.setSongId(songId);
                    musicInfo.setUri(uri);
                    if (!TextUtils.isEmpty(albumId)) {
                        try {
                            musicInfo.setAlbumId(Integer.parseInt(albumId));
                        } catch (Exception e) {

                        }
                    }

                    musicList.add(musicInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                c.close();
            }
        }
        return musicList;
    }

    public List<MusicInfo> readMusicWithTime(Cursor c, Map<Integer, Long> addTimeMap) {
        List<MusicInfo> musicList = null;
        if (c != null) {
            try {
                musicList = new ArrayList<>();
                while (c.moveToNext()) {
                    int idIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    int id = c.getInt(idIdx);

                    int nameIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String name = c.getString(nameIdx);

                    int singerIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String singer = c.getString(singerIdx);

                    int albumIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String album = c.getString(albumIdx);

                    int durationIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String duration = c.getString(durationIdx);

                    int pathIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String path = c.getString(pathIdx);

                    int parentPathIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String parentPath = c.getString(parentPathIdx);

                    int loveIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    int love = c.getInt(loveIdx);

                    int firstLetterIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String firstLetter = c.getString(firstLetterIdx);

                    int imageArtIdx = c.getColumnIndex(StringDecryptor.decode("", ""));
                    String imageArt = c.getString(imageArtIdx);

                    MusicInfo musicInfo = new MusicInfo();
                    musicInfo.setId(id);
                    musicInfo.setName(name);
                    musicInfo.setSinger(singer);
                    musicInfo.setAlbum(album);
                    musicInfo.setPath(path);
                    musicInfo.setParentPath(parentPath);
                    musicInfo.setLove(love);
                    musicInfo.setDuration(duration);
                    musicInfo.setFirstLetter(firstLetter);
                    musicInfo.setImageArtUri(imageArt);
                    musicInfo.setAddTime(addTimeMap.get(id));

                    musicList.add(musicInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                c.close();
            }
        }
        return musicList;
    }

    public int removeFromPlaylist(int playListId, int musicId) {
        String sql = StringDecryptor.decode("", "");
        database.execSQL(sql);
        int count = 0;
        try {
            String whereClause = StringDecryptor.decode("", "");
            String[] whereArgs = {musicId + "", playListId + ""};
            count = database.delete(StringDecryptor.decode("", ""), whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }
}
