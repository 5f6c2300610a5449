/*
 * Stand-in for the home screen's part of widget updates, for Robolectric as the app's host.
 * Robolectric's app-widget host has no partial updates (AppWidgetManager.partiallyUpdateAppWidget
 * does nothing there); a home screen merges such an update into what the widget shows, which is
 * what this does: it applies the update's actions onto the widget's current views.
 * Used with @Config(shadows = HomeScreenWidgets.class) by StartApp and the widget's tests.
 */
package com.alvirel.digital.weather.coso;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

@Implements(AppWidgetManager.class)
public class HomeScreenWidgets extends ShadowAppWidgetManager {

    @Implementation
    protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
        views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
    }
}
