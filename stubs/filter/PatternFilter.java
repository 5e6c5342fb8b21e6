/*
 * Stand-in for MaterialFilePicker's filter.PatternFilter (com.nbsp, not served; the code imports it under this
 * obfuscated package): accepts files whose name matches the pattern; directories pass unless they are
 * filtered too.
 */
package filter;

import java.io.File;
import java.util.regex.Pattern;

public class PatternFilter implements FileFilter {
    private final Pattern pattern;
    private final boolean filterDirectories;

    public PatternFilter(Pattern pattern, boolean filterDirectories) {
        this.pattern = pattern;
        this.filterDirectories = filterDirectories;
    }

    @Override
    public boolean accept(File file) {
        return file.isDirectory() && !filterDirectories || pattern.matcher(file.getName()).matches();
    }
}
