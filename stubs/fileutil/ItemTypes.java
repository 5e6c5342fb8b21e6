/*
 * Stand-in for MaterialFilePicker's FileTypeUtils.FileType (com.nbsp, not served; the code imports it under this
 * obfuscated package): the kind of a listed item, a folder or a (music) file.
 */
package fileutil;

import java.io.File;

public class ItemTypes {

    public enum Kind {
        DIRECTORY, MUSIC
    }

    public static Kind of(File file) {
        return file.isDirectory() ? Kind.DIRECTORY : Kind.MUSIC;
    }
}
