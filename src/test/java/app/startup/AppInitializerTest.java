/*
 * Robolectric tests for AppInitializer, driven by four small Initializer classes. First and Second
 * append to the static created list when created, so the list records which components ran and in
 * what order; the two Cycle classes record nothing. The first test registers components through a
 * metadata Bundle and checks dependency order and that nothing is created twice. The second checks
 * that a dependency loop is refused.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import digital.finger.apps.pk.ptclbill.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    static final List<String> created = new ArrayList<>();

    public static class First implements Initializer<String> {
        public String create(Context context) {
            created.add("first");
            return "first";
        }

        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of();
        }
    }

    public static class Second implements Initializer<String> {
        public String create(Context context) {
            created.add("second");
            return "second";
        }

        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of(First.class);
        }
    }

    public static class CycleA implements Initializer<String> {
        public String create(Context context) {
            return "a";
        }

        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of(CycleB.class);
        }
    }

    /**
     * Keeps CycleA's create but depends on CycleA, so the chain CycleA, CycleB, CycleA loops.
     */
    public static class CycleB extends CycleA {
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of(CycleA.class);
        }
    }

    @Test
    public void createsListedComponentsDependenciesFirstAndOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // A metadata entry counts as a startup component only when its value equals this string;
        // the key is the class name.
        String startup = context.getString(R.string.androidx_startup);
        Bundle metadata = new Bundle();
        // Second is listed before First, so First being created first comes from Second's
        // dependencies, not from listing order.
        metadata.putString(Second.class.getName(), startup);
        metadata.putString(First.class.getName(), startup);
        // Not marked as a startup component, so its cycle is never entered.
        metadata.putString(CycleA.class.getName(), "other");
        AppInitializer initializer = new AppInitializer(context);
        initializer.discoverComponents(metadata);
        assertEquals(List.of("first", "second"), created);
        // Second already exists from discovery, so this returns its value and created stays at two
        // entries.
        assertEquals("second", initializer.initializeComponent(Second.class, new HashSet<>()));
        assertEquals(2, created.size());
    }

    @Test
    public void refusesCycle() {
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());
        assertThrows(StartupException.class, () -> initializer.initializeComponent(CycleA.class, new HashSet<>()));
    }
}
