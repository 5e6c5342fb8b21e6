package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.framework.widget.BottomTabView;
import com.framework.widget.ColorFilterImageView;
import com.framework.widget.CountDownButton;
import com.framework.widget.EnterLayout;
import com.framework.widget.NetworkHintView;
import com.framework.widget.NineImageLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import music.player.mp3.play.mplayer.R;

/** The framework's own controls (com.framework.widget), each doing its one thing. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkWidgetsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    // Selecting a tab swaps its icon and text colour (unset colours: black, the green default) and marks its children.
    @Test
    public void bottomTabSwapsIconAndColourOnSelection() {
        // The two drawables are any distinct resources; the colour attributes stay unset to check
        // the defaults.
        BottomTabView tab = new BottomTabView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tabIconNormal, "@drawable/gary_right")
                .addAttribute(R.attr.tabIconSelected, "@drawable/bg_ad_mark")
                .addAttribute(R.attr.tabText, "Songs")
                .build());
        assertEquals("Songs", tab.getTabText());
        // A new tab is unselected and shows the normal icon.
        assertSame(tab.normalIcon, tab.iconView.getDrawable());

        tab.setSelectState(true);
        assertTrue(tab.iconView.isSelected());
        assertSame(tab.selectedIcon, tab.iconView.getDrawable());
        // The default selected colour, fully opaque.
        assertEquals(0xFF4CAF65, tab.textView.getCurrentTextColor());

        tab.setSelectState(false);
        // Deselecting clears the tab's own selected state as well.
        assertFalse(tab.isSelected());
        assertSame(tab.normalIcon, tab.iconView.getDrawable());
        assertEquals(Color.BLACK, tab.textView.getCurrentTextColor());
    }

    // A press tints the image gray; lifting the finger sets the transparent filter that leaves the image as it is.
    @Test
    public void imageIsTintedGrayWhilePressed() {
        ColorFilterImageView image = new ColorFilterImageView(context);
        // Press at (5,5) at time 0; the up event at the same point 10 ms later ends it.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // PorterDuffColorFilter compares colour and mode, so a new instance matches.
        assertEquals(new PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY), image.getColorFilter());

        image.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        // Colour 0 is fully transparent, so SRC_ATOP leaves every pixel unchanged.
        assertEquals(new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP), image.getColorFilter());
    }

    // The button counts down in whole seconds while disabled, then is enabled again with the "get code" text.
    @Test
    public void countDownTicksThenReenables() {
        CountDownButton button = new CountDownButton(context);
        // Setting a total starts the count at once and disables the button.
        button.setTotalSecond(3);
        assertFalse(button.isEnabled());
        // The first tick, posted to the main looper, shows the full total "3s".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3s", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2s", button.getText().toString());
        assertFalse(button.isEnabled());

        // After all 3 seconds the button is enabled and shows the get_code text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(button.isEnabled());
        assertEquals(context.getString(R.string.get_code), button.getText().toString());
    }

    // Fault: the timer was built once, so a new total set after the first count was ignored.
    @Test
    public void countDownTakesANewTotalAfterTheFirstCount() {
        CountDownButton button = new CountDownButton(context);
        button.setTotalSecond(2);
        // 3 s is more than the 2 s total, so the first count has ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(button.isEnabled());

        // A new total restarts the count, and its first tick shows "5s".
        button.setTotalSecond(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5s", button.getText().toString());
    }

    // Fault: a count cancelled as the button left its window never finished, so start did nothing from then on.
    @Test
    public void countDownStartsAgainAfterLeavingTheWindowMidCount() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountDownButton button = new CountDownButton(activity);
        // The button must be attached so that replacing the content detaches it mid-count.
        activity.setContentView(button);
        button.setTotalSecond(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Replacing the content detaches the button with 2 s left; setting it back attaches it
        // again.
        activity.setContentView(new View(activity));
        activity.setContentView(button);

        // start must begin a fresh count from the whole total.
        button.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3s", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(button.isEnabled());
    }

    // The entry row shows its subject and content from its attributes, hides the arrow on request, returns the content trimmed.
    @Test
    public void enterLayoutShowsSubjectAndContent() {
        EnterLayout row = new EnterLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.textSubject, "Name")
                .addAttribute(R.attr.text_content, "Tom")
                .addAttribute(R.attr.hideArrow, "true")
                .build());
        assertEquals("Name", row.subjectView.getText().toString());
        assertEquals("Tom", row.getContent());
        assertEquals(View.INVISIBLE, row.arrowView.getVisibility());

        row.setContent(" Ann ");
        assertEquals("Ann", row.getContent());
    }

    // Fault: the content size was read from textSize, so rightTextSize was ignored and the content stayed at 14sp.
    @Test
    public void enterLayoutSizesTheContentByRightTextSize() {
        EnterLayout row = new EnterLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rightTextSize, "20")
                .build());
        // The expected size is 20 sp in pixels at the test display's density.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, context.getResources().getDisplayMetrics());
        assertEquals(px, row.contentView.getTextSize(), 0.01f);
    }

    // Offline the hint shows when its activity resumes; a connectivity broadcast hides it once online; a tap opens the wireless settings.
    @Test
    public void networkHintShowsWhileOffline() {
        Utils.init(context); // blankj keeps the first test's Application; the app itself has only one
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network means offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NetworkHintView hint = new NetworkHintView(activity);
        // The hint starts hidden, so its becoming visible shows that the offline check ran.
        hint.setVisibility(View.GONE);
        activity.setContentView(hint);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, hint.getVisibility());

        // A connected Wi-Fi network; the broadcast makes the hint check again.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, hint.getVisibility());

        // Tapping rlNoNet starts the wireless settings screen.
        hint.findViewById(R.id.rlNoNet).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(context).getNextStartedActivity().getAction());
    }

    // Four images lie as 2 x 2 square cells, five and more three to a row.
    @Test
    public void nineImageGridLaysOutTwoByTwoThenThreeToARow() {
        NineImageLayout grid = new NineImageLayout(context, null);
        // 4 children in 300 px: 2 columns of 150 and 2 rows, so 300 high; the fourth child sits at
        // (150,150).
        for (int i = 0; i < 4; i++) grid.addView(new View(context));
        layout(grid);
        assertEquals(300, grid.getMeasuredHeight());
        View last = grid.getChildAt(3);
        assertEquals(150, last.getLeft());
        assertEquals(150, last.getTop());
        assertEquals(150, last.getWidth());

        // 5 children: 3 columns of 100 and 2 rows, so 200 high; the fifth child sits in row 2,
        // column 2, at (100,100).
        grid.addView(new View(context));
        layout(grid);
        assertEquals(200, grid.getMeasuredHeight());
        last = grid.getChildAt(4);
        assertEquals(100, last.getLeft());
        assertEquals(100, last.getTop());
        assertEquals(100, last.getHeight());
    }

    /**
     * Exactly 300 px wide with the height unconstrained, so the grid picks its height from its
     * rows.
     */
    private static void layout(View view) {
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
