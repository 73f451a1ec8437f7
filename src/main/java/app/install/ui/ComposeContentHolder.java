/*
 * Holds two m0.d_2 instances, created once at class load, wrapping ContentLambda variants 8 and 9.
 */
package app.install.ui;

import app.tasks.ContentLambda;

public abstract class ComposeContentHolder {
    public static final m0.d_2 PrimaryContent = new m0.d_2(1131376164, false, new ContentLambda(8));
    public static final m0.d_2 SecondaryContent = new m0.d_2(774471309, false, new ContentLambda(9));
}
