package com.alvirel.digital.weather.coso;

import static org.junit.Assert.assertEquals;

import android.app.Application;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weatherservice.ForecastServer;

/**
 * The pages that a later launch shows, from a forecast that the weather service sends (see Forecasts.fiveDays).
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    HttpServer server;
    MainActivity activity;
    TimeZone timeZone = TimeZone.getDefault();

    @Before
    public void launchWithForecast() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Application app = RuntimeEnvironment.getApplication();
        Path forecasts = Files.createTempDirectory("forecasts");
        Files.write(forecasts.resolve("2643743.json"), Forecasts.fiveDays("London").getBytes(StandardCharsets.UTF_8));
        server = ForecastServer.start(0, forecasts);
        StartApp.pointAt(app, server);
        StartApp.prefs(app).edit().putBoolean("firstLounch", false).putString("cityId", "2643743").apply();
        activity = StartApp.launch(null);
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
        return StartApp.drawableName(((ImageView) root.findViewById(id)).getDrawable());
    }

    @Test
    public void summaryShowsTheFiveDaysInCelsiusAndTheirChart() {
        View summary = StartApp.page(activity, 0);

        assertEquals("London", text(summary, R.id.a_loc));
        assertEquals("clear sky", text(summary, R.id.a_desc_txt));
        assertEquals("d_01d", icon(summary, R.id.a_desc_img));
        assertEquals("5.0 C / 41.0 F  ", text(summary, R.id.a_temp_c));
        assertEquals("1.0 C / 33.8 F  ", text(summary, R.id.a_temp_f));
        int[] descriptions = {R.id.one_description_txt, R.id.two_description_txt, R.id.three_description_txt,
                R.id.four_description_txt, R.id.five_description_txt};
        for (int day = 0; day < 5; day++) {
            assertEquals(Forecasts.SKIES[day], text(summary, descriptions[day]));
        }
        assertEquals("d_09d", icon(summary, R.id.five_description_img));

        LineChart chart = summary.findViewById(R.id.card1Cal);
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
    public void dailyCardsShowEachDayAndNight() {
        RecyclerView list = StartApp.page(activity, 1).findViewById(R.id.rvitem1);

        assertEquals(5, list.getAdapter().getItemCount());
        float[] maxima = {5, 14, 22, 30, 38};
        for (int day = 0; day < 5; day++) {
            View card = StartApp.bind(list, day);
            assertEquals(Forecasts.SKIES[day], text(card, R.id.condition_day));
            assertEquals(maxima[day] + "C", text(card, R.id.temp_max_day));
            assertEquals("18.0Km/hr", text(card, R.id.wind_speed_day));
            assertEquals("N", text(card, R.id.wind_degree_day));
        }
        View today = StartApp.bind(list, 0);
        assertEquals("Thursday", text(today, R.id.txtDayName));
        assertEquals("1.0C", text(today, R.id.temp_min_day));
        assertEquals("4.0 mm", text(today, R.id.expected_rain_day));
        View last = StartApp.bind(list, 4);
        assertEquals("38.0C", text(last, R.id.temp_max_night));
        assertEquals("n_09n", icon(last, R.id.weather_icon_night));
    }

    @Test
    public void hourlyPageShowsTheEightEntriesOfItsDay() {
        RecyclerView list = StartApp.page(activity, 4).findViewById(R.id.rvitem1);

        // page 2 of the hours: entries 13 to 20, the second day after today
        assertEquals(8, list.getAdapter().getItemCount());
        for (int hour = 0; hour < 8; hour++) {
            View card = StartApp.bind(list, hour);
            assertEquals(String.format("%02d:00", hour * 3), text(card, R.id.txtHour));
            assertEquals("scattered clouds", text(card, R.id.condition_hour));
            assertEquals("d_03d", icon(card, R.id.weather_icon_hour));
            assertEquals((13 + hour + 1.5f) + "C", text(card, R.id.temp_hour));
        }
        assertEquals(5, ((RecyclerView) StartApp.page(activity, 2).findViewById(R.id.rvitem1)).getAdapter().getItemCount());
    }
}
