// Stands for androidx.compose.ui.layout.AlignmentLine.
package app.layout;

public class AlignmentLine {
}
