// Stands for androidx.compose.ui.layout.LayoutCoordinates under R8's renamed name.
package p1;

public interface d1_2 {
}
