/*
 * Stand-in for MaterialFilePicker's filter.CompositeFilter (com.nbsp, not served; the code imports it under this
 * obfuscated package): accepts a file when every one of its filters does.
 */
package filter;

import java.io.File;
import java.util.List;

public class CompositeFilter implements FileFilter {
    private final List<FileFilter> filters;

    public CompositeFilter(List<FileFilter> filters) {
        this.filters = filters;
    }

    @Override
    public boolean accept(File file) {
        for (FileFilter filter : filters) {
            if (!filter.accept(file)) {
                return false;
            }
        }
        return true;
    }
}
