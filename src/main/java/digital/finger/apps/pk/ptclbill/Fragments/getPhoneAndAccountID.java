package digital.finger.apps.pk.ptclbill.Fragments;

import a0.g_2;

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

import database.DatabaseHelper;

import databinding.FragmentGetReferenceNumberBinding;

import digital.finger.apps.pk.ptclbill.R;

import p3.wl1;

/**
 * A simple [Fragment] subclass.
 *
 */
public final class getPhoneAndAccountID extends DialogFragment {
    public final static int defaultStatus = 0;

    public FragmentGetReferenceNumberBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        wl1.g(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_get_reference_number, container, false);

        // bind every required child view, remembering the id of the one that is missing
        int id = R.id.btnSearch;
        Button btnSearch = (Button) g_2.f(view, R.id.btnSearch);
        if (btnSearch != null) {
            id = R.id.cancelButton;
            Button cancelButton = (Button) g_2.f(view, R.id.cancelButton);
            if (cancelButton != null) {
                id = R.id.checkbox;
                AppCompatCheckBox checkbox = (AppCompatCheckBox) g_2.f(view, R.id.checkbox);
                if (checkbox != null) {
                    id = R.id.getAccountID;
                    EditText accountId = (EditText) g_2.f(view, R.id.getAccountID);
                    if (accountId != null) {
                        id = R.id.getPhoneNumber;
                        EditText phoneNumber = (EditText) g_2.f(view, R.id.getPhoneNumber);
                        if (phoneNumber != null) {
                            id = R.id.getTitle;
                            EditText title = (EditText) g_2.f(view, R.id.getTitle);
                            if (title != null) {
                                id = R.id.imageHint;
                                // Views checked only to confirm they exist are not stored in the
                                // binding.
                                if ((AppCompatImageView) g_2.f(view, R.id.imageHint) != null) {
                                    id = R.id.showExample;
                                    TextView showExample = (TextView) g_2.f(view, R.id.showExample);
                                    if (showExample != null) {
                                        id = R.id.textContainer1;
                                        if ((TextInputLayout) g_2.f(view, R.id.textContainer1) != null) {
                                            id = R.id.textContainer2;
                                            if ((TextInputLayout) g_2.f(view, R.id.textContainer2) != null) {
                                                ConstraintLayout root;
                                                this.binding = new FragmentGetReferenceNumberBinding(
                                                        root = (ConstraintLayout) view, btnSearch, cancelButton,
                                                        checkbox, accountId, phoneNumber, title, showExample);

                                                wl1.f(root, "binding!!.root");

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
        // The id always names the last lookup attempted, so the message points at the first
        // required view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void K() {
        super.K();
        Dialog dialog = this.m0_3;

        wl1.c(dialog);

        Window window = dialog.getWindow();

        wl1.c(window);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and
        // takes the height of its content.
        window.setLayout(-1, -2);
    }

    @Override
    public final void M(View view) {
        wl1.g(view, "view");

        Dialog dialog = this.m0_3;
        if (dialog != null) {
            // Back presses and outside touches cannot dismiss the dialog, so only the cancel
            // button or the key listener closes it.
            dialog.setCancelable(false);
        }

        // One database helper is created per view setup and shared with the search listener.
        DatabaseHelper dbHandler = new DatabaseHelper(g());
        FragmentGetReferenceNumberBinding binding = this.binding;

        // The listeners below need the binding that onCreateView stored.
        wl1.c(binding);

        binding.checkbox.setOnCheckedChangeListener(new CheckboxListener(binding));

        binding.btnSearch.setOnClickListener(new SearchButtonListener(binding, dbHandler, this));

        binding.cancelButton.setOnClickListener(new CancelButtonListener(this));
    }


    @Override
    public final Dialog Z(Bundle savedInstanceState) {
        Dialog dialog = super.Z(savedInstanceState);
        // The key listener is attached to the dialog that the superclass builds, and that same
        // dialog is returned.
        dialog.setOnKeyListener(new DialogKeyListener(dialog));

        return dialog;

    }
}
