/*
 * Stand-in for MaterialFilePicker's directory listing (com.nbsp utils.FileUtils.getFileList, not served; the code
 * imports it under this obfuscated package): the directory's files that pass the filter, folders first, by name.
 */
package fileutil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import filter.FileFilter;

public class FileListFactory {

    public static List<File> getFileList(File directory, FileFilter filter) {
        File[] files = directory.listFiles(filter);
        if (files == null) {
            return new ArrayList<>();
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        Collections.sort(list, Comparator.comparing((File file) -> !file.isDirectory())
                .thenComparing(file -> file.getName().toLowerCase()));
        return list;
    }
}
