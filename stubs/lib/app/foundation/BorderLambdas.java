// Stands for the border node's empty draw (drawContent only).
package app.foundation;

import kotlin.jvm.functions.Function1;

public final class BorderLambdas {
    public static final Function1 EMPTY = scope -> {
        ((app.node.ContentScope) scope).drawContent();
        return kotlin.Unit.INSTANCE;
    };

    private BorderLambdas() {
    }
}
