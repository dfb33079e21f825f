/*
 * Robolectric tests for InstantAppChecker and PackageQuery. The first checks that isInstantApp2
 * says false for the test application and returns the static cachedIsInstantApp once that is set
 * to true. It then says false again for a context with a different application context. The second
 * expects PackageQuery to find the app's own package and to throw NameNotFoundException for an
 * unknown one.
 */
package app.instant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstantAppTest {
    @Test
    public void answerIsCachedPerContext() {
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(InstantAppChecker.isInstantApp2(app));
        InstantAppChecker.cachedIsInstantApp = Boolean.TRUE;
        assertTrue(InstantAppChecker.isInstantApp2(app));
        // Its application context is the wrapper itself rather than app, so the cached true answer
        // is not returned for it.
        Context other = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        assertFalse(InstantAppChecker.isInstantApp2(other));
    }

    @Test
    public void lookupsAnswerForInstalledAndMissingPackage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageQuery query = new PackageQuery(app);
        assertEquals(app.getPackageName(), query.getPackageInfo(app.getPackageName(), 0).packageName);
        assertThrows(PackageManager.NameNotFoundException.class, () -> query.getApplicationInfo("no.such.app", 0));
    }
}
