package repository;

import app.airdrope.android.network.models.postsData.PostsDataItem;

import java.util.Comparator;
import java.util.LinkedHashMap;

import kotlin.comparisons.ComparisonsKt;

/**
 * Compares posts by the Integer each id maps to in indexById. The map is kept by reference, so
 * later edits to it change the order.
 */
public final class PostIdOrderComparator implements Comparator {
    public final LinkedHashMap indexById;

    public PostIdOrderComparator(LinkedHashMap indexById) {
        this.indexById = indexById;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        LinkedHashMap linkedHashMap = this.indexById;
        Integer num = (Integer) linkedHashMap.get(((PostsDataItem) obj).getId());
        // ids missing from the map sort last
        Integer num2 = Integer.MAX_VALUE;
        Integer num3 = num != null ? num : num2;
        Integer num4 = (Integer) linkedHashMap.get(((PostsDataItem) obj2).getId());
        if (num4 != null) {
            num2 = num4;
        }
        // Two posts missing from the map both get Integer.MAX_VALUE, so their keys are equal.
        return ComparisonsKt.compareValues(num3, num2);
    }
}
