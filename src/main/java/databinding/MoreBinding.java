/*
 * Stores the root ConstraintLayout and the rate us, about us, privacy policy, share and update
 * buttons in final public fields, so callers reach each button without a view lookup. The
 * constructor assigns its arguments in that order, and getRoot returns the root given to it.
 */
package databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The five buttons of more_layout that MoreFragment binds.
 */
public final class MoreBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button rateUsButton;
    public final Button aboutUsButton;
    public final Button privacyPolicyButton;
    public final Button shareButton;
    public final Button updateButton;

    public MoreBinding(ConstraintLayout root, Button rateUsButton, Button aboutUsButton, Button privacyPolicyButton,
            Button shareButton, Button updateButton) {
        this.root = root;
        this.rateUsButton = rateUsButton;
        this.aboutUsButton = aboutUsButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.shareButton = shareButton;
        this.updateButton = updateButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
