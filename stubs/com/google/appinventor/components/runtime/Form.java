// Stand-in for the component runtime's Form: the Activity of a screen. It lays out the screen's
// components, runs the generated $define, and holds the screen's own properties.
package com.google.appinventor.components.runtime;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import gnu.mapping.Symbol;

public abstract class Form extends AppInventorCompatActivity implements Component, HandlesEventDispatching,
        ViewContainer {
    private static Form activeForm;
    private LinearLayout content;
    private boolean showListsAsJson;
    private String appName;
    private String closeScreenAnimation;
    private String sizing;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        activeForm = this;
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content);
        $define();
    }

    /**
     * The form created last, which the YAIL runtime works on.
     */
    public static Form getActiveForm() {
        return activeForm;
    }

    /**
     * Creates the screen's components, sets their properties and binds their handlers.
     */
    public abstract void $define();

    public abstract Object lookupInFormEnvironment(Symbol name, Object defaultValue);

    public abstract void addToFormEnvironment(Symbol name, Object object);

    @Override
    public Form form() {
        return this;
    }

    @Override
    public void add(ViewComponent child) {
        content.addView(child.view);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    /**
     * A component found a permission missing: the user is told which one, and the app goes on.
     */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        // This stub only shows a toast, while App Inventor's Form first raises its
        // PermissionDenied event and reports the denial as an error when no handler takes it.
        Toast.makeText(this, "Permission " + permissionName + " was denied, so " + functionName + " could not run.",
                Toast.LENGTH_LONG).show();
    }

    /**
     * Raises the Initialize event of a component whose properties are all set.
     */
    public void callInitialize(Object component) {
        EventDispatcher.dispatchEvent((Component) component, "Initialize");
    }

    public void ActionBar(boolean enabled) {
        if (enabled) {
            getActionBar().show();
        } else {
            getActionBar().hide();
        }
    }

    public void AppName(String name) {
        appName = name;
    }

    public void CloseScreenAnimation(String animation) {
        closeScreenAnimation = animation;
    }

    public void ScreenOrientation(String orientation) {
        // Only portrait and landscape are told apart here, and every other value falls to
        // unspecified; App Inventor's Form also maps values such as sensor, user and
        // reversePortrait.
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Whether lists shown as text look like JSON, [1,60,20], or like Scheme, (1 60 20).
     */
    public boolean ShowListsAsJson() {
        return showListsAsJson;
    }

    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public void Sizing(String newSizing) {
        sizing = newSizing;
    }

    public void Title(String title) {
        setTitle(title);
    }
}
