/*
 * Holds the dialog's composable pieces as static m0.d_2 wrappers. Each wrapper pairs a fixed int
 * key and a false flag with a ContentLambda or DialogButtonLabels instance. Because the instances
 * are created once, every composition reuses the same lambda objects.
 */
package app.update2;

import app.tasks.ContentLambda;

public abstract class UpdateDialogComposables {
    public static final m0.d_2 sectionTitleLambda = new m0.d_2(-540638419, false, new ContentLambda(10));
    public static final m0.d_2 sectionBodyLambda = new m0.d_2(-1879361865, false, new ContentLambda(13));
    public static final m0.d_2 reloadButtonLambda = new m0.d_2(-363205310, false, new DialogButtonLabels(6));
    public static final m0.d_2 settingsButtonLambda = new m0.d_2(-1530751622, false, new DialogButtonLabels(7));
    /**
     * Index 8 has no case of its own in DialogButtonLabels, so this wrapper renders that class's
     * default label.
     */
    public static final m0.d_2 skipButtonLambda = new m0.d_2(916140299, false, new DialogButtonLabels(8));
    public static final m0.d_2 footerLambda = new m0.d_2(282524390, false, new ContentLambda(14));
    public static final m0.d_2 headerLambda = new m0.d_2(1883690437, false, new ContentLambda(11));
    public static final m0.d_2 updateNowButtonLambda = new m0.d_2(-593824849, false, new DialogButtonLabels(0));
    public static final m0.d_2 bodyLambda = new m0.d_2(-720711437, false, new ContentLambda(12));
    public static final m0.d_2 confirmButtonLambda = new m0.d_2(-202003194, false, new DialogButtonLabels(1));
    public static final m0.d_2 cancelButtonLambda = new m0.d_2(1767625161, false, new DialogButtonLabels(2));
    public static final m0.d_2 retryButtonLambda = new m0.d_2(918371200, false, new DialogButtonLabels(3));
    public static final m0.d_2 closeButtonLambda = new m0.d_2(-1188849880, false, new DialogButtonLabels(4));
    public static final m0.d_2 relaunchButtonLambda = new m0.d_2(-2038103841, false, new DialogButtonLabels(5));
}
