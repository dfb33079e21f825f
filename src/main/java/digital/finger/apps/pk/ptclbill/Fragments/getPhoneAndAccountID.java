/*
 * Collects a title, phone number and account ID in a non-cancelable dialog and hands them to
 * listener classes. onCreateView looks up each required child of fragment_get_reference_number in
 * a fixed order. It builds FragmentGetReferenceNumberBinding only if all are present, and
 * otherwise throws naming the first missing view. onViewCreated wires the checkbox, search and
 * cancel buttons to listeners that receive the binding, a new DatabaseHelper or this dialog.
 * onStart widens the window, and onCreateDialog adds a key listener.
 */
package digital.finger.apps.pk.ptclbill.Fragments;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.CancelButtonListener;
import app.ui.CheckboxListener;
import app.ui.DialogKeyListener;
import app.ui.SearchButtonListener;

import app.database.DatabaseHelper;

import databinding.FragmentGetReferenceNumberBinding;

import digital.finger.apps.pk.ptclbill.R;

import app.support.NullChecks;

/**
 * A simple [Fragment] subclass.
 *
 */
public final class getPhoneAndAccountID extends DialogFragment {
    public final static int defaultStatus = 0;

    /**
     * Set only in onCreateView once every required view is found; onViewCreated requires it
     * non-null.
     */
    public FragmentGetReferenceNumberBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        // The root must be a ConstraintLayout, since it is cast to one when the binding is built.
        View view = inflater.inflate(R.layout.fragment_get_reference_number, container, false);

        // bind every required child view, remembering the id of the one that is missing
        int id = R.id.btnSearch;
        // Each lookup runs only if the previous view was found, so when the chain breaks, id names
        // the first missing view.
        Button btnSearch = (Button) ViewBindings.findChildViewById(view, R.id.btnSearch);
        if (btnSearch != null) {
            id = R.id.cancelButton;
            Button cancelButton = (Button) ViewBindings.findChildViewById(view, R.id.cancelButton);
            if (cancelButton != null) {
                id = R.id.checkbox;
                AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
                if (checkbox != null) {
                    id = R.id.getAccountID;
                    EditText accountId = (EditText) ViewBindings.findChildViewById(view, R.id.getAccountID);
                    if (accountId != null) {
                        id = R.id.getPhoneNumber;
                        EditText phoneNumber = (EditText) ViewBindings.findChildViewById(view, R.id.getPhoneNumber);
                        if (phoneNumber != null) {
                            id = R.id.getTitle;
                            EditText title = (EditText) ViewBindings.findChildViewById(view, R.id.getTitle);
                            if (title != null) {
                                id = R.id.imageHint;
                                // The hint image and both text containers are only checked for
                                // presence; the binding does not keep them.
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageHint) != null) {
                                    id = R.id.showExample;
                                    TextView showExample = (TextView) ViewBindings.findChildViewById(view, R.id.showExample);
                                    if (showExample != null) {
                                        id = R.id.textContainer1;
                                        if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.textContainer1) != null) {
                                            id = R.id.textContainer2;
                                            if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.textContainer2) != null) {
                                                ConstraintLayout root;
                                                // Eight values are passed: the root, both buttons,
                                                // the checkbox, the three text fields and the
                                                // example label.
                                                this.binding = new FragmentGetReferenceNumberBinding(
                                                        root = (ConstraintLayout) view, btnSearch, cancelButton,
                                                        checkbox, accountId, phoneNumber, title, showExample);

                                                NullChecks.checkExpressionNotNull(root, "binding!!.root");

                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if checkbox is missing, id is
        // R.id.checkbox and the message ends with its full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        NullChecks.checkNotNull(dialog);

        Window window = dialog.getWindow();

        NullChecks.checkNotNull(window);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width window whose height
        // fits its content.
        window.setLayout(-1, -2);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(view, "view");

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside taps no longer dismiss the dialog, so closing is left to
            // the listeners.
            dialog.setCancelable(false);
        }

        // A new helper is made on each view creation and passed only to the search listener.
        DatabaseHelper dbHandler = new DatabaseHelper(getContext());
        FragmentGetReferenceNumberBinding binding = this.binding;

        NullChecks.checkNotNull(binding);

        // The checkbox listener receives the whole binding rather than the checkbox alone.
        binding.checkbox.setOnCheckedChangeListener(new CheckboxListener(binding));

        binding.btnSearch.setOnClickListener(new SearchButtonListener(binding, dbHandler, this));

        binding.cancelButton.setOnClickListener(new CancelButtonListener(this));
    }


    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Attached when the dialog is created, before onCreateView runs; the listener receives the
        // dialog itself.
        dialog.setOnKeyListener(new DialogKeyListener(dialog));

        return dialog;

    }
}
