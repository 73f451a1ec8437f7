// Stands for the Compose Composer under a second package name; the runtime hands out one instance
// that is every one of its names.
package app.home;

import androidx.compose.runtime.Recomposer;

public class s_2 extends e0.s_2 {
    protected s_2(Recomposer recomposer) {
        super(recomposer);
    }
}
