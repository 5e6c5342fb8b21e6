/*
 * Holds a referrer's display count, four by default.
 */
package music.player.mp3.app.referrer;

public class SpecialReferrer extends BaseReferrer {

    /**
     * 显示次数
     */
    public int times = 4;
}
