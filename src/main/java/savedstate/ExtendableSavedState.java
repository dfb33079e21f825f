/*
 * Parcelable saved state that carries the parent's super state plus a map of named Bundles.
 * writeToParcel writes the super state, the entry count, a key array and a Bundle array. The
 * Parcel constructor reads them back in that same order and rebuilds the map, so the two methods
 * must change together. CREATOR sends both createFromParcel variants to that constructor.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

public final class ExtendableSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
        @Override
        public final Object createFromParcel(Parcel source) {
            // Without a class loader, null is passed on to the superclass constructor.
            return new ExtendableSavedState(source, (ClassLoader) null);
        }

        @Override
        public final Object createFromParcel(Parcel source, ClassLoader loader) {
            return new ExtendableSavedState(source, loader);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
    /**
     * Each key is paired with its Bundle by index when written and read.
     */
    public final SimpleArrayMap<String, Bundle> states;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExtendableSavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(this.states);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(getSuperState(), flags);
        int size = this.states.size();
        out.writeInt(size);
        // Parallel arrays keep each pair together: with two entries, keys[0] and values[0] both
        // come from map index 0, and the reader puts them back as one pair.
        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            values[i] = this.states.valueAt(i);
        }
        out.writeStringArray(keys);
        // The Bundles are written with flag 0 rather than the caller's flags.
        out.writeTypedArray(values, 0);
    }

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        int size = source.readInt();
        // readStringArray and readTypedArray fill arrays that already exist, so both are sized
        // from the count read just before.
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] values = new Bundle[size];
        source.readTypedArray(values, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], values[i]);
        }
    }
}
