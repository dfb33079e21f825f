package references

import android.content.ClipboardManager
import android.view.View

/**
 * The row's menu button: shows the copy and delete popup for that row.
 */
class MenuClickListener(
    private val adapter: ReferenceListAdapter,
    private val holder: ReferenceListAdapter.ReferenceViewHolder,
    private val item: HistoryRow,
    private val clipboard: ClipboardManager,
) : View.OnClickListener {
    override fun onClick(view: View) {
        ReferenceListAdapter.showPopupMenu(adapter, holder, item, clipboard)
    }
}
