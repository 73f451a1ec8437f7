// Stands for androidx.compose.ui.draw.BuildDrawCacheParams: size and layout direction.
package app.cache;

public interface DrawCacheParams {
    long getSize();

    app.unit.LayoutDirection getLayoutDirection();
}
