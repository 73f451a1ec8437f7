// Stands for a hover node: enabled and its listener.
package app.foundation;

public class HoverNode {
    public boolean enabled;
    public kotlin.jvm.functions.Function0<?> listener;
}
