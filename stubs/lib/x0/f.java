// Stands for androidx.compose.ui.graphics.ColorFilter.
package x0;

public class f {
}
