// Placeholder for the app's SignatureHashLoader block (its constructor only).
package app.update2;

public final class SignatureHashLoader implements q4.p_2 {
    public SignatureHashLoader(HomeViewModel vm, android.content.Context context, h4.c_2 continuation, int mode) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
