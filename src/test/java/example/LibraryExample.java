/*
 * A runnable main that starts JUnit itself on the nested Calls test, which Robolectric runs. Calls
 * prints one line for each of these: sequences, EventLoop, HandlerCompat, ExtendableSavedState,
 * AppInitializer with the Greeting initializer, InstantAppChecker and PackageQuery. Any failures
 * are printed as stack traces, and success or failure becomes the process exit status.
 */
package example;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import androidx.startup.Initializer;

import app.instant.InstantAppChecker;
import app.instant.PackageQuery;
import app.startup.AppInitializer;
import eventloop.EventLoop;
import eventloop.y;
import handlercompat.HandlerCompat;
import savedstate.ExtendableSavedState;
import sequences.SequencesKt;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Calls each library part once and prints what it gave. Runs under Robolectric. */
public class LibraryExample {
    public static void main(String[] args) {
        // This must be set before JUnitCore starts the Robolectric runner. It tells Robolectric to
        // instrument Android classes at run time instead of using its preinstrumented jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Calls.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // Robolectric's looper thread is not a daemon, and exec:java would wait for it forever.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * An Initializer with no dependencies. create returns a greeting built from the package name,
     * and AppInitializer is asked for it by class below.
     */
    public static class Greeting implements Initializer<String> {
        public String create(Context context) {
            return "hello from " + context.getPackageName();
        }

        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of();
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Calls {
        @Test
        public void callEachPart() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            // Starts at 1 and doubles while the value is below 4. At 4 the function returns null,
            // which ends the sequence, so this prints 1, 2, 4.
            System.out.println("generateSequence: " + SequencesKt.toList(SequencesKt.generateSequence(1, x -> x < 4 ? x * 2 : null)));

            EventLoop loop = new EventLoop() {
            };
            loop.enqueue((y<Object>) () -> System.out.println("EventLoop: ran a queued task"));
            // The first call runs the queued task, which prints its own line first. The second
            // call finds the queue empty, so this line shows true, then false.
            System.out.println("EventLoop: processNextTask " + loop.processNextTask() + ", then " + loop.processNextTask());

            Handler handler = HandlerCompat.createHandler(Looper.getMainLooper());
            handler.post(() -> System.out.println("HandlerCompat: posted task ran on " + Thread.currentThread().getName()));
            // The posted runnable runs only when the main looper is idled here.
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            // The parcel is written in the layout CREATOR reads: a null super state, the entry
            // count, the key array, then the Bundles as a typed array in key order.
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable(null, 0);
            parcel.writeInt(1);
            parcel.writeStringArray(new String[] {"form"});
            Bundle bundle = new Bundle();
            bundle.putString("name", "Ali");
            parcel.writeTypedArray(new Bundle[] {bundle}, 0);
            parcel.setDataPosition(0);
            ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(parcel);
            Parcel out = Parcel.obtain();
            // Writing the state out and reading it back shows that the "form" entry keeps its
            // Bundle, including name, through a round trip.
            state.writeToParcel(out, 0);
            out.setDataPosition(0);
            System.out.println("ExtendableSavedState: " + ExtendableSavedState.CREATOR.createFromParcel(out).states.get("form").getString("name"));

            // initializeComponent receives the Greeting class and a new empty HashSet, and returns
            // the String that create built.
            String greeting = new AppInitializer(context).initializeComponent(Greeting.class, new HashSet<>());
            System.out.println("AppInitializer: " + greeting);

            System.out.println("InstantAppChecker: instant app " + InstantAppChecker.isInstantApp2(context));
            System.out.println("PackageQuery: label " + new PackageQuery(context).getApplicationLabel(context.getPackageName()));
        }
    }
}
