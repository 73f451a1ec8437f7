// Placeholder for the app's PackageInfoCoroutine block (its constructor only).
package app.update2;

public final class PackageInfoCoroutine implements q4.p_2 {
    public PackageInfoCoroutine(android.content.Context context, String packageName, h4.c_2 continuation, int mode) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
