package jc;

/**
 * The custom sleep-timer time restored at start (AppPrefs keeps it under the screen width and
 * height): width = hours, height = minutes.
 */
public class ScreenSize {
    /**
     * A single shared instance, so a setter's change is seen by every reader.
     */
    public static final ScreenSize instance = new ScreenSize();

    public int width;
    public int height;

    public static ScreenSize getInstance() {
        return instance;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
