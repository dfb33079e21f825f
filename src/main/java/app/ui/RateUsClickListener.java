/*
 * Sends each click to openStoreLinks on the MoreFragment passed to the constructor.
 */
package app.ui;

import android.view.View;

import app.support.NullChecks;

import digital.finger.apps.pk.ptclbill.Fragments.MoreFragment;

/**
 * Opens the app's store page through openStoreLinks, like its two siblings.
 */
public final class RateUsClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public RateUsClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        MoreFragment moreFragment = this.fragment;
        // A null fragment fails here with this$0 in the message, before openStoreLinks runs.
        NullChecks.checkParameterNotNull(moreFragment, "this$0");
        moreFragment.openStoreLinks();
    }
}
