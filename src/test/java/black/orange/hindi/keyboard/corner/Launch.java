/*
 * Starts the app under a simulated Android host and reports where it ends up. app() launches
 * SplashActivity with the storage permission already granted, waits past its routing delay, and
 * follows the one activity it started, if any. keyboard() takes the keyboard container that a
 * KeyboardHost exposes. Both hand their root view to show(), which lays the view out if needed,
 * prints every visible text, and writes a PNG under target/screens. Native graphics mode lets the
 * drawn bitmap hold real pixels.
 */
package black.orange.hindi.keyboard.corner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import black.orange.hindi.keyboard.corner.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start commands: Robolectric plays the host, starts the app at its launcher activity
 * (or the keyboard service in an editor), prints the screen it reached and saves a screenshot in
 * target/screens. Run only by name (mvn test -Dtest=Launch#app or Launch#keyboard).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void app() throws Exception {
        // The setup screens bounce their button without end: frames wait for the clock.
        ShadowChoreographer.setPaused(true);
        // The user grants the storage permission that the splash screen asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() runs the activity through create, start and resume in one call.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of main-looper time covers the splash delay, which SplashActivityTest pins
        // between 2.9 and 3 seconds, so its routing start has run.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        // This is null when the splash started nothing, for example while it still waits on a
        // permission. The report then shows the splash itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            // The class comes from the started intent's component name. asSubclass throws
            // ClassCastException if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Building with the same intent hands the next screen whatever extras the splash put
            // in it.
            activity = Robolectric.buildActivity(type, next).setup().get();
            // One second lets the next screen's posted work run before it is drawn.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        // The decor view is the whole window, so the screenshot includes every part of the screen.
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView(), "app");
    }

    @Test
    public void keyboard() throws Exception {
        KeyboardHost host = new KeyboardHost();
        show("FancyKeyboard in an editor", host.ime.keyboardContainer, "keyboard");
    }

    /**
     * A width of zero means the view was never laid out, as with a container that is not attached
     * to a window. The view is then measured at exactly the display width and at most the display
     * height. Texts are printed as "Screen reached: <screen> | text | text".
     */
    private static void show(String screen, View root, String name) throws Exception {
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Screen reached: " + screen + texts);
        // createBitmap throws on a zero width or height, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // This relative path resolves against the working directory, which under Maven is the
        // module root.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Walks the views depth-first, parents before children. An invisible or gone view is skipped
     * together with its whole subtree, so hidden texts never reach the report.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
