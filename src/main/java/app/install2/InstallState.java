package app.install2;

import app.proxy.d0_2;
import app.proxy.q_2;
import app.proxy.u_2;

public abstract class InstallState {
    public static final d0_2 mutableState;
    public static final q_2 state;

    static {
        // Starts as null; state wraps the same holder for readers.
        d0_2 mutable = u_2.b(null);
        mutableState = mutable;
        state = new q_2(mutable);
    }
}
