/*
 * Room queries on the posts table; Room generates the implementation from each SQL annotation.
 */
package app.airdrope.android.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CommonDao {
    @Query("UPDATE posts SET bookmark = :flag WHERE id IN (:ids)")
    void updateBookmark(List<String> ids, int flag);

    /**
     * A row whose id is already stored is skipped, so its bookmark value is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertPosts(List<PostEntity> posts);

    @Query("SELECT * FROM posts WHERE id = :id")
    PostEntity getPost(int id);
}
