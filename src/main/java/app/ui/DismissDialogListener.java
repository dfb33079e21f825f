/*
 * Dialog button handler that closes whichever dialog it is attached to. One shared instance serves
 * every dialog.
 */
package app.ui;

import android.content.DialogInterface;

import digital.finger.apps.pk.ptclbill.Fragments.MoreFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i3 = MoreFragment.defaultCode;
        dialogInterface.dismiss();
    }
}
