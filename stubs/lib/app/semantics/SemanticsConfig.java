// Stands for androidx.compose.ui.semantics.SemanticsConfiguration: set(key, value).
package app.semantics;

public class SemanticsConfig {
    public final java.util.Map<SemanticsKey, Object> props = new java.util.LinkedHashMap<>();

    public void set(SemanticsKey key, Object value) {
        props.put(key, value);
    }
}
