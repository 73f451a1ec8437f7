// Stands for kotlin.collections.EmptySet under R8's renamed name; d is the instance.
package e4;

import java.util.Set;

public final class t_2 {
    public static final Set d = kotlin.collections.SetsKt.emptySet();

    private t_2() {
    }
}
