/*
 * Shows a "more" screen with five buttons and has a helper that opens the app's store listing.
 * onCreateView inflates the layout and builds a MoreBinding from all five buttons, throwing when
 * any one is missing. onViewCreated gives each bound button its own listener holding this
 * fragment. onDestroyView drops the binding so it does not outlive the view.
 */
package digital.finger.apps.pk.ptclbill.Fragments;

import androidx.viewbinding.ViewBindings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import databinding.MoreBinding;

import digital.finger.apps.pk.ptclbill.R;

import app.support.NullChecks;

import app.ui.AboutDialogListener;
import app.ui.MoreBackListener;
import app.ui.MoreNavigationListener;
import app.ui.PrivacyPolicyListener;
import app.ui.RateUsClickListener;

public final class MoreFragment extends Fragment {
    public MoreBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        View container = inflater.inflate(R.layout.more_layout, viewGroup, false);

            // i is updated before each lookup so the exception names the first missing id, checked
            // in the order Rateus, aboutUs, privacypolicy, share, update.
            int i = R.id.Rateus;
            Button Rate = (Button) ViewBindings.findChildViewById(container, R.id.Rateus);
            if (Rate != null) {
                i = R.id.aboutUs;
                Button aboutUs = (Button) ViewBindings.findChildViewById(container, R.id.aboutUs);
                if (aboutUs != null) {
                    i = R.id.privacypolicy;
                    Button privacy = (Button) ViewBindings.findChildViewById(container, R.id.privacypolicy);
                    if (privacy != null) {
                        i = R.id.share;
                        Button share = (Button) ViewBindings.findChildViewById(container, R.id.share);
                        if (share != null) {
                            i = R.id.update;
                            Button update = (Button) ViewBindings.findChildViewById(container, R.id.update);
                            if (update != null) {
                                // The root itself must be a ConstraintLayout; it is both the
                                // binding root and the returned view.
                                ConstraintLayout constraintLayout = (ConstraintLayout) container;
                                this.binding = new MoreBinding(constraintLayout, Rate, aboutUs, privacy, share, update);
                                NullChecks.checkExpressionNotNull(constraintLayout, "binding!!.root");
                                return constraintLayout;
                            }
                        }
                    }
                }
            }
            String resourceName = container.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void onDestroyView() {
            super.onDestroyView();
            // Clearing the binding lets the destroyed view hierarchy be released while the
            // fragment instance lives on.
            this.binding = null;
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            NullChecks.checkParameterNotNull(view, "view");
            // Each block re-reads the binding and checks both it and its button for null, so a
            // null binding leaves the buttons without listeners instead of throwing.
            MoreBinding current = this.binding;
            if (current != null) {
                View button = current.rateUsButton;
                if (button != null) {
                    button.setOnClickListener(new RateUsClickListener(this));
                }
            }

            current = this.binding;
            if (current != null) {
                View button = current.aboutUsButton;
                if (button != null) {
                    // The about-us button gets a MoreNavigationListener holding this fragment.
                    button.setOnClickListener(new MoreNavigationListener(this));
                }
            }

            current = this.binding;
            if (current != null) {
                View button = current.privacyPolicyButton;
                if (button != null) {
                    button.setOnClickListener(new PrivacyPolicyListener(this));
                }
            }

            current = this.binding;
            if (current != null) {
                View button = current.updateButton;
                if (button != null) {
                    // The update button gets a MoreBackListener, and the block below gives the
                    // share button an AboutDialogListener.
                    button.setOnClickListener(new MoreBackListener(this));
                }
            }

            current = this.binding;
            if (current != null) {
                View button = current.shareButton;
                if (button != null) {
                    button.setOnClickListener(new AboutDialogListener(this));
                }
            }

        }

        /**
         * Starts the market: URI, and the web URL only when startActivity throws
         * ActivityNotFoundException because nothing handles the first; otherwise the second never
         * runs.
         */
        public final void openStoreLinks() {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.example.ptclbill")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + "com.example.ptclbill")));
            }
        }

        public static final int defaultCode = 0;
    }
