/*
 * Redraws every placed instance of the home-screen widget whose provider is Widget with a five-day
 * icon strip, then stops itself. For each widget id it builds a RemoteViews, makes a tap send an
 * update broadcast to Widget, and reads a forecast JSON string cached under "forecast" in the
 * "your_prefs" preferences. JSONWeatherParser turns that string into a list of Weather entries.
 * The list is cut into one block of up to eight entries for today followed by four blocks of
 * eight, and one icon is picked per block. The views, plus date labels, are merged into the widget
 * with partiallyUpdateAppWidget.
 */
package com.alvirel.digital.weather.coso;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import com.alvirel.digital.weather.coso.model.Weather;

import java.util.ArrayList;
import java.util.Calendar;

public class WidgetUpdateClass extends Service {

    private static final String LOG = "weather widget";

    SharedPreferences getlocations;

    String location, date, country;
    int temp_c;
    String temp_f, temp_k;
    String desc, day;


    int wind_direction = 0;
    /**
     * Speed value that decideImgForWindSpeed buckets; it starts at 0.
     */
    int wind_speed = 0;

    int weather_coden;


    /**
     * Updates every widget instance synchronously before stopSelf, so the service ends once this
     * call returns.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(LOG, "Called");

        AppWidgetManager widgetManager = AppWidgetManager.getInstance
                (this.getApplicationContext());
        ComponentName widgetName = new ComponentName(this.getApplicationContext(),
                Widget.class);
        // An empty array, when no widget is placed, skips the loop and the service just stops.
        int[] widgetIds = widgetManager.getAppWidgetIds(widgetName);

        for (int index = 0; index < widgetIds.length; index++) {
            this.getRemoteUpdates(this, widgetIds[index]);
        }
        stopSelf();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Builds the full view set for one widget id from the cached forecast; it only reads
     * preferences and never writes them.
     */
    public void getRemoteUpdates(Context ctx, int widgetId) {
        getlocations = ctx.getSharedPreferences("Location", Context.MODE_PRIVATE);
        RemoteViews view = new RemoteViews(ctx.getPackageName(), R.layout.widget);

        Intent provider = new Intent(this.getApplicationContext(),
                Widget.class);
        // Tapping the widget's main layout asks the Widget provider to refresh this widget id.
        provider.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        provider.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId});

        PendingIntent pendingIntent = PendingIntent.getBroadcast
                (this.getApplicationContext(),
                        0, provider, PendingIntent.FLAG_UPDATE_CURRENT);
        view.setOnClickPendingIntent(R.id.main_widget_layout,
                pendingIntent);
        SharedPreferences sp = ctx.getSharedPreferences("your_prefs",
                Context.MODE_PRIVATE);

        // The empty default still goes to the parser below; any exception there is swallowed,
        // leaving the list null, so only the default icons are shown and the date labels are left
        // untouched.
        String widget_data = sp.getString("forecast", "");

        Log.e("Appstall WEather Log", widget_data);

        ArrayList<Weather> allCoditionHourly = null;

        // Default icons stay visible whenever no forecast parses. Day 1 is resolved by name, so it
        // becomes 0 if no drawable has that name; days 2 to 5 use the resource constant directly.
        view.setImageViewResource(R.id.widgetDay1, getIntId("d_212d", ctx));

        view.setImageViewResource(R.id.widgetDay2, R.drawable.d_232d);

        view.setImageViewResource(R.id.widgetDay3, R.drawable.d_232d);

        view.setImageViewResource(R.id.widgetDay4, R.drawable.d_232d);

        view.setImageViewResource(R.id.widgetDay5, R.drawable.d_232d);

        try {
            allCoditionHourly = JSONWeatherParser.getForecastWeather(widget_data);

        } catch (Exception e) {
        }


        if (allCoditionHourly != null) {

            // the highest icon code seen so far in the day
            int previousCode = 1, previousId = 0;

            try {

                // Today's block holds (size - 1) % 8 + 1 entries, between 1 and 8, so the
                // remaining blocks of eight line up with whole days. With 37 entries, (36 % 8) + 1
                // = 5, so today covers indices 0 to 4 and day 2 starts at 5. With 40 entries, 39 %
                // 8 + 1 = 8. With 0 entries, -1 % 8 is -1 in Java, the loop runs 0 times, and day
                // 1 keeps its default.
                for (int i = 0; i < (allCoditionHourly.size() - 1) % 8 + 1; i++) {
                    int code = Integer.parseInt(allCoditionHourly.get(i).currentCondition.getIcon()
                            .substring(0, 2));
                    int weatherId = allCoditionHourly.get(i).currentCondition.getWeatherId();

                    // The drawable name is "d_" plus the icon's first two characters plus "d". A
                    // larger two-digit code always replaces the icon, while an equal code replaces
                    // it only if its weather id beats previousId. previousId is updated only on
                    // ties. For example, codes 01, 03, 03 with ids 800, 802, 803 set d_01d (800 >
                    // 0), then d_03d, then d_03d again (803 > 800).
                    if (code >= previousCode) {

                        if (code > previousCode)
                            view.setImageViewResource(R.id.widgetDay1,
                                    getIntId("d_" + allCoditionHourly.get(i).currentCondition.
                                            getIcon().substring(0, 2) + "d", ctx));
                        if (code == previousCode) {
                            if (weatherId > previousId) {
                                previousId = weatherId;
                                view.setImageViewResource(R.id.widgetDay1,
                                        getIntId("d_" + allCoditionHourly.get(i).currentCondition.
                                                getIcon().substring(0, 2) + "d", ctx));
                            }
                        }

                        previousCode = code;
                    }

                }

            } catch (Exception e) {
                // Any index or number-format error replaces this day's icon with d_01d, even if
                // the loop had already set one.
                view.setImageViewResource(R.id.widgetDay1, getIntId("d_01d", ctx));

            }

            // Each day's choice is independent, so both trackers restart before the next block.
            previousCode = 1;
            previousId = 0;
            try {

                // Day 2 takes the eight entries right after today's block; with 37 entries that is
                // indices 5 to 12. A list too short for this range throws and falls back to d_01d.
                for (int i = (allCoditionHourly.size() - 1) % 8 + 1; i < ((allCoditionHourly.size() - 1) % 8 + 1) + 8; i++) {
                    int code = Integer.parseInt(allCoditionHourly.get(i).currentCondition.getIcon()
                            .substring(0, 2));
                    int weatherId = allCoditionHourly.get(i).currentCondition.getWeatherId();

                    if (code >= previousCode) {

                        if (code > previousCode)
                            view.setImageViewResource(R.id.widgetDay2,
                                    getIntId("d_" + allCoditionHourly.get(i).currentCondition.
                                            getIcon().substring(0, 2) + "d", ctx));
                        if (code == previousCode) {
                            if (weatherId > previousId) {
                                previousId = weatherId;
                                view.setImageViewResource(R.id.widgetDay2,
                                        getIntId("d_" + allCoditionHourly.get(i).currentCondition.
                                                getIcon().substring(0, 2) + "d", ctx));
                            }
                        }

                        previousCode = code;
                    }

                }

            } catch (Exception e) {
                view.setImageViewResource(R.id.widgetDay2, getIntId("d_01d", ctx));
            }

            previousCode = 1;
            previousId = 0;
            try {

                // Day 3 spans the next eight entries, indices 13 to 20 when there are 37.
                for (int i = ((allCoditionHourly.size() - 1) % 8 + 1) + 8; i < ((allCoditionHourly.size() - 1) % 8 + 1) + 16; i++) {
                    int code = Integer.parseInt(allCoditionHourly.get(i).currentCondition.getIcon()
                            .substring(0, 2));
                    int weatherId = allCoditionHourly.get(i).currentCondition.getWeatherId();

                    if (code >= previousCode) {

                        if (code > previousCode)
                            view.setImageViewResource(R.id.widgetDay3,
                                    getIntId("d_" + allCoditionHourly.get(i).currentCondition.
                                            getIcon().substring(0, 2) + "d", ctx));
                        if (code == previousCode) {
                            if (weatherId > previousId) {
                                previousId = weatherId;
                                view.setImageViewResource(R.id.widgetDay3,
                                        getIntId("d_" + allCoditionHourly.get(i).currentCondition.
                                                getIcon().substring(0, 2) + "d", ctx));
                            }
                        }

                        previousCode = code;
                    }

                }

            } catch (Exception e) {
                view.setImageViewResource(R.id.widgetDay3, getIntId("d_01d", ctx));
            }

            previousCode = 1;
            previousId = 0;
            try {

                // Day 4 spans indices 21 to 28 when there are 37 entries.
                for (int i = ((allCoditionHourly.size() - 1) % 8 + 1) + 16; i < ((allCoditionHourly.size() - 1) % 8 + 1) + 24; i++) {
                    int code = Integer.parseInt(allCoditionHourly.get(i).currentCondition.getIcon()
                            .substring(0, 2));
                    int weatherId = allCoditionHourly.get(i).currentCondition.getWeatherId();

                    if (code >= previousCode) {

                        if (code > previousCode)
                            view.setImageViewResource(R.id.widgetDay4,
                                    getIntId("d_" + allCoditionHourly.get(i).currentCondition.
                                            getIcon().substring(0, 2) + "d", ctx));

                        if (code == previousCode) {
                            if (weatherId > previousId) {
                                previousId = weatherId;
                                view.setImageViewResource(R.id.widgetDay4,
                                        getIntId("d_" + allCoditionHourly.get(i).currentCondition.
                                                getIcon().substring(0, 2) + "d", ctx));
                            }
                        }

                        previousCode = code;
                    }

                }

            } catch (Exception e) {
                view.setImageViewResource(R.id.widgetDay4, getIntId("d_01d", ctx));

            }

            previousCode = 1;
            previousId = 0;
            try {

                // Day 5 ends exactly at the last entry for a list of 33 to 40 entries; a list
                // shorter than that throws here and shows the fallback icon.
                for (int i = ((allCoditionHourly.size() - 1) % 8 + 1) + 24; i < ((allCoditionHourly.size() - 1) % 8 + 1) + 32; i++) {

                    int code = Integer.parseInt(allCoditionHourly.get(i).currentCondition.getIcon()
                            .substring(0, 2));
                    int weatherId = allCoditionHourly.get(i).currentCondition.getWeatherId();

                    if (code >= previousCode) {

                        if (code > previousCode)
                            view.setImageViewResource(R.id.widgetDay5,
                                    getIntId("d_" + allCoditionHourly.get(i).currentCondition.
                                            getIcon().substring(0, 2) + "d", ctx));
                        if (code == previousCode) {
                            if (weatherId > previousId) {
                                previousId = weatherId;
                                view.setImageViewResource(R.id.widgetDay5,
                                        getIntId("d_" + allCoditionHourly.get(i).currentCondition.
                                                getIcon().substring(0, 2) + "d", ctx));
                            }
                        }

                        previousCode = code;
                    }

                }

            } catch (Exception e) {
                view.setImageViewResource(R.id.widgetDay5, getIntId("d_01d", ctx));

            }

            // The labels use the device clock and default locale, not the forecast timestamps:
            // "%1$tb %1$td" gives the abbreviated month and a two-digit day, such as " Mar 05".
            Calendar c = Calendar.getInstance();
            view.setTextViewText(R.id.widgetTextDay1, String.format(" %1$tb %1$td", c));
            // Setting DAY_OF_MONTH past the month end relies on the calendar's default leniency to
            // roll over, so Jan 31 plus one becomes Feb 01.
            c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + 1);
            view.setTextViewText(R.id.widgetTextDay2, String.format(" %1$tb %1$td", c));
            c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + 1);
            view.setTextViewText(R.id.widgetTextDay3, String.format(" %1$tb %1$td", c));
            c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + 1);
            view.setTextViewText(R.id.widgetTextDay4, String.format(" %1$tb %1$td", c));
            c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + 1);
            view.setTextViewText(R.id.widgetTextDay5, String.format(" %1$tb %1$td", c));
        }
        // A partial update merges these actions into the widget's current views instead of
        // replacing the whole layout.
        AppWidgetManager.getInstance(ctx).partiallyUpdateAppWidget(widgetId, view);

    }

    /**
     * Maps a bearing to an arrow drawable using open ranges, for example 90 gives east and 180
     * gives south. A value not strictly inside any later range, such as exactly 68 or 350, ends in
     * the else branch and gives north.
     */
    private int decideImgForWindDirection(int degrees) {
        int windDir;
        if (degrees < 22 && degrees > 338)
            windDir = R.drawable.north;
        else if (degrees < 68 && degrees > 22)
            windDir = R.drawable.north_east;
        else if (degrees < 112 && degrees > 68)
            windDir = R.drawable.east;
        else if (degrees < 157 && degrees > 112)
            windDir = R.drawable.south_east;
        else if (degrees < 202 && degrees > 157)
            windDir = R.drawable.south;
        else if (degrees < 247 && degrees > 202)
            windDir = R.drawable.south_west;
        else if (degrees < 292 && degrees > 247)
            windDir = R.drawable.west;
        else if (degrees < 338 && degrees > 292)
            windDir = R.drawable.north_west;
        else
            windDir = R.drawable.north;
        return windDir;
    }

    /**
     * The bucket comes from the wind_speed field, and the argument is only reused to hold the
     * chosen drawable id. For example, wind_speed 10 gives ten10 and 0 gives one1, while a value
     * on a bound such as 14 fits no range and gives eighty80.
     */
    private int decideImgForWindSpeed(int windSpeed) {
        if (wind_speed < 4)
            windSpeed = R.drawable.one1;
        else if (wind_speed < 14 && wind_speed > 4)
            windSpeed = R.drawable.ten10;
        else if (wind_speed < 24 && wind_speed > 14)
            windSpeed = R.drawable.twenty20;
        else if (wind_speed < 34 && wind_speed > 24)
            windSpeed = R.drawable.thirty30;
        else if (wind_speed < 44 && wind_speed > 34)
            windSpeed = R.drawable.fourty40;
        else if (wind_speed < 54 && wind_speed > 44)
            windSpeed = R.drawable.fifty50;
        else if (wind_speed < 64 && wind_speed > 54)
            windSpeed = R.drawable.sixty60;
        else if (wind_speed < 74 && wind_speed > 64)
            windSpeed = R.drawable.seventy70;
        else
            windSpeed = R.drawable.eighty80;

        return windSpeed;
    }

    /**
     * Looks up a drawable by name in this app's package; Resources.getIdentifier returns 0 when no
     * such drawable exists.
     */
    int getIntId(String name, Context context) {
        Resources resources = context.getResources();
        final int resourceId = resources
                .getIdentifier(name, "drawable",
                        context.getPackageName());
        return resourceId;
    }
}
