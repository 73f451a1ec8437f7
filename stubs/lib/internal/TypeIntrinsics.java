// Stands for kotlin.jvm.internal.TypeIntrinsics (arguments in R8's order).
package internal;

public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    public static Object beforeCheckcastToFunctionOfArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
