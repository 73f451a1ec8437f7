// Stands for R8's merged lifecycle facade: ViewTreeLifecycleOwner.get (d),
// ViewTreeViewModelStoreOwner.get (e) and ViewModel.viewModelScope (g).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

public final class i0_2 {
    private i0_2() {
    }

    static Object findTag(View view, int key) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(key);
            if (tag != null) return tag;
            ViewParent parent = ((View) v).getParent();
            if (!(parent instanceof View)) break;
        }
        return null;
    }

    public static LifecycleOwner d(View view) {
        return (LifecycleOwner) findTag(view, com.ixrenor.mce.R.id.view_tree_lifecycle_owner);
    }

    public static b.m_2 e(View view) {
        return (b.m_2) findTag(view, com.ixrenor.mce.R.id.view_tree_view_model_store_owner);
    }

    public static kotlinx.coroutines.CoroutineScope g(ViewModel viewModel) {
        return viewModel.scope;
    }
}
