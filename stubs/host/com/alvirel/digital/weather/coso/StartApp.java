/*
 * Stand-in for the device and its home screen: Robolectric is the app's host here. Not part of
 * the app, and not run by the test command; the README's start command runs it:
 *
 *   mvn -q test -Dtest=StartApp [-Dlat=51.51 -Dlon=-0.13]
 *
 * It does the host's part and no more: starts the weather service's stand-in on a free loopback
 * port and points the app at it (the "forecastUrl" preference), gives the device a location,
 * launches MainActivity (first launch, the city lookup, the restart, the download), adds one
 * widget to the home screen and sends it one tick, and prints what each screen shows. The app's
 * log goes to target/logcat.txt.
 */
package com.alvirel.digital.weather.coso;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import weatherservice.ForecastServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeScreenWidgets.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // the device's log (the app's Log calls and the system's warnings) goes to a file, as logcat would
        ShadowLog.stream = new PrintStream(new FileOutputStream("target/logcat.txt"), true);
        System.setErr(ShadowLog.stream);
        HttpServer server = ForecastServer.start(0, ForecastServer.sampleForecasts());
        try {
            Application app = RuntimeEnvironment.getApplication();
            pointAt(app, server);
            double lat = Double.parseDouble(System.getProperty("lat", "51.51"));
            double lon = Double.parseDouble(System.getProperty("lon", "-0.13"));
            setLocation(app, lat, lon);
            System.out.println("Device location: " + lat + ", " + lon);

            launch(null);
            Intent restart = shadowOf(app).getNextStartedActivity();
            if (restart == null) {
                System.out.println("First launch: no city near this location; the next launch looks again");
                return;
            }
            System.out.println("First launch: city id " + prefs(app).getString("cityId", null) + ", restarts " + restart.getComponent().getShortClassName());
            MainActivity activity = launch(restart);
            System.out.println("Forecast downloaded for: " + prefs(app).getString("cityName", "none (the weather service has no forecast for this city)") + "\n");
            for (int i = 0; i < activity.pages.size(); i++) {
                System.out.println("== Page " + i + ": " + activity.pages.get(i).getClass().getSimpleName());
                System.out.print(describe(page(activity, i)));
            }

            AppWidgetManager widgets = AppWidgetManager.getInstance(app);
            int widgetId = shadowOf(widgets).createWidget(Widget.class, R.layout.widget);
            System.out.println("== Widget added to the home screen");
            System.out.print(describe(shadowOf(widgets).getViewFor(widgetId)));
            tick(app);
            System.out.println("== Widget after one tick");
            System.out.print(describe(shadowOf(widgets).getViewFor(widgetId)));
        } finally {
            server.stop(0);
        }
    }

    static android.content.SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
    }

    /** Points the app at a forecast server on this machine. */
    static void pointAt(Context context, HttpServer server) {
        InetSocketAddress address = server.getAddress();
        prefs(context).edit().putString("forecastUrl", "http://" + address.getAddress().getHostAddress() + ":"
                + address.getPort() + "/data/2.5/forecast?id=%1$s&units=metric").apply();
    }

    /** The device's last known location, with the permissions an app of targetSdkVersion 25 gets at install. */
    static void setLocation(Application app, double lat, double lon) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Starts MainActivity as the launcher does, and lets its background work finish. */
    static MainActivity launch(Intent intent) {
        // AsyncTasks run inline on the calling thread here, unlike on a device, where
        // doInBackground runs on a worker thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The view of one page of the pager, as the user sees it after swiping to it. */
    static View page(MainActivity activity, int position) {
        activity.pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.pages.get(position).getView();
    }

    /** The alarm that the widget scheduled goes off, and the system runs the service it starts (returned). */
    static Intent tick(Application app) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        if (service != null) {
            Robolectric.buildService(WidgetUpdateClass.class, service).create().startCommand(0, 1);
        }
        return service;
    }

    /** Every text, icon, list item and chart value under the view. */
    static String describe(View view) {
        StringBuilder out = new StringBuilder();
        describe(view, out);
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView) {
            out.append(name).append(": ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ImageView) {
            out.append(name).append(": [").append(drawableName(((ImageView) view).getDrawable())).append("]\n");
        } else if (view instanceof LineChart && ((LineChart) view).getData() != null) {
            LineChart chart = (LineChart) view;
            List<String> days = new ArrayList<>();
            for (int x = 0; x < 5; x++) {
                days.add(chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis()));
            }
            out.append(name).append(": chart over ").append(days).append('\n');
            for (ILineDataSet set : chart.getData().getDataSets()) {
                List<Float> values = new ArrayList<>();
                for (int i = 0; i < set.getEntryCount(); i++) {
                    values.add(set.getEntryForIndex(i).getY());
                }
                out.append("  ").append(set.getLabel()).append(": ").append(values).append('\n');
            }
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int position = 0; adapter != null && position < adapter.getItemCount(); position++) {
                out.append("-- item ").append(position).append('\n');
                describe(bind(list, position), out);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The item view of a list at a position, bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    static View bind(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String drawableName(Drawable drawable) {
        int id = drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
        return id == 0 ? "" : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }
}
