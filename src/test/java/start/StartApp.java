/*
 * Finds the launcher activity's class name in the manifest text and builds that activity under
 * Robolectric. It then draws the window at a fixed 1080×1920 into a bitmap, writes it as a PNG,
 * and walks the view tree to print every shown, non-empty text.
 */
package start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The README's start command: launches the launcher activity of AndroidManifest.xml under
 * Robolectric, saves the screen to target/screen.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String manifest = new String(Files.readAllBytes(new File("src/main/AndroidManifest.xml").toPath()), "UTF-8");
        // Matches only an activity whose name starts with a dot and whose first intent-filter
        // child is the MAIN action; e.g. <activity android:name=".MainActivity"> followed by that
        // filter gives group 1 "MainActivity".
        Matcher launcher = Pattern.compile("<activity android:name=\"\\.(\\w+)\"[^>]*>\\s*<intent-filter>\\s*<action android:name=\"android.intent.action.MAIN\"").matcher(manifest);
        // If nothing matches, group(1) below throws IllegalStateException.
        launcher.find();
        // The package prefix is fixed, and asSubclass throws ClassCastException for a class that
        // is not an Activity.
        Class<? extends Activity> type = Class.forName("com.calrenor.goldMessages." + launcher.group(1)).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // Exact measure specs fix the size whatever the emulated display is, and layout must
        // follow before draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Real pixels come from the NATIVE graphics mode set on the class.
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + type.getName() + "; screen saved to target/screen.png; texts on screen:");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown drops views that are hidden themselves or sit under a hidden parent; empty texts
        // are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Each parent is visited before its children, and children in index order, so texts print
        // top of the tree first.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
