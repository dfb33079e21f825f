/*
 * Dismisses the given dialog fragment on every click of the view it listens to; the clicked view
 * itself is not used.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Closes the lookup dialog.
 */
public final class CancelButtonListener implements View.OnClickListener {
    public final DialogFragment dialog;

    public CancelButtonListener(DialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
