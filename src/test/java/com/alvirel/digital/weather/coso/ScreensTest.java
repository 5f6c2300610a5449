/*
 * Launches MainActivity against a local forecast server whose London file each test writes, then
 * swipes the pager to each page and reads the texts, icons, list items and chart points shown
 * there. The default time zone is set to UTC before each test and restored after, so hour labels
 * and day names follow the forecast's UTC times. Page 0 is the summary, page 1 holds the five
 * daily cards and pages 2 to 6 hold the hours of each day. The last test rebuilds the activity
 * from saved state to check that pages keep their forecast across a new process.
 */
package com.alvirel.digital.weather.coso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import weatherservice.ForecastServer;

/**
 * The pages that a later launch shows, from a forecast that the weather service sends (see Forecasts.fiveDays).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    HttpServer server;
    Path forecasts;
    MainActivity activity;
    /**
     * Kept so that stop can restore the zone the test run started with.
     */
    TimeZone timeZone = TimeZone.getDefault();

    @Before
    public void startWeatherService() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Application app = RuntimeEnvironment.getApplication();
        forecasts = Files.createTempDirectory("forecasts");
        server = ForecastServer.start(0, forecasts);
        StartApp.pointAt(app, server);
        // firstLounch false makes each launch a later one, which downloads the forecast for
        // 2643743 instead of looking for a city.
        StartApp.prefs(app).edit().putBoolean("firstLounch", false).putString("cityId", "2643743").apply();
    }

    /** A later launch, which downloads this forecast. */
    MainActivity launchWith(String forecast) throws Exception {
        // The file name must match the cityId stored in startWeatherService.
        Files.write(forecasts.resolve("2643743.json"), forecast.getBytes(StandardCharsets.UTF_8));
        return StartApp.launch(null);
    }

    @After
    public void stop() {
        server.stop(0);
        TimeZone.setDefault(timeZone);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String icon(View root, int id) {
        // drawableName gives the resource name the drawable was made from, so icons compare as
        // names such as d_01d.
        return StartApp.drawableName(((ImageView) root.findViewById(id)).getDrawable());
    }

    @Test
    public void summaryShowsTheFiveDaysInCelsiusAndTheirChart() throws Exception {
        activity = launchWith(Forecasts.fiveDays("London"));
        // page selects the pager position and idles the main looper, so the fragment's view exists
        // before it is read.
        View summary = StartApp.page(activity, 0);

        assertEquals("London", text(summary, R.id.a_loc));
        assertEquals("clear sky", text(summary, R.id.a_desc_txt));
        assertEquals("d_01d", icon(summary, R.id.a_desc_img));
        // The Fahrenheit half is the Celsius value times 9/5 plus 32: 5 C gives 41.0 F and 1 C
        // gives 33.8 F, and each string ends in two spaces.
        assertEquals("5.0 C / 41.0 F  ", text(summary, R.id.a_temp_c));
        assertEquals("1.0 C / 33.8 F  ", text(summary, R.id.a_temp_f));
        int[] descriptions = {R.id.one_description_txt, R.id.two_description_txt, R.id.three_description_txt,
                R.id.four_description_txt, R.id.five_description_txt};
        for (int day = 0; day < 5; day++) {
            assertEquals(Forecasts.SKIES[day], text(summary, descriptions[day]));
        }
        // The fifth day's entries carry 09d, shown through its d_ drawable.
        assertEquals("d_09d", icon(summary, R.id.five_description_img));

        LineChart chart = summary.findViewById(R.id.card1Cal);
        // Data set 0 holds the daily maxima and data set 1 the minima, one point per day at x
        // equal to the day's index.
        ILineDataSet max = chart.getData().getDataSets().get(0);
        ILineDataSet min = chart.getData().getDataSets().get(1);
        float[] maxima = {5, 14, 22, 30, 38};
        float[] minima = {1, 10, 18, 26, 34};
        for (int day = 0; day < 5; day++) {
            assertEquals(day, max.getEntryForIndex(day).getX(), 0);
            assertEquals(maxima[day], max.getEntryForIndex(day).getY(), 0);
            assertEquals(minima[day], min.getEntryForIndex(day).getY(), 0);
        }
    }

    @Test
    public void dailyCardsShowEachDayAndNight() throws Exception {
        activity = launchWith(Forecasts.fiveDays("London"));
        RecyclerView list = StartApp.page(activity, 1).findViewById(R.id.rvitem1);

        assertEquals(5, list.getAdapter().getItemCount());
        float[] maxima = {5, 14, 22, 30, 38};
        for (int day = 0; day < 5; day++) {
            View card = StartApp.bind(list, day);
            assertEquals(Forecasts.SKIES[day], text(card, R.id.condition_day));
            assertEquals(maxima[day] + "C", text(card, R.id.temp_max_day));
            // Every entry has 5 m/s of wind, shown as 18.0 km/h (5 × 3.6), and a 90 degree
            // bearing, shown as E.
            assertEquals("18.0Km/hr", text(card, R.id.wind_speed_day));
            assertEquals("E", text(card, R.id.wind_degree_day));
        }
        View today = StartApp.bind(list, 0);
        assertEquals("Thursday", text(today, R.id.txtDayName));
        assertEquals("1.0C", text(today, R.id.temp_min_day));
        assertEquals("4.0 mm", text(today, R.id.expected_rain_day));
        View last = StartApp.bind(list, 4);
        assertEquals("38.0C", text(last, R.id.temp_max_night));
        // The fifth day's entries all carry 09d, yet the night icon is n_09n, so the night side
        // shows the n_ drawable of the same sky.
        assertEquals("n_09n", icon(last, R.id.weather_icon_night));
    }

    @Test
    public void hourlyPageShowsTheEightEntriesOfItsDay() throws Exception {
        activity = launchWith(Forecasts.fiveDays("London"));
        RecyclerView list = StartApp.page(activity, 4).findViewById(R.id.rvitem1);

        // page 2 of the hours: entries 13 to 20, the second day after today
        assertEquals(8, list.getAdapter().getItemCount());
        for (int hour = 0; hour < 8; hour++) {
            View card = StartApp.bind(list, hour);
            // With UTC as the default zone, entry 13 falls at 00:00 and the next seven step by
            // three hours.
            assertEquals(String.format("%02d:00", hour * 3), text(card, R.id.txtHour));
            assertEquals("scattered clouds", text(card, R.id.condition_hour));
            assertEquals("d_03d", icon(card, R.id.weather_icon_hour));
            // An entry's temperature is the mean of its min and max: entry 13 + hour runs from 14
            // + hour to 15 + hour C, so its mean is 14.5 + hour.
            assertEquals((13 + hour + 1.5f) + "C", text(card, R.id.temp_hour));
        }
        // The first hours page holds only today's five entries.
        assertEquals(5, ((RecyclerView) StartApp.page(activity, 2).findViewById(R.id.rvitem1)).getAdapter().getItemCount());
    }

    @Test
    public void fullForecastBelowZeroFillsTodayAndEveryHour() throws Exception {
        // forty starts at midnight, so each day has eight entries and the first hours page is
        // full; all temperatures are below zero, and the bearings 0 and 70.5 make the first two
        // days N and E.
        activity = launchWith(Forecasts.forty(Forecasts.ICONS, new double[]{0, 70.5, 90, 90, 90}));

        View summary = StartApp.page(activity, 0);
        assertEquals("clear sky", text(summary, R.id.a_desc_txt));
        // -43 C converts to -43 × 9/5 + 32 = -45.4 F.
        assertEquals("-43.0 C / -45.4 F  ", text(summary, R.id.a_temp_c));

        RecyclerView daily = StartApp.page(activity, 1).findViewById(R.id.rvitem1);
        View today = StartApp.bind(daily, 0);
        assertEquals("clear sky", text(today, R.id.condition_day));
        assertEquals("-43.0C", text(today, R.id.temp_max_day));
        assertEquals("N", text(today, R.id.wind_degree_day));
        assertEquals("-39.0C", text(today, R.id.temp_max_night));
        // Night sides show 40% because every entry they are built from has 40% of clouds.
        assertEquals("40.0%", text(today, R.id.clouds_night));
        View tomorrow = StartApp.bind(daily, 1);
        assertEquals("E", text(tomorrow, R.id.wind_degree_day));
        assertEquals("40.0%", text(tomorrow, R.id.clouds_night));

        RecyclerView firstHours = StartApp.page(activity, 2).findViewById(R.id.rvitem1);
        assertEquals(8, firstHours.getAdapter().getItemCount());
        RecyclerView lastHours = StartApp.page(activity, 6).findViewById(R.id.rvitem1);
        // The last hours page ends with entry 39, whose mean is (-11 + -10) / 2 = -10.5.
        assertEquals("-10.5C", text(StartApp.bind(lastHours, 7), R.id.temp_hour));
    }

    @Test
    public void shorterForecastShowsTheDaysItHas() throws Exception {
        // 29 entries are today's five and three full days, so the fifth day is missing.
        activity = launchWith(Forecasts.firstEntries("London", 29));

        View summary = StartApp.page(activity, 0);
        assertEquals(Forecasts.SKIES[3], text(summary, R.id.four_description_txt));
        assertEquals("", text(summary, R.id.five_description_txt));
        // The summary leaves the missing day's text empty and writes a line to the log under the
        // tag summary.
        assertFalse("the missing fifth day is logged", ShadowLog.getLogsForTag("summary").isEmpty());
        assertEquals(4, ((RecyclerView) StartApp.page(activity, 1).findViewById(R.id.rvitem1)).getAdapter().getItemCount());
        // The fifth day's hours page still gets an adapter, but with no items.
        assertEquals(0, ((RecyclerView) StartApp.page(activity, 6).findViewById(R.id.rvitem1)).getAdapter().getItemCount());
    }

    @Test
    public void pagesRestoredInANewProcessShowTheirSavedForecast() throws Exception {
        // Built here but set up only after the forecast file is written and the executor runs
        // tasks inline, so the first activity finishes its download.
        ActivityController<MainActivity> before = Robolectric.buildActivity(MainActivity.class);
        Files.write(forecasts.resolve("2643743.json"), Forecasts.fiveDays("London").getBytes(StandardCharsets.UTF_8));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        before.setup();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle saved = new Bundle();
        // The bundle holds what the activity and its fragments saved while stopping.
        before.pause().saveInstanceState(saved).stop().destroy();

        // a new process: the pages' static lists are gone and the download is still under way
        WeatherSummeryFragment.setForecast(null);
        FragmentForDaily.setForecast(null);
        // An executor that drops tasks keeps the restored activity's download from running, so the
        // pages can only show what they saved.
        ShadowPausedAsyncTask.overrideExecutor(download -> { });
        // setup(saved) recreates the activity from the bundle, which brings back its fragments.
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        shadowOf(Looper.getMainLooper()).idle();

        for (Fragment page : restored.getSupportFragmentManager().getFragments()) {
            if (page instanceof WeatherSummeryFragment) {
                assertEquals("clear sky", text(page.getView(), R.id.a_desc_txt));
            } else {
                RecyclerView daily = page.getView().findViewById(R.id.rvitem1);
                assertEquals(Forecasts.SKIES[4], text(StartApp.bind(daily, 4), R.id.condition_day));
            }
        }
        // Two fragments come back, the summary and the daily page, and the loop above checked each
        // of them.
        assertEquals(2, restored.getSupportFragmentManager().getFragments().size());
    }
}
