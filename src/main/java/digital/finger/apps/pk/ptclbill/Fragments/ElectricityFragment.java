package digital.finger.apps.pk.ptclbill.Fragments;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Xml;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

import digital.finger.apps.pk.ptclbill.R;

import g2.e_2;
import g2.h_2;

import java.io.IOException;

import o1.e0_2;
import o1.h0_2;

import org.xmlpull.v1.XmlPullParserException;

import p3.wl1;

import app.ui.ElectricityNavigationListener;

public final class ElectricityFragment extends Fragment {
    public static final int $stable = 0;
    public AdView adView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        wl1.g(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_electricity, viewGroup, false);
        return view;
    }

    @Override
    public final void M(View view) {
        wl1.g(view, "view");
        Context context = Q();
        h0_2 inflater = new h0_2(context);
        // The transition is inflated by hand from this parser. finally closes the parser whether
        // inflation succeeds or throws.
        XmlResourceParser parser = context.getResources().getXml(R.transition.slide_up);
        try {
            e0_2 st = inflater.b(parser, Xml.asAttributeSet(parser), null);
            f().i = st;
        } catch (XmlPullParserException xmlPullParserException) {
            // Parse and read errors are both rethrown as InflateException. The IO case prefixes
            // the parser position to show where reading stopped.
            throw new InflateException(xmlPullParserException.getMessage(), xmlPullParserException);
        } catch (IOException error) {
            throw new InflateException(parser.getPositionDescription() + ": " + error.getMessage(), error);
        } finally {
            parser.close();
        }
        this.adView = (AdView) view.findViewById(R.id.adView);
        e_2.a_2 builder = new e_2.a_2();
        final e_2 adRequest = new e_2(builder);
        final h_2 banner = this.adView;
        // findViewById returns null when the layout lacks this id, and then no ad request is made.
        if (banner != null) {
            banner.a(adRequest);
        }
        // The click listener is given the root view, not the fragment.
        View mepcoLayout = view.findViewById(R.id.mepcoLayout);
        wl1.f(mepcoLayout, "view.findViewById(R.id.mepcoLayout)");
        ((ConstraintLayout) mepcoLayout).setOnClickListener(new ElectricityNavigationListener(view));
    }
}
