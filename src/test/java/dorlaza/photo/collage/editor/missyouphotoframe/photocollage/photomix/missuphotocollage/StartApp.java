package dorlaza.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here: the manifest's launcher activity with the
 * manifest's Application, and writes a PNG screenshot of the first screen to the path given.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Runs the test below through JUnitCore, prints each failure's trace to stderr, and exits with
     * 0 on success and 1 otherwise.
     */
    public static void main(String[] args) {
        // A system property, since Robolectric loads this class again in its own class loader.
        System.setProperty("start.screenshot", args.length > 0 ? args[0] : "start-screen.png");
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Same default as main, so running the test on its own also writes start-screen.png.
        String output = System.getProperty("start.screenshot", "start-screen.png");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity answering the launcher intent. If none answers, get(0) fails with an
        // IndexOutOfBoundsException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        View screen = activity.getWindow().getDecorView();
        // setup() gives the decor view its size. A zero width or height would make createBitmap
        // throw an IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(output)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen of " + type.getSimpleName() + " written to " + output);
    }
}
