/*
 * Comparator that orders posts by the position each post id maps to in indexById.
 */
package repository;

import app.airdrope.android.network.models.postsData.PostsDataItem;

import java.util.Comparator;
import java.util.LinkedHashMap;

import kotlin.comparisons.ComparisonsKt;

public final class PostIdOrderComparator implements Comparator {
    /**
     * Maps a post id to its rank; this class only reads it.
     */
    public final LinkedHashMap indexById;

    public PostIdOrderComparator(LinkedHashMap indexById) {
        this.indexById = indexById;
    }

    @Override
    public final int compare(Object first, Object second) {
        Integer firstIndex = (Integer) this.indexById.get(((PostsDataItem) first).getId());
        // ids missing from the map sort last
        Integer secondKey = Integer.MAX_VALUE;
        Integer firstKey = firstIndex != null ? firstIndex : secondKey;
        Integer secondIndex = (Integer) this.indexById.get(((PostsDataItem) second).getId());
        if (secondIndex != null) {
            secondKey = secondIndex;
        }
        // With a→0 and b→1, compare(b, a) compares 1 with 0 and is positive; two missing ids both
        // become MAX_VALUE and compare equal.
        return ComparisonsKt.compareValues(firstKey, secondKey);
    }
}
