// Stands for RecomposeScopeImpl under a second package name.
package app.home;

public final class c2_2 extends e0.c2_2 {
}
