/*
 * Feeds the same trimmed phone number and account id into both the saved row and the navigation
 * arguments. The bill page address comes from R.string.bill_page_url and the company column from
 * R.string.company_name. The title comes from the title field even when that field is left empty.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;

import app.database.DatabaseHelper;

import databinding.FragmentGetReferenceNumberBinding;

import digital.finger.apps.pk.ptclbill.Fragments.getPhoneAndAccountID;
import digital.finger.apps.pk.ptclbill.R;

/**
 * Refuses an empty phone number or account id with an error on that field. Otherwise saves the
 * reference when the box is checked and opens the bill page, which closes the dialog.
 */
public final class SearchButtonListener implements View.OnClickListener {
    public final FragmentGetReferenceNumberBinding binding;
    public final DatabaseHelper database;
    public final getPhoneAndAccountID dialog;

    public SearchButtonListener(FragmentGetReferenceNumberBinding binding, DatabaseHelper databaseHelper, getPhoneAndAccountID dialog) {
        this.binding = binding;
        this.database = databaseHelper;
        this.dialog = dialog;
    }

    /**
     * Trims before testing, so " " counts as empty, gets the error and yields null, while " 7001 "
     * yields "7001".
     */
    private static String requireText(EditText field, String error) {
        String text = field.getText().toString().trim();
        if (text.isEmpty()) {
            field.setError(error);
            return null;
        }
        return text;
    }

    @Override
    public final void onClick(View view) {
        String phoneNumber = requireText(this.binding.getPhoneNumber, "Enter the phone number");
        String accountId = requireText(this.binding.getAccountID, "Enter the account ID");
        // Both fields are read before this test, so when both are blank each shows its error after
        // one click.
        if (phoneNumber == null || accountId == null) {
            return;
        }
        String url = this.dialog.getString(R.string.bill_page_url);
        if (this.binding.checkbox.isChecked()) {
            String title = this.binding.getTitle.getText().toString().trim();
            this.database.insertData(title, this.dialog.getString(R.string.company_name), accountId, phoneNumber, url);
        }
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        arguments.putString("phoneNumber", phoneNumber);
        arguments.putString("accountID", accountId);
        // The bundle keys url, phoneNumber and accountID match those RowClickListener sends from
        // the home list.
        NavHostFragment.findNavController(this.dialog).navigate(R.id.action_getPhoneAndAccountID_to_showMepcoBills, arguments);
    }
}
