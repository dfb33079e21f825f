/*
 * Holds the bill page arguments: a url, a phone number and an account id. MepcoWebViewClient
 * writes the phone number and account id into the search form. Companion.fromBundle rebuilds an
 * instance from a navigation bundle and fails on the first required key that is missing. equals,
 * hashCode and toString work over all three values.
 */
package app.ui;

import android.os.Bundle;

import app.support.NullChecks;

public final class ShowMepcoBillsArgs {
    public static final Companion Companion = new Companion();
    public final String url;
    public final String phoneNumber;
    public final String accountID;

    public static final class Companion {
        /**
         * Checks url, then phoneNumber, then accountID. For example, a bundle holding only url
         * fails with the phoneNumber message.
         */
        public final ShowMepcoBillsArgs fromBundle(Bundle bundle) {
            NullChecks.checkParameterNotNull(bundle, "bundle");
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(ShowMepcoBillsArgs.class.getClassLoader());
            // containsKey tests only that a key is present. A key stored with a null value passes
            // and yields a null field.
            if (bundle.containsKey("url")) {
                String string = bundle.getString("url");
                if (bundle.containsKey("phoneNumber")) {
                    String string2 = bundle.getString("phoneNumber");
                    if (bundle.containsKey("accountID")) {
                        return new ShowMepcoBillsArgs(string, string2, bundle.getString("accountID"));
                    }
                    throw new IllegalArgumentException("Required argument \"accountID\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
    }

    public ShowMepcoBillsArgs(String str, String str2, String str3) {
        this.url = str;
        this.phoneNumber = str2;
        this.accountID = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMepcoBillsArgs)) {
            return false;
        }
        ShowMepcoBillsArgs showMepcoBillsArgs = (ShowMepcoBillsArgs) obj;
        // Fields are compared in order, and the first mismatch returns false. Null values compare
        // equal to null.
        if (!NullChecks.areEqual(this.url, showMepcoBillsArgs.url)) {
            return false;
        }
        if (!NullChecks.areEqual(this.phoneNumber, showMepcoBillsArgs.phoneNumber)) {
            return false;
        }
        return NullChecks.areEqual(this.accountID, showMepcoBillsArgs.accountID);
    }

    @Override
    public final int hashCode() {
        String str = this.url;
        int i2 = 0;
        // hash = (hash(url) × 31 + hash(phoneNumber)) × 31 + hash(accountID), where null counts as
        // 0. For example, all three null gives 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.phoneNumber;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.accountID;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return hashCode2 + i2;
    }

    @Override
    public final String toString() {
        return "ShowMepcoBillsArgs(url=" + this.url + ", phoneNumber=" + this.phoneNumber + ", accountID=" + this.accountID + ')';
    }
}
