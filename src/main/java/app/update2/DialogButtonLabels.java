/*
 * Renders one button label as a Compose row-content lambda, choosing the text and style by the
 * index fixed at construction. Each call casts its three arguments to a row scope, a composer and
 * an int change mask. It then either emits a single text call through t2.b or, when composer.N
 * returns false, calls composer.Q and emits nothing. Indexes 0 to 7 have their own case, and every
 * other index, such as the 8 used in UpdateDialogComposables, falls to the default branch. The
 * index is the only state, so one instance can be held in a static field and reused on every
 * composition.
 */
package app.update2;

import b0.t2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 对话框按钮中的文字内容（按 index 选择文案与颜色）
 */
public final class DialogButtonLabels implements Function3 {
    /**
     * Set once in the constructor. Each switch branch depends only on this value, so a given
     * instance always produces the same label.
     */
    public final int index;

    public DialogButtonLabels(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object p2, Object p3) {
        // Every branch runs the same skip test. Only the text, the color, the optional font size
        // and weight, and the two trailing int masks differ between branches.
        switch (index) {
            case 0: {
                r.o0_2 rowScope = (r.o0_2) o;
                e0.s_2 composer = (e0.s_2) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                // N receives bit 0 of changed and whether bits 0 and 4 together differ from
                // exactly 16. For example, changed = 16 gives N(0, false), and changed = 17 gives
                // N(1, true). The text is emitted only when N returns true.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Only this branch passes both an explicit weight and a font size built by
                    // v5.g_2.w(13). That is why its masks are 200070 and 131026 rather than the
                    // 390 and 131066 used where only text and color are supplied.
                    d2.l_2 weight = d2.l_2.i;
                    long fontSize = v5.g_2.w(13);
                    t2.b("\u7acb\u5373\u66f4\u65b0", null, x0.q_2.d, fontSize, weight, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 200070, 0, 131026);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                r.o0_2 rowScope = (r.o0_2) o;
                e0.s_2 composer = (e0.s_2) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    t2.b("\u786e \u5b9a", null, x0.q_2.d, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 390, 0, 131066);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                r.o0_2 rowScope = (r.o0_2) o;
                e0.s_2 composer = (e0.s_2) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // Branches 2 and 4 color their text with UpdateComponentsKt.colorSuccess
                    // instead of x0.q_2.d, and the default branch uses colorText. All three still
                    // pass the 390 and 131066 masks.
                    t2.b("\u53d6\u6d88", null, UpdateComponentsKt.colorSuccess, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                r.o0_2 rowScope = (r.o0_2) o;
                e0.s_2 composer = (e0.s_2) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    t2.b("\u91cd\u8bd5", null, x0.q_2.d, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                r.o0_2 rowScope = (r.o0_2) o;
                e0.s_2 composer = (e0.s_2) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    t2.b("\u5173\u95ed", null, UpdateComponentsKt.colorSuccess, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                r.o0_2 rowScope = (r.o0_2) o;
                e0.s_2 composer = (e0.s_2) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    t2.b("\u91cd\u65b0\u62c9\u8d77", null, x0.q_2.d, 0L, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                r.o0_2 rowScope = (r.o0_2) o;
                e0.s_2 composer = (e0.s_2) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    // This branch supplies a weight but no font size, and its masks change to
                    // match: 196998 and 131034.
                    t2.b("\u91cd\u65b0\u52a0\u8f7d", null, x0.q_2.d, 0L, d2.l_2.i, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 196998, 0, 131034);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                r.o0_2 rowScope = (r.o0_2) o;
                e0.s_2 composer = (e0.s_2) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    t2.b("\u7acb\u5373\u53bb\u8bbe\u7f6e\u5f00\u542f", null, x0.q_2.d, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            // Reached for any index other than 0 to 7, including negative values. No index throws
            // an exception.
            default: {
                r.o0_2 rowScope = (r.o0_2) o;
                e0.s_2 composer = (e0.s_2) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    t2.b("\u6682\u4e0d\u5b89\u88c5", null, UpdateComponentsKt.colorText, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
