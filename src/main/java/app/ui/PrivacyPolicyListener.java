/*
 * Opens the privacy policy web page in whatever app handles view intents.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.support.NullChecks;

import digital.finger.apps.pk.ptclbill.Fragments.MoreFragment;

public final class PrivacyPolicyListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public PrivacyPolicyListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        MoreFragment moreFragment = this.fragment;
        int i2 = MoreFragment.defaultCode;
        NullChecks.checkParameterNotNull(moreFragment, "this$0");
        // A plain ACTION_VIEW intent on a fixed web address. startActivity throws
        // ActivityNotFoundException when no app can handle it.
        moreFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app-docs.example/")));
    }
}
