/*
 * Shared Robolectric helpers for the app tests. launch takes MainActivity through create, start
 * and resume, and navigate moves the NavController. Both then drain the main looper so fragment
 * transactions have run before the test reads the screen. fragment fails the test with an
 * AssertionError when no child of the navigation host has the wanted type.
 */
package digital.finger.apps.pk.ptclbill;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import org.robolectric.Robolectric;

/**
 * Starts MainActivity as the launcher does, and finds its screens in the navigation host.
 */
public final class AppHarness {
    private AppHarness() {
    }

    public static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Runs the tasks already due on the main looper; tasks posted with a delay stay queued
        // until the clock advances.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.fragmentContainer);
    }

    public static void navigate(MainActivity activity, int destinationId) {
        nav(activity).navigate(destinationId);
        idle();
    }

    public static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("No " + type.getSimpleName() + " on screen");
    }
}
