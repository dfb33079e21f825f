/*
 * Shows a delete-confirmation dialog whose heading names the item passed in the fragment
 * arguments. onStart sizes the dialog window. onViewCreated reads the name and id into a
 * DeleteFragmentArgs and opens a DatabaseHelper. It hands both, with this fragment, to the
 * yes-button listener, while the no-button listener receives only the fragment.
 */
package digital.finger.apps.pk.ptclbill.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.database.DatabaseHelper;

import digital.finger.apps.pk.ptclbill.R;

import app.support.NullChecks;

import app.ui.ConfirmDeleteClickListener;
import app.ui.DeleteFragmentArgs;
import app.ui.DismissClickListener;

public final class DeleteFragment extends DialogFragment {
    public static final int defaultCode = 0;

    public DeleteFragment() {
        // The layout id given to the superclass is inflated as this dialog's content view, so no
        // onCreateView override is needed.
        super(R.layout.fragment_delete);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        NullChecks.checkNotNull(dialog);
        Window window = dialog.getWindow();
        NullChecks.checkNotNull(window);
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT values, so the dialog spans
        // the full window width and is as tall as its content.
        int width = -1;
        int height = -2;
        window.setLayout(width, height);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(view, "view");
        final DatabaseHelper db = new DatabaseHelper(getContext());
        Bundle b = getArguments();
        DeleteFragmentArgs arg = null;
        final String recievedName;
        final String recievedId;
        // With no arguments bundle, arg stays null and that null is passed on to the heading
        // expression and to the confirm listener.
        if (b != null) {
            b.setClassLoader(DeleteFragmentArgs.class.getClassLoader());
            // Once a bundle exists both keys are required, and the name is checked before the id,
            // so a bundle missing both reports the name.
            if (!b.containsKey("getRecievedListName")) {
                throw new IllegalArgumentException("Required argument \"getRecievedListName\" is missing and does not have an android:defaultValue");
            } else {
                recievedName = b.getString("getRecievedListName");
                if (!b.containsKey("getRecievedListId")) {
                    throw new IllegalArgumentException("Required argument \"getRecievedListId\" is missing and does not have an android:defaultValue");
                } else {
                    recievedId = b.getString("getRecievedListId");
                    arg = new DeleteFragmentArgs(recievedName, recievedId);
                }
            }
        }
        // For a received name such as "Home", the heading becomes "Do You Want To Delete This
        // Home".
        final String heading = "Do You Want To Delete This " + ((arg != null) ? arg.getRecievedListName : null);
        TextView headingTextView = (TextView) view.findViewById(R.id.textviewTitle);
        Button yes = (Button) view.findViewById(R.id.btnYes);
        Button no = (Button) view.findViewById(R.id.btnNo);
        headingTextView.setText(heading);
        yes.setOnClickListener(new ConfirmDeleteClickListener(arg, this, db));
        no.setOnClickListener(new DismissClickListener(this));
    }
}
