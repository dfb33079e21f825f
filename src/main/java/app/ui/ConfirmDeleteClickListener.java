/*
 * Handles the delete confirmation: it removes the rows of one list id from userDataTable and shows
 * a toast with the outcome. It then rebuilds HomeFragment's static row list from the database,
 * puts a fresh adapter on HomeFragment's static RecyclerView and dismisses the dialog. Every step
 * after the delete reads and writes HomeFragment's static fields, so they must be set before a
 * click arrives.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.support.NullChecks;

import digital.finger.apps.pk.ptclbill.Fragments.DeleteFragment;
import digital.finger.apps.pk.ptclbill.Fragments.HomeFragment;

import references.HistoryRow;
import references.ReferenceListAdapter;

import java.util.ArrayList;

public final class ConfirmDeleteClickListener implements View.OnClickListener {
    public final DeleteFragmentArgs args;
    public final DeleteFragment fragment;
    public final DatabaseHelper database;

    public ConfirmDeleteClickListener(DeleteFragmentArgs deleteFragmentArgs, DeleteFragment deleteFragment, DatabaseHelper databaseHelper) {
        this.args = deleteFragmentArgs;
        this.fragment = deleteFragment;
        this.database = databaseHelper;
    }

    @Override
    public final void onClick(View view) {
        String listId;
        Boolean bool;
        DeleteFragmentArgs deleteFragmentArgs = this.args;
        DeleteFragment deleteFragment = this.fragment;
        DatabaseHelper databaseHelper = this.database;
        int i2 = DeleteFragment.defaultCode;
        NullChecks.checkParameterNotNull(deleteFragment, "this$0");
        NullChecks.checkParameterNotNull(databaseHelper, "$database");
        // With no args or no list id, the delete is skipped and bool stays null, which later
        // selects the error toast.
        if (deleteFragmentArgs != null && (listId = deleteFragmentArgs.getRecievedListId) != null) {
            SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
            NullChecks.checkExpressionNotNull(writableDatabase, "this.writableDatabase");
            // The writable database is stored on the helper first because getSqliteDatabase reads
            // that field on the next line.
            databaseHelper.sqliteDatabase = writableDatabase;
            // The id is bound to the placeholder rather than joined into the SQL text. Any
            // returned row count, including 0, differs from -1, so a completed call counts as
            // success.
            bool = databaseHelper.getSqliteDatabase().delete("userDataTable", "list_id = ?", new String[]{listId}) != -1L;
        } else {
            bool = null;
        }
        // areEqual against TRUE makes a null result show the error text. 0 is the short toast
        // duration.
        Toast makeText = NullChecks.areEqual(bool, Boolean.TRUE) ? Toast.makeText(deleteFragment.getContext(), deleteFragmentArgs.getRecievedListName + " has Deleted", 0) : Toast.makeText(deleteFragment.getContext(), "There is some error", 0);
        makeText.show();
        // The static list must already exist. Otherwise throwUninitialized runs and throw null
        // ends the method.
        ArrayList<HistoryRow> arrayList = HomeFragment.rowArrayList;
        if (arrayList == null) {
            NullChecks.throwUninitialized("rowArrayList");
            throw null;
        }
        // The list is emptied and the adapter told before reloading, so old rows are neither shown
        // nor added twice.
        arrayList.clear();
        RecyclerView.Adapter adapter = HomeFragment.homeRecyclerView;
        if (adapter == null) {
            NullChecks.throwUninitialized("homeRecyclerView");
            throw null;
        }
        adapter.notifyDataSetChanged();
        // With no static database, control skips to the throw at the end and the dialog stays
        // open.
        DatabaseHelper databaseHelper2 = HomeFragment.database;
        if (databaseHelper2 != null) {
            Cursor allRows = databaseHelper2.getAllRows();
            while (allRows.moveToNext()) {
                ArrayList<HistoryRow> arrayList2 = HomeFragment.rowArrayList;
                if (arrayList2 != null) {
                    // Cursor columns go to HistoryRow in the order 1, 2, 4, 0, 3, 5. SQL NULL
                    // becomes a null string rather than a read error.
                    arrayList2.add(new HistoryRow(allRows.isNull(1) ? null : allRows.getString(1), allRows.isNull(2) ? null : allRows.getString(2), allRows.isNull(4) ? null : allRows.getString(4), allRows.isNull(0) ? null : allRows.getString(0), allRows.isNull(3) ? null : allRows.getString(3), allRows.isNull(5) ? null : allRows.getString(5)));
                } else {
                    NullChecks.throwUninitialized("rowArrayList");
                    throw null;
                }
            }
            // Closed only after every row is copied.
            allRows.close();
            Context context = HomeFragment.appContext;
            NullChecks.checkNotNull(context);
            ArrayList<HistoryRow> arrayList3 = HomeFragment.rowArrayList;
            if (arrayList3 != null) {
                // A new adapter over the refilled list replaces the old one in the static field.
                HomeFragment.homeRecyclerView = new ReferenceListAdapter(context, arrayList3);
                RecyclerView recyclerView = HomeFragment.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setHasFixedSize(true);
                }
                // The layout manager needs the activity. Without it, the method throws before
                // dismissing.
                if (HomeFragment.homeFragmentActivity != null) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeFragment.homeFragmentActivity);
                    RecyclerView recyclerView2 = HomeFragment.recyclerView;
                    if (recyclerView2 != null) {
                        recyclerView2.setLayoutManager(linearLayoutManager);
                    }
                    RecyclerView recyclerView3 = HomeFragment.recyclerView;
                    if (recyclerView3 != null) {
                        ReferenceListAdapter referenceListAdapter = HomeFragment.homeRecyclerView;
                        if (referenceListAdapter == null) {
                            NullChecks.throwUninitialized("homeRecyclerView");
                            throw null;
                        }
                        recyclerView3.setAdapter(referenceListAdapter);
                    }
                    // The dialog is dismissed only when the whole rebuild succeeds.
                    deleteFragment.dismiss();
                    return;
                }
                NullChecks.throwUninitialized("homeFragmentActivity");
                throw null;
            }
            NullChecks.throwUninitialized("rowArrayList");
            throw null;
        }
        NullChecks.throwUninitialized("database");
        throw null;
    }
}
