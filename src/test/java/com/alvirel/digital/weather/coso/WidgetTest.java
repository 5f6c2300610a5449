/*
 * Checks the home-screen widget under Robolectric, with HomeScreenWidgets as the AppWidgetManager
 * shadow so that partial updates land on the widget's current views. A widget is created through
 * the shadow manager and draws itself from the forecast and city name stored in preferences.
 * onEnabled schedules a repeating alarm, and StartApp.tick fires it and runs the WidgetUpdateClass
 * service it starts. The tests compare what the widget shows on creation, after a tick and after a
 * tap, with and without a stored forecast.
 */
package com.alvirel.digital.weather.coso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreenWidgets.class)
public class WidgetTest {

    Application app = RuntimeEnvironment.getApplication();
    AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    /**
     * Reads the alarms that the widget scheduled with the system alarm service.
     */
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    int addWidgetWithForecast() throws Exception {
        // Stored under the same keys the app writes after a download, so the widget needs no
        // network.
        StartApp.prefs(app).edit().putString("forecast", Forecasts.fiveDays("London")).putString("cityName", "London").apply();
        return shadowOf(widgets).createWidget(Widget.class, R.layout.widget);
    }

    static String today() {
        // The expected first-day label while the provider draws the widget, a short US day name
        // such as Thu; a tick replaces it with a date.
        return new SimpleDateFormat("EEE", Locale.US).format(new Date());
    }

    @Test
    public void showsTheStoredForecast() throws Exception {
        View widget = shadowOf(widgets).getViewFor(addWidgetWithForecast());

        assertEquals("London", ScreensTest.text(widget, R.id.w_location));
        assertEquals("clear sky", ScreensTest.text(widget, R.id.w_description_text));
        // Min and max come from the first entry, 1 C to 2 C, each followed by a space.
        assertEquals("1.0C ", ScreensTest.text(widget, R.id.min));
        assertEquals("2.0C ", ScreensTest.text(widget, R.id.max));
        // 5 m/s of wind is shown as 18.0 kph (5 × 3.6), and the 90 degree bearing is shown as E.
        assertEquals("18.0 kph", ScreensTest.text(widget, R.id.windspeed));
        assertEquals("E", ScreensTest.text(widget, R.id.winddirection));
        assertEquals(today(), ScreensTest.text(widget, R.id.widgetTextDay1));
        int[] days = {R.id.widgetDay1, R.id.widgetDay2, R.id.widgetDay3, R.id.widgetDay4, R.id.widgetDay5};
        for (int day = 0; day < 5; day++) {
            // Each of the five day slots shows the icon of its day in fiveDays, from 01d to 09d.
            assertEquals("d_" + Forecasts.ICONS[day], ScreensTest.icon(widget, days[day]));
        }
    }

    @Test
    public void enabledTicksEveryMinuteUntilDisabled() {
        Widget provider = new Widget();
        provider.onEnabled(app);

        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        // One repeating alarm every 60 000 ms, whose pending intent carries the
        // CLOCK_WIDGET_UPDATE action; onDisabled must cancel it.
        assertEquals(60 * 1000, scheduled.get(0).getIntervalMs());
        assertEquals(Widget.CLOCK_WIDGET_UPDATE, shadowOf(scheduled.get(0).operation).getSavedIntent().getAction());

        provider.onDisabled(app);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void tickRunsTheUpdateServiceWhichSetsIconsAndDatesAndKeepsTheRest() throws Exception {
        int widgetId = addWidgetWithForecast();

        // The tick fires that alarm and runs the service it started, returning that service's
        // intent.
        Intent service = StartApp.tick(app);

        assertEquals(WidgetUpdateClass.class.getName(), service.getComponent().getClassName());
        View widget = shadowOf(widgets).getViewFor(widgetId);
        // The service rewrites the first-day label as a space followed by the month and day in the
        // device locale.
        assertEquals(new SimpleDateFormat(" MMM dd", Locale.getDefault()).format(new Date()), ScreensTest.text(widget, R.id.widgetTextDay1));
        assertEquals("d_01d", ScreensTest.icon(widget, R.id.widgetDay1));
        assertEquals("d_09d", ScreensTest.icon(widget, R.id.widgetDay5));
        // Location, description and wind are not set by the service and stay as the provider drew
        // them, which relies on HomeScreenWidgets merging the partial update.
        assertEquals("London", ScreensTest.text(widget, R.id.w_location));
        assertEquals("clear sky", ScreensTest.text(widget, R.id.w_description_text));
        assertEquals("18.0 kph", ScreensTest.text(widget, R.id.windspeed));
    }

    @Test
    public void tapAfterATickRefreshesTheWidgetThroughItsProvider() throws Exception {
        int widgetId = addWidgetWithForecast();
        StartApp.tick(app);

        // The tap on the ticked widget sends a broadcast, and idling the main looper delivers it.
        shadowOf(widgets).getViewFor(widgetId).findViewById(R.id.main_widget_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // a device hands an aimed broadcast to that component alone; Robolectric also to any receiver of its action
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast must name the Widget provider, whose redraw brings back the day name.
        assertEquals(Widget.class.getName(), sent.get(sent.size() - 1).getComponent().getClassName());
        View widget = shadowOf(widgets).getViewFor(widgetId);
        assertEquals(today(), ScreensTest.text(widget, R.id.widgetTextDay1));
        // After the provider's redraw, a tap opens MainActivity.
        widget.findViewById(R.id.main_widget_layout).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutForecastShowsTheDayNames() {
        // No forecast is stored in this test's preferences.
        int widgetId = shadowOf(widgets).createWidget(Widget.class, R.layout.widget);
        StartApp.tick(app);

        View widget = shadowOf(widgets).getViewFor(widgetId);
        assertEquals(today(), ScreensTest.text(widget, R.id.widgetTextDay1));
        assertEquals("", ScreensTest.text(widget, R.id.w_location));
        // With no forecast, the location is empty and the first day slot shows the d_212d
        // drawable.
        assertEquals("d_212d", ScreensTest.icon(widget, R.id.widgetDay1));
    }

    @Test
    public void fullForecastShowsEachDaysIconAsTheSkiesClearBeforeAndAfterATick() throws Exception {
        String[] clearing = {"09d", "04d", "03d", "02d", "01d"};
        // The icons change from day to day so that each slot's icon differs from its neighbours;
        // forty starts at midnight, so each slot covers a full day of eight entries.
        StartApp.prefs(app).edit().putString("forecast", Forecasts.forty(clearing, new double[5])).apply();
        int widgetId = shadowOf(widgets).createWidget(Widget.class, R.layout.widget);
        int[] days = {R.id.widgetDay1, R.id.widgetDay2, R.id.widgetDay3, R.id.widgetDay4, R.id.widgetDay5};

        for (int day = 0; day < 5; day++) {
            assertEquals("d_" + clearing[day], ScreensTest.icon(shadowOf(widgets).getViewFor(widgetId), days[day]));
        }
        // The tick's update must keep the same per-day icons that the provider set.
        StartApp.tick(app);
        for (int day = 0; day < 5; day++) {
            assertEquals("d_" + clearing[day], ScreensTest.icon(shadowOf(widgets).getViewFor(widgetId), days[day]));
        }
    }
}
