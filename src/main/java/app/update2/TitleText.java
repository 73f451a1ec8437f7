/*
 * Composable lambda that draws the stored text in the stored colour with one b0.t2.b call. That
 * call gets a modifier from a_2.f with 6 and 2, and w(10).
 */
package app.update2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The small coloured label of the install-status badge ("APKS (Split APKs)" / "APK (Single)").
 */
public final class TitleText implements Function2 {
    public final int $r8$classId;
    public final long color;
    public final String text;

    public TitleText(int classId, long color, String text) {
        this.$r8$classId = classId;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e0.s_2 composer = (e0.s_2) obj;
        int changed = (Integer) obj2;
        // The second argument to N is false only when the low two bits of changed are exactly 2;
        // when N returns false, Q runs instead of the draw.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            b0.t2.b(this.text, androidx.compose.foundation.layout.a_2.f(q0.m_2.a, 6, 2), this.color, v5.g_2.w(10),
                    d2.l_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131024);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
