// Stands for androidx.compose.ui.draw.CacheDrawScope: density, the cache params, and onDraw, which
// keeps the draw block as the DrawResult.
package app.cache;

import kotlin.jvm.functions.Function1;

public class CacheDrawScope implements app.unit.Density {
    public final DrawCacheParams params;
    private final float density;

    public CacheDrawScope(DrawCacheParams params, float density) {
        this.params = params;
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density;
    }

    public app.transform.DrawHandle onDraw(Function1 block) {
        return new app.transform.DrawHandle(block);
    }
}
