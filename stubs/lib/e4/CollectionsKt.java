// Stands for kotlin.collections.CollectionsKt under R8's renamed name; s0 is toList.
package e4;

import java.util.Collection;
import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List s0(Collection items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
