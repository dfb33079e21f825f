/*
 * Navigation direction for moving from the home screen to the delete screen. It carries a list
 * name and a list id and packs them into a bundle under the keys getRecievedListName and
 * getRecievedListId. Equality, hashing and the string form are all based on those two values.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import app.support.NullChecks;

import digital.finger.apps.pk.ptclbill.R;

public final class HomeToDeleteFragmentAction implements NavDirections {
    public final String getRecievedListName;
    public final String getRecievedListId;

    public HomeToDeleteFragmentAction(String getRecievedListName, String getRecievedListId) {
        this.getRecievedListName = getRecievedListName;
        this.getRecievedListId = getRecievedListId;
    }

    @Override
    public final Bundle getArguments() {
        // A new bundle is built on every call. Null values are stored as null entries, so the keys
        // are always present.
        Bundle bundle = new Bundle();
        bundle.putString("getRecievedListName", this.getRecievedListName);
        bundle.putString("getRecievedListId", this.getRecievedListId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The action id is fixed, so every instance takes the same navigation edge.
        return R.id.action_homeFragment_to_deleteFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeToDeleteFragmentAction)) {
            return false;
        }
        HomeToDeleteFragmentAction homeToDeleteFragmentAction = (HomeToDeleteFragmentAction) obj;
        // Name is compared first, then id. Null values compare equal to null.
        if (!NullChecks.areEqual(this.getRecievedListName, homeToDeleteFragmentAction.getRecievedListName)) {
            return false;
        }
        return NullChecks.areEqual(this.getRecievedListId, homeToDeleteFragmentAction.getRecievedListId);
    }

    @Override
    public final int hashCode() {
        String str = this.getRecievedListName;
        int i2 = 0;
        // Same formula as DeleteFragmentArgs: 31 × hash(name) + hash(id), where null counts as 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.getRecievedListId;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public final String toString() {
        // The label printed is ActionHomeFragmentToDeleteFragment, not the class name.
        return "ActionHomeFragmentToDeleteFragment(getRecievedListName=" + this.getRecievedListName + ", getRecievedListId=" + this.getRecievedListId + ')';
    }
}
