// Stands for androidx.compose.foundation.interaction.PressInteraction.Press.
package q;

public class k_2 implements h_2 {
}
