/*
 * Keeps one ContentLambda in a static field, created when the class loads and shared by every
 * caller.
 */
package screens;

import composition.ContentLambda;

/**
 * The root content MainActivity shows: the themed app content, built once.
 */
public final class MainContent {
    public static final ContentLambda root = new ContentLambda(-1716624574, false, new app.tasks.ContentLambda(6));

    private MainContent() {
    }
}
