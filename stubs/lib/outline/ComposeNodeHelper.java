// Stands for the same R8 outline as b.b_2.m, under another name: stores the composite key hash.
package outline;

public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    public static void updateNodeKey(Integer hash, e0.s_2 composer, Integer value, p1.h_2 setter) {
        composer.e0(hash);
        setter.apply(composer.currentNode(), value);
    }
}
