// Stands for LocalViewModelStoreOwner.current.
package l3;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class a_2 {
    private a_2() {
    }

    public static b.m_2 a(e0.s_2 composer) {
        // Reads only the provided local, with no view-tree fallback as in the library.
        return (b.m_2) composer.j(AndroidCompositionLocals_androidKt.VIEW_MODEL_STORE_OWNER);
    }
}
