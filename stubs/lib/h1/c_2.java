// Stands for R8's merged facade of viewModel() (a0), rememberLauncherForActivityResult (P) and
// listOf (I, d).
package h1;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
    }

    /** viewModel(modelClass, owner, extras) */
    public static Object a0(kotlin.reflect.KClass modelClass, b.m_2 owner, k3.c_2 extras, e0.s_2 composer) {
        // Extras and composer are ignored here; the library's viewModel passes extras to the
        // provider's factory.
        return owner.viewModel(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }

    /** rememberLauncherForActivityResult(contract, onResult) */
    public static c.h_2 P(androidx.lifecycle.h0_2 contract, Function1 onResult, e0.s_2 composer) {
        // The contract is ignored here, unlike the library, which registers it with the activity's
        // result registry.
        Object launcher = composer.K();
        if (launcher == e0.l_2.a) {
            activity.BaseActivity activity = (activity.BaseActivity) composer.j(
                    androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            launcher = new c.h_2(activity, onResult);
            composer.e0(launcher);
        }
        ((c.h_2) launcher).callback = onResult;
        return (c.h_2) launcher;
    }

    /** listOf(vararg) */
    public static List I(Object[] items) {
        return Arrays.asList(items);
    }

    /** listOf(a, b) */
    public static List I(Object first, Object second) {
        return Arrays.asList(first, second);
    }

    /** listOf(vararg), a second outline */
    public static List d(Object[] items) {
        return Arrays.asList(items);
    }
}
