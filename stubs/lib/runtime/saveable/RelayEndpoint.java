// Stands for androidx.compose.runtime.saveable.SaveableStateRegistry (under a relay-flavoured renamed
// name): value providers registered by key.
package runtime.saveable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class RelayEndpoint {
    final Map<String, Supplier<Object>> providers = new LinkedHashMap<>();

    public input.Subscription register(String key, Supplier<Object> provider) {
        providers.put(key, provider);
        return () -> providers.remove(key, provider);
    }

    /** performSave */
    public Map<String, Object> save() {
        Map<String, Object> out = new LinkedHashMap<>();
        providers.forEach((k, p) -> out.put(k, p.get()));
        return out;
    }
}
