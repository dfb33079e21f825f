package references

/**
 * One saved reference, as HomeFragment reads it from DatabaseHelper's columns 1, 2, 4, 0, 3, 5.
 */
class HistoryRow(
    val referenceTitle: String?,
    val companyName: String?,
    val referenceNumber: String?,
    val listId: String?,
    val accountId: String?,
    val url: String?,
)
