// Stands for kotlin.Unit under R8's renamed name; a is Unit.INSTANCE.
package d4;

public final class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
