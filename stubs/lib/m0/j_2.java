// Stands for ComposableLambdaKt (rememberComposableLambda): one remembered lambda whose block is
// replaced on every pass.
package m0;

public final class j_2 {
    private j_2() {
    }

    public static d_2 d(int key, Object block, e0.s_2 composer) {
        Object lambda = composer.K();
        if (lambda == e0.l_2.a) {
            lambda = new d_2(key, true, block);
            composer.e0(lambda);
        } else {
            ((d_2) lambda).block = block;
        }
        return (d_2) lambda;
    }
}
