/*
 * Shows the electricity screen with a slide-up enter transition, a banner ad and a tappable
 * layout. onCreateView only inflates the layout. onViewCreated sets the transition, loads an ad
 * into the AdView if the layout has one, and attaches to the mepco layout an
 * ElectricityNavigationListener that holds the root view.
 */
package digital.finger.apps.pk.ptclbill.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

import digital.finger.apps.pk.ptclbill.R;

import com.google.android.gms.ads.AdRequest;

import androidx.transition.TransitionInflater;

import app.support.NullChecks;

import app.ui.ElectricityNavigationListener;

public final class ElectricityFragment extends Fragment {
    public static final int defaultCode = 0;
    /**
     * Set in onViewCreated from the inflated layout; it stays null before that, or if the layout
     * has no R.id.adView.
     */
    public AdView adView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_electricity, viewGroup, false);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(view, "view");
        Context context = requireContext();
        setEnterTransition(TransitionInflater.from(context).inflateTransition(R.transition.slide_up));
        this.adView = (AdView) view.findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        final AdView banner = this.adView;
        if (banner != null) {
            banner.loadAd(adRequest);
        }
        // Unlike the ad view, which is skipped when absent, this layout is passed to a not-null
        // check before its listener is set.
        View mepcoLayout = view.findViewById(R.id.mepcoLayout);
        NullChecks.checkExpressionNotNull(mepcoLayout, "view.findViewById(R.id.mepcoLayout)");
        ((ConstraintLayout) mepcoLayout).setOnClickListener(new ElectricityNavigationListener(view));
    }
}
