/*
 * Gson model of one post row: id, title and optional excerpt.
 */
package app.airdrope.android.network.models.postsData

data class PostsDataItem(
    val id: Int? = null,
    val title: String = "",
    val excerpt: String? = null,
)
