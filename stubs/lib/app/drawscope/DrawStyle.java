// Stands for androidx.compose.ui.graphics.drawscope.DrawStyle (Fill or Stroke).
package app.drawscope;

public abstract class DrawStyle {
}
