package app.airdrope.android.dao;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A post kept on the device; bookmark is 1 once the post is bookmarked.
 */
@Entity(tableName = "posts")
public class PostEntity {
    @PrimaryKey
    public int id;
    public String title;
    public int bookmark;
}
