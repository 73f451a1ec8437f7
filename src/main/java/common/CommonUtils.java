package common;

import android.view.View;

import com.ixrenor.mce.R;

/**
 * Small helpers R8 gathered in one class.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The SavedStateRegistryOwner tagged on the view or its nearest parent, or null. */
    public static Object getSavedStateRegistryOwner(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Object owner = v.getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) return owner;
        }
        return null;
    }
}
