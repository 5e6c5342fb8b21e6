/*
 * Stand-in for MaterialFilePicker's filter.FileFilter (com.nbsp, not served; the code imports it under this
 * obfuscated package): a java.io.FileFilter that can travel in a fragment's arguments.
 */
package filter;

import java.io.Serializable;

public interface FileFilter extends java.io.FileFilter, Serializable {
}
