/*
 * Discovers startup Initializer classes from a metadata bundle and creates each one after its
 * dependencies, working depth first. A single shared instance keeps every created result in
 * initializedComponents, so each class's create runs at most once per instance. A set of classes
 * still under construction, passed down the recursion, catches dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import digital.finger.apps.pk.ptclbill.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AppInitializer {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet discoveredComponents;
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        // Keeps the application context rather than the caller's context, because the instance
        // outlives any single screen.
        this.context = context.getApplicationContext();
        this.discoveredComponents = new HashSet();
        this.initializedComponents = new HashMap();
    }

    /**
     * The first caller's context builds the instance. Contexts passed in later calls are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null bundle does nothing. A key counts only when its string value equals the startup
     * resource string. A matching key that names a class which is not an Initializer is skipped
     * silently, while a class name that cannot be found ends in a StartupException.
     */
    public final void discoverComponents(Bundle bundle) {
        String string = this.context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // One set is shared across all roots, so a cycle is caught even when it is entered
                // from different starting classes.
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    if (string.equals(bundle.getString(key, null))) {
                        Class<Initializer> cls2 = Initializer.class;
                        Class cls = Class.forName(key);
                        if (cls2.isAssignableFrom(cls)) {
                            this.discoveredComponents.add(cls);
                        }
                    }
                }
                // Walks every class discovered so far, including ones from earlier calls. Classes
                // that are already built come straight back from the cache.
                for (Class cls : (HashSet<Class>) this.discoveredComponents) {
                    initializeComponent(cls, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Example: if A depends on B, A joins initializing, B is built and cached, then A.create runs,
     * A leaves the set and A's result is cached and returned.
     */
    public final <T> T initializeComponent(Class<? extends Initializer<?>> componentClass, Set<Class<?>> initializing) {
        Object created;
        try {
            if (androidx.tracing.Trace.isEnabled()) {
                Trace.beginSection(componentClass.getSimpleName());
            }
            // A class already on the current construction path means a loop, such as A needs B and
            // B needs A.
            if (initializing.contains(componentClass)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", componentClass.getName()));
            }
            if (!this.initializedComponents.containsKey(componentClass)) {
                initializing.add(componentClass);
                try {
                    Initializer initializer = (Initializer) componentClass.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class cls = (Class) it.next();
                            // A dependency that is already built is not visited again.
                            if (!this.initializedComponents.containsKey(cls)) {
                                initializeComponent(cls, initializing);
                            }
                        }
                    }
                    created = initializer.create(this.context);
                    // Only classes still being built stay in the set, so a later request is judged
                    // against the current path alone.
                    initializing.remove(componentClass);
                    this.initializedComponents.put(componentClass, created);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                created = this.initializedComponents.get(componentClass);
            }
            return (T) created;
        } finally {
            // Runs on every exit path, including thrown errors.
            Trace.endSection();
        }
    }
}
