/*
 * Stand-in for the file picker's path-bar item (part of the unserved file-picker code the app imports under this
 * obfuscated package): one segment name and the path up to it.
 */
package path;

public class PathItem {
    private final String name;
    private final String path;

    public PathItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
