// Stands for kotlin.collections.CollectionsKt's collectionSizeOrDefault(10) under R8's renamed name.
package e4;

import java.util.Collection;

public final class m_2 {
    private m_2() {
    }

    public static int b0(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
