// Stands for ButtonDefaults: buttonColors$default (method a).
package b0;

public final class x_2 {
    private x_2() {
    }

    /**
     * buttonColors(containerColor, disabledContainerColor, disabledContentColor); the mask follows the
     * original slots: bit 0 container, bit 1 content (dropped by R8), bit 2 disabled container, bit 3
     * disabled content.
     */
    public static w_2 a(long container, long disabledContainer, long disabledContent, e0.s_2 composer, int mask) {
        long primary = ((j0_2) composer.j(l0_2.a)).primary;
        return new w_2((mask & 1) != 0 ? primary : container, x0.q_2.d,
                (mask & 4) != 0 ? x0.q_2.b(x0.q_2.h, 0.12f) : disabledContainer,
                (mask & 8) != 0 ? x0.q_2.b(x0.q_2.h, 0.38f) : disabledContent);
    }
}
