// Stands for an animation whose disposal a DisposableEffect registers (its type is not identified).
package app.animationcore;

public class AnimationHandle {
}
