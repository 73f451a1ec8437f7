// Stands for an unidentified selection collaborator of the text drag block.
package z;

public class d0_2 {
}
