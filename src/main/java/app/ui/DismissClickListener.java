/*
 * Dismisses the delete dialog fragment when the view is clicked.
 */
package app.ui;

import android.view.View;

import app.support.NullChecks;

import digital.finger.apps.pk.ptclbill.Fragments.DeleteFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final DeleteFragment fragment;

    public DismissClickListener(DeleteFragment deleteFragment) {
        this.fragment = deleteFragment;
    }

    @Override
    public final void onClick(View view) {
        DeleteFragment deleteFragment = this.fragment;
        int i2 = DeleteFragment.defaultCode;
        // The fragment must be non-null before it is dismissed.
        NullChecks.checkParameterNotNull(deleteFragment, "this$0");
        deleteFragment.dismiss();
    }
}
