/*
 * Launches MainActivity under Robolectric against a local forecast server that answers from files
 * written into a temporary directory, then checks what the app stores in its preferences. Before
 * each test the server starts on a free port and StartApp.pointAt stores its address under
 * forecastUrl; after each test the server is stopped. On a first launch (firstLounch unset) the
 * app looks for the city nearest the device's last known location, stores cityId and restarts
 * itself. On a later launch it downloads the forecast for the stored cityId and keeps it with the
 * city name.
 */
package com.alvirel.digital.weather.coso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weatherservice.ForecastServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the app reads, so values put here before a launch are what the app
     * sees.
     */
    SharedPreferences prefs = StartApp.prefs(app);
    Path forecasts;
    HttpServer server;

    @Before
    public void startWeatherService() throws Exception {
        forecasts = Files.createTempDirectory("forecasts");
        // Port 0 lets the system pick a free port; pointAt reads the chosen one back from the
        // server's address.
        server = ForecastServer.start(0, forecasts);
        StartApp.pointAt(app, server);
    }

    @After
    public void stopWeatherService() {
        server.stop(0);
    }

    @Test
    public void firstLaunchFindsTheNearestCityAndStartsAgain() {
        // Boulogne-Billancourt (3031137) is nearer than Paris (2988507), in the same square degree
        StartApp.setLocation(app, 48.84, 2.25);

        // A null intent launches as from the launcher; launch runs background tasks inline and
        // idles the main looper, so the lookup is finished when it returns.
        StartApp.launch(null);

        assertEquals("3031137", prefs.getString("cityId", null));
        assertFalse(prefs.getBoolean("firstLounch", true));
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertNull("no forecast before the city is known", prefs.getString("forecast", null));
    }

    @Test
    public void firstLaunchWithoutACityNearOrWithoutALocationLooksAgainNextTime() {
        StartApp.setLocation(app, 0.5, -30.5);// the middle of the Atlantic

        StartApp.launch(null);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Clearing the last known location makes the second launch run with no location at all;
        // both launches must leave firstLounch true and start no activity.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        StartApp.launch(null);

        assertTrue(prefs.getBoolean("firstLounch", true));
        assertNull(prefs.getString("cityId", null));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void laterLaunchDownloadsTheForecastOfTheCity() throws Exception {
        String forecast = Forecasts.fiveDays("Lyon");
        // The file is named after the cityId stored below, so this launch downloads the Lyon
        // forecast.
        Files.write(forecasts.resolve("2996944.json"), forecast.getBytes(StandardCharsets.UTF_8));
        prefs.edit().putBoolean("firstLounch", false).putString("cityId", "2996944").apply();

        MainActivity activity = StartApp.launch(null);

        assertEquals(forecast, prefs.getString("forecast", null));
        assertEquals("Lyon", prefs.getString("cityName", null));
        // Seven pages: the summary, the daily list and one hours page for each of five days.
        assertEquals(7, activity.pages.size());
    }

    @Test
    public void unknownCityStoresNothingAndTheStoredForecastIsShown() throws Exception {
        // The server has no file for id 1, so the stored forecast and city name must stay as they
        // were and still be shown.
        String stored = Forecasts.fiveDays("Lyon");
        prefs.edit().putBoolean("firstLounch", false).putString("cityId", "1")
                .putString("forecast", stored).putString("cityName", "Lyon").apply();

        MainActivity activity = StartApp.launch(null);

        assertEquals(stored, prefs.getString("forecast", null));
        assertEquals("Lyon", prefs.getString("cityName", null));
        TextView location = StartApp.page(activity, 0).findViewById(R.id.a_loc);
        assertEquals("Lyon", location.getText().toString());
    }

    @Test
    public void unreadableStoredForecastShowsEmptyPages() {
        // The stored text is not JSON, yet the activity still builds all seven pages; the hours
        // list then gets no adapter.
        prefs.edit().putBoolean("firstLounch", false).putString("cityId", "1").putString("forecast", "not a forecast").apply();

        MainActivity activity = StartApp.launch(null);

        assertEquals(7, activity.pages.size());
        RecyclerView hours = StartApp.page(activity, 3).findViewById(R.id.rvitem1);
        assertNull(hours.getAdapter());
    }
}
