/*
 * One Function2 for three jobs chosen by the kind: kinds 1 and 3 call Tag and Badge again with the
 * saved text and $changed with bit 1 set, and any other kind (0 from the one-argument constructor)
 * draws the text itself at 11 sp with the modifier from a_2.f(…, 10, 4).
 */
package app.install.ui;

import app.update2.UpdateComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text of a header badge, and the restart lambdas of Badge (kind 3) and Tag (kind 1).
 */
public final class TextLambda implements Function2 {
    public final int $r8$classId;
    public final int $changed;
    public final String text;

    public TextLambda(String text) {
        this(0, 0, text);
    }

    public TextLambda(int changed, int classId, String text) {
        this.$r8$classId = classId;
        this.$changed = changed;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.s_2 composer = (e0.s_2) obj;
        switch (this.$r8$classId) {
            case 1:
                UpdateComponentsKt.Tag(this.text, composer, e0.b0_2.y(this.$changed | 1));
                break;
            case 3:
                UpdateComponentsKt.Badge(this.text, composer, e0.b0_2.y(this.$changed | 1));
                break;
            default:
                int changed = (Integer) obj2;
                // Draws only when composer.N accepts bit 0 of changed and whether its low two bits
                // differ from 2; changed 2 gives N(0, false), and when N refuses, Q() is called
                // instead.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    b0.t2.b(this.text, androidx.compose.foundation.layout.a_2.f(q0.m_2.a, 10, 4), x0.q_2.d,
                            v5.g_2.w(11), d2.l_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131024);
                } else {
                    composer.Q();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
