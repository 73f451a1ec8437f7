// Stands for androidx.compose.ui.text.font.FontFamily.
package d2;

public class q_2 {
}
