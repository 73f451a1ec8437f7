// Stands for kotlinx.coroutines.internal.SystemPropsKt; VALUE is AVAILABLE_PROCESSORS.
package runtime;

public final class SystemProps {
    public static final int VALUE = kotlinx.coroutines.internal.SystemPropsKt.getAVAILABLE_PROCESSORS();

    private SystemProps() {
    }
}
