/*
 * Navigates from the electricity screen to the phone and account entry screen when clicked.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;
import app.support.NullChecks;

import digital.finger.apps.pk.ptclbill.Fragments.ElectricityFragment;
import digital.finger.apps.pk.ptclbill.R;

public final class ElectricityNavigationListener implements View.OnClickListener {
    public final View targetView;

    public ElectricityNavigationListener(View view) {
        this.targetView = view;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.targetView;
        int i2 = ElectricityFragment.defaultCode;
        NullChecks.checkParameterNotNull(view2, "$view");
        // The nav controller is found from the view stored at construction, not from the clicked
        // view. The action gets an empty bundle and no navigation options.
        Navigation.findNavController(view2).navigate(R.id.action_electricityFragment2_to_getPhoneAndAccountID, new Bundle(), null);
    }
}
