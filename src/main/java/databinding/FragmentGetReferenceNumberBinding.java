/*
 * Stores the dialog's inflated views in final public fields so listeners reach them without
 * lookups. SearchButtonListener reads the phone number, account id and title fields and the
 * checkbox, and CheckboxListener shows or hides the title field. The constructor only assigns its
 * arguments, and getRoot returns the ConstraintLayout root given to it.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of fragment_get_reference_number that the lookup dialog and its listeners use.
 */
public final class FragmentGetReferenceNumberBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnSearch;
    public final Button cancelButton;
    public final AppCompatCheckBox checkbox;
    public final EditText getAccountID;
    public final EditText getPhoneNumber;
    /**
     * Shown only while the checkbox is checked; its text becomes the saved row's title.
     */
    public final EditText getTitle;
    public final TextView showExample;

    public FragmentGetReferenceNumberBinding(ConstraintLayout root, Button btnSearch, Button cancelButton,
            AppCompatCheckBox checkbox, EditText getAccountID, EditText getPhoneNumber, EditText getTitle,
            TextView showExample) {
        this.root = root;
        this.btnSearch = btnSearch;
        this.cancelButton = cancelButton;
        this.checkbox = checkbox;
        this.getAccountID = getAccountID;
        this.getPhoneNumber = getPhoneNumber;
        this.getTitle = getTitle;
        this.showExample = showExample;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
