// Stands for androidx.compose.runtime.Composer under a third name; the concrete composer of the stand-in.
package app.home;

import androidx.compose.runtime.Recomposer;

public final class Composer extends s_2 {
    public Composer(Recomposer recomposer) {
        super(recomposer);
    }
}
