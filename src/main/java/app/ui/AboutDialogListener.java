package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertController;

import app.dialog.DialogBuilder;
import app.support.NullChecks;

import digital.finger.apps.pk.ptclbill.Fragments.MoreFragment;
import digital.finger.apps.pk.ptclbill.R;

/**
 * Each click builds and shows a new alert with the logo, company name, about text and an OK
 * button. The OK button only dismisses the alert.
 */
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
        DialogBuilder builder = new DialogBuilder(moreFragment.Q());
        AlertController.b_2 params = builder.params;
        params.c = R.drawable.company_logo;
        params.e = moreFragment.r().getString(R.string.myCompanyName);
        builder.params.g = moreFragment.r().getString(R.string.aboutUS);
        // The platform OK string follows the device language without needing an app string.
        String okText = moreFragment.r().getString(android.R.string.ok);
        DismissDialogListener listener = DismissDialogListener.INSTANCE;
        AlertController.b_2 buttonParams = builder.params;
        buttonParams.h = okText;
        buttonParams.i = listener;
        builder.create().show();
    }
}
