// Stands for a pool of input sessions: sessions and onEmpty.
package app.platform;

public class Pool {
    public final app.collections.ObjectVector sessions = new app.collections.ObjectVector();
    public kotlin.jvm.functions.Function0<?> onEmpty;
}
