/*
 * Checks that ViewInject.init wires annotated private click methods, and that EventTracker
 * delivers posts by tag. The Target and Subscriber classes record each call as a name or a payload
 * in a list, and each test compares that list with what it expects. Each click test first adds
 * id-bearing children to a LinearLayout, then calls ViewInject.init with a fresh Target, then
 * clicks. The bus test drains the main looper after each post before it checks the list.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.framework.ioc.MultiClick;
import com.framework.ioc.OnClick;
import com.framework.ioc.ViewInject;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import eventbus.EventTracker;
import music.player.mp3.play.mplayer.R;

/** The framework's click wiring (com.framework.ioc.ViewInject) and the event bus (eventbus.EventTracker). */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    /**
     * The test passes a Target to init, yet expects this private handler on the superclass to run,
     * so the wiring has to search up the class chain.
     */
    static class BaseTarget {
        final List<String> clicks = new ArrayList<>();

        @OnClick(R.id.themeImage)
        private void onImage(View view) {
            clicks.add("image");
        }
    }

    static class Target extends BaseTarget {
        /**
         * One method is bound to two ids; no view with R.id.list exists under the test root, so
         * init has to skip that id without failing.
         */
        @OnClick({R.id.unlock_btn, R.id.list})
        private void onUnlock(View view) {
            clicks.add("unlock");
        }

        @MultiClick
        @OnClick(R.id.banner_view)
        private void onBanner(View view) {
            clicks.add("banner");
        }
    }

    static class Subscriber {
        final List<String> received = new ArrayList<>();

        /**
         * The String parameter matches the payload posted under the freshPlayList tag; posts under
         * any other tag must not reach this method.
         */
        @Subscribe(tags = @Tag("freshPlayList"))
        public void onFreshPlayList(String message) {
            received.add(message);
        }
    }

    /**
     * The child is attached to root so that a lookup by id under root finds it; the view is
     * returned so the test can click it.
     */
    private static View child(LinearLayout root, int id) {
        View view = new View(root.getContext());
        view.setId(id);
        root.addView(view);
        return view;
    }

    @Test
    public void onClickReachesPrivateMethodsUpTheClassChainAndSkipsMissingIds() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        View image = child(root, R.id.themeImage);
        View unlock = child(root, R.id.unlock_btn); // R.id.list is not under this root
        Target target = new Target();
        ViewInject.init(root, target);
        image.performClick();
        unlock.performClick();
        // The list order shows that each click ran its own handler once, in the order the clicks
        // were made.
        assertEquals(List.of("image", "unlock"), target.clicks);
    }

    @Test
    public void multiClickDropsASecondQuickClick() {
        LinearLayout root = new LinearLayout(RuntimeEnvironment.getApplication());
        View banner = child(root, R.id.banner_view);
        Target target = new Target();
        ViewInject.init(root, target);
        banner.performClick();
        banner.performClick();
        assertEquals(1, target.clicks.size());
        // Advancing the main looper clock by exactly the interval makes the next click count, so
        // the interval is measured on the clock that Robolectric moves here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewInject.MULTI_CLICK_INTERVAL));
        banner.performClick();
        assertEquals(2, target.clicks.size());
    }

    @Test
    public void busPostReachesItsTaggedSubscriberUntilUnregistered() {
        Subscriber subscriber = new Subscriber();
        EventTracker.getDefault().register(subscriber);
        // The otherTag post checks that the tag filters delivery: its payload must not appear in
        // the list.
        EventTracker.getDefault().post("freshPlayList", "one");
        EventTracker.getDefault().post("otherTag", "other");
        // Idling runs anything the bus has queued on the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("one"), subscriber.received);

        // After unregister, a post under the same tag followed by an idle leaves the list at its
        // one earlier entry.
        EventTracker.getDefault().unregister(subscriber);
        EventTracker.getDefault().post("freshPlayList", "two");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("one"), subscriber.received);
    }
}
