/*
 * Shows an about dialog when clicked. The dialog uses the company logo, takes its name and message
 * text from the fragment's resources, and has an OK button that closes it through the shared
 * DismissDialogListener.
 */
package app.ui;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.support.NullChecks;

import digital.finger.apps.pk.ptclbill.Fragments.MoreFragment;
import digital.finger.apps.pk.ptclbill.R;

public final class AboutDialogListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public AboutDialogListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        MoreFragment moreFragment = this.fragment;
        int i2 = MoreFragment.defaultCode;
        NullChecks.checkParameterNotNull(moreFragment, "this$0");
        // requireContext throws if the fragment is not attached, so no dialog is built for a
        // detached fragment.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(moreFragment.requireContext());
        builder.setIcon(R.drawable.company_logo);
        builder.setTitle(moreFragment.getResources().getString(R.string.myCompanyName));
        builder.setMessage(moreFragment.getResources().getString(R.string.aboutUS));
        String okText = moreFragment.getResources().getString(android.R.string.ok);
        // A single stateless listener is shared by every dialog.
        DismissDialogListener listener = DismissDialogListener.INSTANCE;
        builder.setPositiveButton(okText, listener);
        builder.create().show();
    }
}
