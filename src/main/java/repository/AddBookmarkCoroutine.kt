/*
 * Sends an add-bookmark request for one post, then passes any "post_ids" list in the body to
 * commonDao().updateBookmark with 1.
 */
package repository

class AddBookmarkCoroutine(
    private val repository: DetailsRepository,
    private val token: String,
    private val postId: String,
    private val body: HashMap<String, Any?>,
) {
    //TODO: Typecast for safety or figure out a better way
    suspend operator fun invoke(): ArrayList<*>? {
        val data = repository.api.addBookmark(token, repository.headers(postId), body) as ArrayList<String>?
        (body["post_ids"] as ArrayList<String>?)?.let {
            // This runs only after the API call returns, and only if body holds post_ids and
            // commonDao() is non-null; an exception from the call skips it.
            repository.database.commonDao()?.updateBookmark(it, 1)
        }
        return data
    }
}
