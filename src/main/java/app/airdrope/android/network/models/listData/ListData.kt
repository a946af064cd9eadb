package app.airdrope.android.network.models.listData

/**
 * A row of the pages and custom pages lists.
 */
data class PageItem(
    val id: Int? = null,
    val title: String = "",
    val excerpt: String? = null,
)

/**
 * A row of the my apps list.
 */
data class AppItem(
    val id: Int? = null,
    val name: String = "",
    val description: String? = null,
)
