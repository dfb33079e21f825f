/*
 * Stores the home screen's root FrameLayout, its banner AdView and its RecyclerView in final
 * public fields. The constructor only assigns them, and getRoot returns the FrameLayout given.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

/**
 * The views of fragment_home that HomeFragment binds.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final FrameLayout root;
    public final AdView adView;
    public final RecyclerView recyclerView;

    public FragmentHomeBinding(FrameLayout root, AdView adView, RecyclerView recyclerView) {
        this.root = root;
        this.adView = adView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
