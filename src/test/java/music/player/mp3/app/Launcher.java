/*
 * Runs the app's start flow in a plain JVM: main runs this class's single test through JUnitCore
 * and exits with 0 only if exactly that one test ran and passed. start builds activities with
 * Robolectric from SplashActivity onward, at most five, each from the intent the previous one
 * started. It then lays out the last activity's decor view at 480 by 800, prints its visible texts
 * and writes its drawing to a PNG. An exception during an activity's setup is printed and the
 * chain still goes on from whatever that activity started.
 */
package music.player.mp3.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import music.player.mp3.app.ui.main.activity.SplashActivity;

/**
 * The README's start command (mvn exec:exec@launch / exec:java@launch-inproc): the host's part only. Under Robolectric
 * it launches the launcher activity, follows each activity it starts, prints the texts of the screen last shown and
 * draws it into a PNG under target/; where a screen stops while it starts, it says where and why.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        // Prints each failure's full stack trace.
        result.getFailures().forEach(f -> System.out.println("LAUNCHER FAILED: " + f.getTrace()));
        // Robolectric leaves non-daemon threads behind: exit explicitly
        System.exit(result.wasSuccessful() && result.getRunCount() == 1 ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The first intent names the splash activity by class; each later one is whatever the
        // previous activity started.
        Intent intent = new Intent(App.getInstance(), SplashActivity.class);
        Activity activity = null;
        // Ends when an activity starts nothing or after five activities, so screens that keep
        // starting others cannot loop forever.
        for (int i = 0; intent != null && i < 5; i++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent);
            activity = controller.get();
            System.out.println("START: " + activity.getClass().getName());
            try {
                // setup runs create, start, resume and makes the window visible; idling the main
                // looper then runs posted work, which may start the next activity.
                controller.setup();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException e) {
                // Only the top frame is reported, naming where the exception was thrown.
                StackTraceElement at = e.getStackTrace()[0];
                System.out.println("START STOPS in " + activity.getClass().getSimpleName() + ": " + e + "\n  thrown at " + at
                        + (at.getClassName().endsWith("DataBinderMapperImpl") ? "\n  (the data-binding mapper compares"
                        + " the layout's tag with a hidden, empty string and refuses it; the screen stays as far as it got)" : ""));
            }
            // Read even after a failed setup, so the chain follows anything the activity started
            // before it stopped; null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }

        // activity is the last one built, even if its setup failed.
        View root = activity.getWindow().getDecorView();
        int w = 480, h = 800;
        // Exact specs force the whole tree to the bitmap's 480 by 800 size, and layout positions
        // the views before they are drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("SCREEN " + activity.getClass().getSimpleName() + " texts: " + texts);

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The output path can be set with the system property example.png; a relative path
        // resolves against the working directory.
        File png = new File(System.getProperty("example.png", "target/launcher.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // compress returns false when it cannot encode, which here becomes an exception that
            // fails the run.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) throw new IllegalStateException("PNG not written");
        }
        System.out.println("PNG: " + png);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Loads the activity class named by the intent's component so Robolectric can build that
        // activity.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not visible skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped; texts are gathered depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
