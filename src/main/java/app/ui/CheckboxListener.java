package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import databinding.FragmentGetReferenceNumberBinding;

/**
 * The save box: the title field shows while it is checked and hides when it is not.
 */
public final class CheckboxListener implements CompoundButton.OnCheckedChangeListener {
    public final FragmentGetReferenceNumberBinding binding;

    public CheckboxListener(FragmentGetReferenceNumberBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.binding.getTitle.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
