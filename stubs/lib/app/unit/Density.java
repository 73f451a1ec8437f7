// Stands for androidx.compose.ui.unit.Density: pixels per dp.
package app.unit;

public interface Density {
    float getDensity();
}
