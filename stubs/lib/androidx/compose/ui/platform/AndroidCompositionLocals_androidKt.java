// Stands for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalConfiguration (a),
// LocalContext (b), LocalView (f) and LocalLifecycleOwner; ComposeHostView provides their values.
package androidx.compose.ui.platform;

import androidx.compose.runtime.CompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    /**
     * Null here; Compose's LocalConfiguration, LocalContext and LocalView throw
     * IllegalStateException when read unprovided.
     */
    public static final CompositionLocal a = new CompositionLocal("LocalConfiguration", null);
    public static final CompositionLocal b = new CompositionLocal("LocalContext", null);
    public static final CompositionLocal f = new CompositionLocal("LocalView", null);
    private static final CompositionLocal LIFECYCLE_OWNER = new CompositionLocal("LocalLifecycleOwner", null);
    /** LocalViewModelStoreOwner, read through l3.a_2. */
    public static final CompositionLocal VIEW_MODEL_STORE_OWNER = new CompositionLocal("LocalViewModelStoreOwner", null);

    private AndroidCompositionLocals_androidKt() {
    }

    public static CompositionLocal getLocalLifecycleOwner() {
        return LIFECYCLE_OWNER;
    }
}
