// Stands for androidx.compose.ui.graphics.Outline (Rectangle, Rounded, Generic).
package app.graphics;

public abstract class Outline {
}
