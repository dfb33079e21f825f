/*
 * Lists database history rows in a RecyclerView below a banner ad, keeping its state in static
 * fields shared by every instance. onAttach stores the context. onViewCreated rebuilds
 * rowArrayList from DatabaseHelper.getAllRows and wraps it in a ReferenceListAdapter built with
 * that context, then installs the adapter and a LinearLayoutManager. onDetach clears the context
 * again. HomeFragmentShared exposes the list and adapter through getters that throw while they are
 * unset, so they can only be read after onViewCreated has filled them.
 */
package digital.finger.apps.pk.ptclbill.Fragments;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import app.database.DatabaseHelper;

import digital.finger.apps.pk.ptclbill.R;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import databinding.FragmentHomeBinding;
import app.support.NullChecks;

import references.HistoryRow;
import references.ReferenceListAdapter;

public final class HomeFragment extends Fragment {
    /**
     * Built in onCreateView from the two required child views; onViewCreated reads its adView to
     * load the banner.
     */
    public FragmentHomeBinding binding;

    /**
     * Static, so each new HomeFragment overwrites the tag and label, and they describe the most
     * recently constructed instance.
     */
    public static String fragmentTag;
    public static String fragmentLabel;
    @SuppressLint({"StaticFieldLeak"})
    public static View rootView;
    public static DatabaseHelper database;
    public static ArrayList<HistoryRow> rowArrayList;
    @SuppressLint({"StaticFieldLeak"})
    public static Activity homeFragmentActivity;
    @SuppressLint({"StaticFieldLeak"})
    public static Context appContext;
    @SuppressLint({"StaticFieldLeak"})
    public static ReferenceListAdapter homeRecyclerView;
    public static RecyclerView recyclerView;

    /**
     * Tag and label both come from toString, so they hold the same string.
     */
    public HomeFragment() {
        String tag = this.toString();
        NullChecks.checkExpressionNotNull(tag, "this.toString()");
        fragmentTag = tag;
        String label = this.toString();
        NullChecks.checkExpressionNotNull(label, "this.toString()");
        fragmentLabel = label;
    }


    /**
     * Holds no state of its own; each call reads the current static field, so a list or adapter
     * replaced by a later onViewCreated is seen at once.
     */
    public static final class HomeFragmentShared {
        public final ReferenceListAdapter getHomeRecyclerView() {
            ReferenceListAdapter adapter = HomeFragment.homeRecyclerView;
            if (adapter == null) {
                NullChecks.throwUninitialized("homeRecyclerView");
                throw null;
            }
            return adapter;
        }

        public final ArrayList<HistoryRow> getRowArrayList() {
            ArrayList<HistoryRow> rows = HomeFragment.rowArrayList;
            if (rows == null) {
                NullChecks.throwUninitialized("rowArrayList");
                throw null;
            }
            return rows;
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        // i tracks the id being looked up, so the exception below names the first missing view,
        // checking adView before recycler_view.
        int i = R.id.adView;
        AdView adView = (AdView) ViewBindings.findChildViewById(root, R.id.adView);
        if (adView != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
            if (recyclerView != null) {
                // The inflated root must itself be a FrameLayout; it becomes the binding's root
                // and the returned view.
                FrameLayout frameLayout = (FrameLayout) root;
                binding = new FragmentHomeBinding(frameLayout, adView, recyclerView);
                NullChecks.checkExpressionNotNull(frameLayout, "binding!!.root");
                return frameLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)
        ));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Only the context is cleared here; the other static fields keep the last view, activity,
        // list and adapter until the next onViewCreated replaces them.
        appContext = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterNotNull(view, "view");
        rootView = view;
        Context context = requireContext();
        Transition transitionInflater = TransitionInflater.from(context).inflateTransition(R.transition.slide_up);
        setEnterTransition(transitionInflater);

        final AdRequest adRequest = new AdRequest.Builder().build();
        final FragmentHomeBinding currentBinding = this.binding;
        if (currentBinding != null) {
            final AdView adView = currentBinding.adView;
            if (adView != null) {
                adView.loadAd(adRequest);
            }
        }

        // Looked up again on the view, although the binding already holds the RecyclerView with
        // this id.
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        homeFragmentActivity = requireActivity();


        database = new DatabaseHelper(this.getContext());
        // A fresh list each time, so rows are not added twice when the view is recreated.
        rowArrayList = new ArrayList<HistoryRow>();

        // Any exception while reading rows or building the adapter is printed and swallowed; rows
        // added before it stay in the list, and the RecyclerView may be left without an adapter.
        try {
            DatabaseHelper helper = database;
            if (helper == null) {
                NullChecks.throwUninitialized("database");
                throw null;
            }
            Cursor res = helper.getAllRows();
            while (res.moveToNext()) {
                // Cursor columns are passed in the order 1, 2, 4, 0, 3, 5 to fill the HistoryRow
                // constructor, and a SQL NULL in any column becomes a null argument.
                final HistoryRow row = new HistoryRow(res.isNull(1) ? null : res.getString(1),
                        res.isNull(2) ? null : res.getString(2),
                        res.isNull(4) ? null : res.getString(4),
                        res.isNull(0) ? null : res.getString(0),
                        res.isNull(3) ? null : res.getString(3),
                        res.isNull(5) ? null : res.getString(5));
                sharedState.getRowArrayList().add(row);
            }
            res.close();
            // Set by onAttach, which runs before onViewCreated, so the context is present here
            // unless the fragment has been detached in between.
            Context attachedContext = appContext;
            NullChecks.checkNotNull(attachedContext);
            homeRecyclerView = new ReferenceListAdapter(attachedContext, sharedState.getRowArrayList());
            RecyclerView list = recyclerView;
            if (list != null) {
                // A fixed size lets the RecyclerView skip measuring itself again when the
                // adapter's contents change.
                list.setHasFixedSize(true);
            }

            if (homeFragmentActivity == null) {
                NullChecks.throwUninitialized("homeFragmentActivity");
                throw null;
            }

            final LinearLayoutManager layoutManager = new LinearLayoutManager(homeFragmentActivity);
            final RecyclerView layoutTarget = recyclerView;
            if (layoutTarget != null) {
                layoutTarget.setLayoutManager(layoutManager);
            }

            final RecyclerView adapterTarget = recyclerView;
            if (adapterTarget != null) {
                adapterTarget.setAdapter(sharedState.getHomeRecyclerView());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onAttach(Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        super.onAttach(context);
        // The context stored here is the one onViewCreated uses to build the list adapter.
        appContext = context;
    }
    /**
     * Static and initialized with the class, so it exists before any instance code calls its
     * getters.
     */
    public static final HomeFragmentShared sharedState = new HomeFragmentShared();
}
