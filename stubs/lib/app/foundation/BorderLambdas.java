// Stands for the border node's empty draw (drawContent only).
package app.foundation;

public final class BorderLambdas {
    public static final app.functions.Callback1 EMPTY = scope -> {
        ((app.node.ContentScope) scope).drawContent();
        return kotlin.Unit.INSTANCE;
    };

    private BorderLambdas() {
    }
}
