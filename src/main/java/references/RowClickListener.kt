package references

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import digital.finger.apps.pk.ptclbill.R

/**
 * Opens the bill page for the clicked row with its address, phone number and account id.
 */
class RowClickListener(private val item: HistoryRow) : View.OnClickListener {
    override fun onClick(view: View) {
        val arguments = Bundle()
        arguments.putString("url", item.url)
        arguments.putString("phoneNumber", item.referenceNumber)
        arguments.putString("accountID", item.accountId)
        Navigation.findNavController(view).navigate(R.id.action_homeFragment_to_showMepcoBills, arguments)
    }
}
