/*
 * Stand-in for MaterialFilePicker's utils.FileUtils (com.nbsp, not served; the code imports it under this
 * obfuscated package): parent and ancestor checks on files.
 */
package fileutil;

import java.io.File;

public class FileUtils {

    public static File getParentOrNull(File file) {
        return file.getParentFile();
    }

    public static boolean isChildOf(File child, File root) {
        for (File file = child; file != null; file = file.getParentFile()) {
            if (file.equals(root)) {
                return true;
            }
        }
        return false;
    }
}
