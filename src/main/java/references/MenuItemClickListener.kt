/*
 * Handles one popup menu choice for a saved row: the copy and delete items are consumed and return
 * true, and any other item returns false.
 */
package references

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.navigation.Navigation
import app.ui.HomeToDeleteFragmentAction
import digital.finger.apps.pk.ptclbill.R

/**
 * Copy puts the row's phone number on the clipboard; delete asks in DeleteFragment first.
 */
class MenuItemClickListener(
    private val adapter: ReferenceListAdapter,
    private val item: HistoryRow,
    private val clipboard: ClipboardManager,
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The clip label is the row title, and the clip text is referenceNumber.
            R.id.copy -> clipboard.setPrimaryClip(ClipData.newPlainText(item.referenceTitle, item.referenceNumber))
            // adapter.context must be an Activity or the cast throws; the action carries the title
            // and listId.
            R.id.delete -> Navigation.findNavController(adapter.context as Activity, R.id.fragmentContainer)
                .navigate(HomeToDeleteFragmentAction(item.referenceTitle, item.listId))
            else -> return false
        }
        return true
    }
}
