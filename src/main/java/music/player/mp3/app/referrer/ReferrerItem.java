package music.player.mp3.app.referrer;

/**
 * 常规引导
 */
public class ReferrerItem extends BaseReferrer {
}
