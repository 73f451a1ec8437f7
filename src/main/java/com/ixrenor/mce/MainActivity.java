/*
 * Restores the saved auth session, styles the status and navigation bars for the current dark-mode
 * state, then shows MainContent.root in a ComposeHostView. If a host already sits under the
 * content frame, it is reused and gets the new content. Otherwise a new host is created, the
 * activity is written to the decor view's owner tags where none is set, and the host becomes the
 * content view.
 */
package com.ixrenor.mce;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.i0_2;

import activity.BarStyle;
import activity.BarStyler;
import activity.BarStylerApi29;
import activity.BarStylerLegacy;
import activity.BaseActivity;
import activity.DarkModeDetector;
import activity.EdgeToEdgeDefaults;

import app.install.ui.AuthSession;

import common.CommonUtils;

import composition.ContentLambda;

import kotlinx.coroutines.flow.MutableStateFlow;
import layout.ContentDefaults;

import platform.ComposeHostView;

import screens.MainContent;


public final class MainActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MutableStateFlow userState = AuthSession.userState;
        Context applicationContext = getApplicationContext();
        // Runs on every create, before bar styling and content setup.
        AuthSession.restoreSession(applicationContext);
        DarkModeDetector darkModeDetector = DarkModeDetector.INSTANCE;
        // The status bar passes 0 for both colour slots, while the navigation bar takes the
        // EdgeToEdgeDefaults scrims; both share one dark-mode detector.
        BarStyle statusBarStyle = new BarStyle(0, 0, darkModeDetector);
        int insetStart = EdgeToEdgeDefaults.lightScrim;
        int insetEnd = EdgeToEdgeDefaults.darkScrim;
        BarStyle navigationBarStyle = new BarStyle(insetStart, insetEnd, darkModeDetector);
        View decorView = getWindow().getDecorView();
        Resources statusResources = decorView.getResources();
        // Each flag is the detector's answer for the decor view's resources, unboxed from the
        // Object that invoke returns.
        boolean statusBarDark = (Boolean) darkModeDetector.invoke(statusResources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarDark = (Boolean) darkModeDetector.invoke(navigationResources);
        // API 29 (Q) and above use BarStylerApi29 and older releases use BarStylerLegacy; both
        // receive the same styles, window, view and flags.
        BarStyler barStyler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new BarStylerApi29() : new BarStylerLegacy();
        Window window = getWindow();
        barStyler.apply(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        // getChildAt(0) is null when the content frame is empty, and the instanceof test then
        // leaves existingView null, which sends control to the creation path.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        ContentLambda content = MainContent.root;
        // Reuse an already attached compose host instead of creating a new one
        if (existingView != null) {
            // The early return skips the owner tags and setContentView, because this host is
            // already in the view hierarchy.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeHostView hostView = new ComposeHostView(this);
        hostView.setParentCompositionContext(null);
        hostView.setContent(content);
        View rootDecorView = getWindow().getDecorView();
        // Each owner tag is written only when its lookup on the decor view returns null, so an
        // owner that is already set is never replaced.
        if (i0_2.d(rootDecorView) == null) {
            rootDecorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (i0_2.e(rootDecorView) == null) {
            rootDecorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (CommonUtils.getSavedStateRegistryOwner(rootDecorView) == null) {
            rootDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // Attached last, after the owner tags are in place, using the shared layout params.
        setContentView(hostView, ContentDefaults.LAYOUT_PARAMS);
    }
}
