// Stands for R8's merged facade of Compose runtime functions: Updater.set, updateChangedFlags,
// collectAsState, mutableStateOf, DisposableEffect, LaunchedEffect, SideEffect, currentCompositeKeyHash.
package e0;

import androidx.compose.runtime.DisposableEffectImpl;
import androidx.compose.runtime.FlowState;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public class b0_2 {
    protected b0_2() {
    }

    /** Updater.set: applies the setter to the node being built. */
    public static void w(s_2 composer, Object value, p1.h_2 setter) {
        setter.apply(composer.currentNode(), value);
    }

    /** updateChangedFlags */
    public static int y(int flags) {
        // Returns flags unchanged; Compose remaps some bits of each parameter's change state.
        return flags;
    }

    /** collectAsState */
    @SuppressWarnings("unchecked")
    public static i1_2 j(Object flow, s_2 composer) {
        Object holder = composer.K();
        if (holder == l_2.a) {
            holder = new FlowState((StateFlow<Object>) flow);
            composer.e0(holder);
        }
        return ((FlowState) holder).getState();
    }

    /** mutableStateOf */
    public static i1_2 r(Object value) {
        return new SnapshotMutableStateImpl<>(value);
    }

    /** DisposableEffect(key) { ... }: run again only when its own stored key changes. */
    public static void c(Object key, Function1 effect, s_2 composer) {
        Object holder = composer.K();
        if (holder == l_2.a || !Intrinsics.areEqual(((DisposableEffectImpl) holder).getKey(), key)) {
            composer.e0(new DisposableEffectImpl(key, effect));
        }
    }

    /** LaunchedEffect(key) { ... } */
    public static void d(s_2 composer, Object key, Function2 block) {
        launched(composer, new Object[]{key}, block);
    }

    /** LaunchedEffect(key1, key2) { ... } */
    public static void e(Object key1, Object key2, Function2 block, s_2 composer) {
        launched(composer, new Object[]{key1, key2}, block);
    }

    private static void launched(s_2 composer, Object[] keys, Function2 block) {
        Object holder = composer.K();
        if (holder == l_2.a || !((LaunchedEffectImpl) holder).sameKeys(keys)) {
            composer.e0(new LaunchedEffectImpl(keys, block));
        }
    }

    /** SideEffect { ... }: after every pass. */
    public static void f(Function0 effect, s_2 composer) {
        composer.addSideEffect(effect::invoke);
    }

    /** currentCompositeKeyHash */
    public static int n(s_2 composer) {
        return Long.hashCode(composer.T);
    }
}
