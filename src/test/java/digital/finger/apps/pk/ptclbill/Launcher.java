/*
 * main hands the screen name to the test through the screen system property, because JUnitCore
 * runs Window as a class and passes it no arguments. Window then does the work inside Robolectric.
 * It rejects an unknown name before launching and draws the decor view into a bitmap once the
 * looper has settled. It then walks the view tree to print texts, adding the latest dialog's texts
 * when one is showing.
 */
package digital.finger.apps.pk.ptclbill;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric, its host here: MainActivity comes up, the screen named on the
 * command line (home, companies, more) is opened from the bottom bar, the window is saved as
 * target/screen-NAME.png and the texts on screen are printed.
 */
public final class Launcher {
    private static final Map<String, Integer> SCREENS = Map.of(
            "home", R.id.homeFragment, "companies", R.id.electricityFragment2, "more", R.id.moreFragment);

    public static void main(String[] args) {
        // With no argument the home screen is shown; arguments after the first are ignored.
        System.setProperty("screen", args.length > 0 ? args[0] : "home");
        Result result = JUnitCore.runClasses(Window.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 when the test passed and 1 when it failed or threw.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Window {
        @Test
        public void show() throws IOException {
            String screen = System.getProperty("screen");
            Integer destination = SCREENS.get(screen);
            if (destination == null) {
                throw new IllegalArgumentException("Unknown screen '" + screen + "': use one of " + SCREENS.keySet());
            }
            MainActivity activity = AppHarness.launch();
            BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation_id);
            bar.setSelectedItemId(destination);
            AppHarness.idle();

            View root = activity.getWindow().getDecorView();
            // Width and height come from the laid-out decor view; createBitmap throws if either is
            // zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory; if target does not exist,
            // FileOutputStream throws FileNotFoundException.
            File file = new File("target/screen-" + screen + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen '" + screen + "' saved as " + file.getPath() + "; texts on screen:");
            printTexts(root);
            // A dialog draws in its own window, outside the activity's decor view. getLatestDialog
            // can return one already dismissed, hence the isShowing check.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog:");
                printTexts(dialog.getWindow().getDecorView());
            }
        }

        private static void printTexts(View view) {
            // An invisible or gone view is skipped together with all its children.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}
