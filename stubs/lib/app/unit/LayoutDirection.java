// Stands for androidx.compose.ui.unit.LayoutDirection; l2.m_2 is the enum.
package app.unit;

public interface LayoutDirection {
}
