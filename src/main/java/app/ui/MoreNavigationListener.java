/*
 * Opens the store links through the fragment's openStoreLinks when clicked, the same as
 * MoreBackListener.
 */
package app.ui;

import android.view.View;

import app.support.NullChecks;

import digital.finger.apps.pk.ptclbill.Fragments.MoreFragment;

public final class MoreNavigationListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public MoreNavigationListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        MoreFragment moreFragment = this.fragment;
        int i2 = MoreFragment.defaultCode;
        NullChecks.checkParameterNotNull(moreFragment, "this$0");
        // Delegates to the fragment. This listener holds no state of its own.
        moreFragment.openStoreLinks();
    }
}
