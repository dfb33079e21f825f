/*
 * Checks that an ExtendableSavedState read from a hand-built parcel writes itself back in the same
 * layout, so a second read gives the same super state and the same keyed Bundles.
 */
package savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {
    private static Bundle bundle(int value) {
        Bundle bundle = new Bundle();
        bundle.putInt("v", value);
        return bundle;
    }

    private static ExtendableSavedState read(Parcel parcel) {
        // Rewinds to the start before reading, since writing leaves the position at the end of the
        // data.
        parcel.setDataPosition(0);
        return ExtendableSavedState.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void comesBackEqualThroughParcel() {
        Parcel parcel = Parcel.obtain();
        // The layout is: a null super state, the count 2, the keys, then the Bundles as a typed
        // array matched to the keys by index. So "one" gets v=1 and "two" gets v=2.
        parcel.writeParcelable(null, 0);
        parcel.writeInt(2);
        parcel.writeStringArray(new String[] {"one", "two"});
        parcel.writeTypedArray(new Bundle[] {bundle(1), bundle(2)}, 0);
        ExtendableSavedState state = read(parcel);

        Parcel out = Parcel.obtain();
        state.writeToParcel(out, 0);
        ExtendableSavedState back = read(out);
        // assertSame rather than assertEquals: reading the super state on both passes must give
        // the very same object.
        assertSame(state.getSuperState(), back.getSuperState());
        assertEquals(2, back.states.size());
        assertEquals(1, back.states.get("one").getInt("v"));
        assertEquals(2, back.states.get("two").getInt("v"));
    }
}
