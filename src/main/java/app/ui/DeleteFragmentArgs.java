/*
 * Holds the list name and list id given to the delete dialog, with value-based equals, hashCode
 * and toString over both fields.
 */
package app.ui;

import app.support.NullChecks;

public final class DeleteFragmentArgs {
    public static final Companion Companion = new Companion();
    public final String getRecievedListName;
    public final String getRecievedListId;

    public static final class Companion {
    }

    public DeleteFragmentArgs(String getRecievedListName, String getRecievedListId) {
        this.getRecievedListName = getRecievedListName;
        this.getRecievedListId = getRecievedListId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof DeleteFragmentArgs)) {
            return false;
        }
        DeleteFragmentArgs deleteFragmentArgs = (DeleteFragmentArgs) obj;
        // areEqual compares the names, so both being null counts as equal.
        if (!NullChecks.areEqual(this.getRecievedListName, deleteFragmentArgs.getRecievedListName)) {
            return false;
        }
        return NullChecks.areEqual(this.getRecievedListId, deleteFragmentArgs.getRecievedListId);
    }

    @Override
    public final int hashCode() {
        String str = this.getRecievedListName;
        int i2 = 0;
        // hash = 31 × hash(name) + hash(id), where a null field counts as 0. For example, both
        // fields null gives 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.getRecievedListId;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public final String toString() {
        return "DeleteFragmentArgs(getRecievedListName=" + this.getRecievedListName + ", getRecievedListId=" + this.getRecievedListId + ')';
    }
}
