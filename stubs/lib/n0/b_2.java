// Stands for androidx.compose.runtime.saveable.SaveableStateRegistry: a(value) is canBeSaved
// (Serializable or Parcelable values); register is registerProvider; providers are kept by key.
package n0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class b_2 {
    public final Map<String, List<Function0<?>>> providers = new HashMap<>();

    public boolean a(Object value) {
        return value instanceof java.io.Serializable || value instanceof android.os.Parcelable;
    }

    public input.Subscription register(String key, Function0<?> provider) {
        // A blank key is accepted here; the library's registerProvider rejects it.
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(provider);
        return new input.Subscription(() -> providers.get(key).remove(provider));
    }
}
