/*
 * Shows HistoryRow records in a RecyclerView, one row_list view per record. Each holder looks up
 * its views once; binding copies the title, company name, reference number and account id into
 * them. Binding then attaches a row-tap listener and a menu-button listener, which receives the
 * adapter, holder, item and system clipboard. The companion's showPopupMenu takes those same four
 * values and anchors a popup menu at the row.
 */
package references

import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import digital.finger.apps.pk.ptclbill.R

/**
 * getItemCount and onBindViewHolder both read items directly, so every bound position must be
 * below items.size.
 */
class ReferenceListAdapter(
    var context: Context,
    var items: List<HistoryRow>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_list, parent, false)
        return ReferenceViewHolder(view)
    }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns ReferenceViewHolder, so this cast holds.
        val holder = holder as ReferenceViewHolder
        val currentItem = items[position]
        holder.referenceTitle.text = currentItem.referenceTitle
        holder.companyName.text = currentItem.companyName
        holder.referenceNumber.text = currentItem.referenceNumber

        holder.accountId.text = currentItem.accountId

        val clipBoard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Both listeners are replaced on every bind, so a recycled holder acts on the item now at
        // its position, not the one it showed before.
        holder.rowLayout.setOnClickListener(RowClickListener(currentItem))

        holder.menuButton.setOnClickListener(MenuClickListener(this, holder, currentItem, clipBoard))

    }


    inner class ReferenceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowLayout: ConstraintLayout = itemView.findViewById(R.id.rowLayout)
        val menuButton: ImageButton = itemView.findViewById(R.id.menu)
        val referenceTitle: TextView = itemView.findViewById(R.id.referenceTitle)
        val companyName: TextView = itemView.findViewById(R.id.companyName)
        val referenceNumber: TextView = itemView.findViewById(R.id.referenceNumber)
        val accountId: TextView = itemView.findViewById(R.id.accountID)


    }

    companion object {
        @JvmStatic
        fun showPopupMenu(
            adapter: ReferenceListAdapter,
            holder: ReferenceViewHolder,
            currentItem: HistoryRow,
            clipBoard: ClipboardManager,
        ) {
            // The anchor is the whole row, and Gravity.END aligns the popup with the row's end
            // edge.
            val popupMenu = PopupMenu(adapter.context, holder.itemView)

            // Attach click listener
            popupMenu.setOnMenuItemClickListener(MenuItemClickListener(adapter, currentItem, clipBoard))

            popupMenu.inflate(R.menu.popup_menu)
            popupMenu.gravity = Gravity.END
            popupMenu.show()
        }

    }


}
