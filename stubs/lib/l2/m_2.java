// Stands for androidx.compose.ui.unit.LayoutDirection under R8's renamed name.
package l2;

public enum m_2 implements app.unit.LayoutDirection {
    Ltr, Rtl
}
