/*
 * Runs a home-screen app widget that shows current weather and a five-day icon strip. When the
 * first instance is added, a repeating one-minute alarm is scheduled; its broadcast is caught in
 * onReceive, which starts the WidgetUpdateClass service with this provider's widget ids, and
 * removing the last instance cancels that same alarm. onUpdate builds the whole view itself from a
 * forecast JSON string cached in shared preferences. It splits the parsed entries into five day
 * groups, picks one icon per group, labels the days from today's weekday, fills in temperature,
 * city, description and wind, and pushes the result to the given widget ids.
 */
package com.alvirel.digital.weather.coso;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;
import android.widget.RemoteViews;

import com.alvirel.digital.weather.coso.model.Weather;

import java.util.ArrayList;
import java.util.Calendar;

public class Widget extends AppWidgetProvider
{
    /**
     * Broadcast action shared by the alarm that onEnabled schedules, the cancel in onDisabled and
     * the match in onReceive; all three must see the same string for the cancel and the match to
     * work.
     */
    public static String CLOCK_WIDGET_UPDATE = "WATCH_WIDGET_UPDATE";
    
    @Override
    public void onDisabled(Context context)
    {
        super.onDisabled(context);
        // The platform calls onDisabled when the last instance of this widget is removed.
        // Cancelling works because createClockTickIntent rebuilds a PendingIntent with the same
        // action and request code, which the alarm manager treats as equal to the scheduled one.
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(createClockTickIntent(context));
    }
    
    @Override
    public void onEnabled(Context context)
    {
        // The platform calls onEnabled when the first instance is placed, so only one alarm exists
        // however many widgets are added later.
        super.onEnabled(context);
        
        // Schedule a repeating broadcast that ticks the widget every minute
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Calendar currentTime = Calendar.getInstance();
        
        currentTime.setTimeInMillis(System.currentTimeMillis());
        // The first tick fires one second from now and then every 60 000 ms.
        currentTime.add(Calendar.SECOND,1);
        
        // RTC does not wake a sleeping device, so ticks that fall due while it sleeps are
        // delivered only once it wakes.
        am.setRepeating(AlarmManager.RTC,currentTime.getTimeInMillis(),60*1000,createClockTickIntent(context));
    }
    
    /**
     * Builds the tick broadcast. Request code 0 plus FLAG_UPDATE_CURRENT returns the same
     * PendingIntent on every call instead of stacking new ones, which is what lets onDisabled
     * cancel the alarm set in onEnabled.
     */
    private PendingIntent createClockTickIntent(Context context)
    {
        Intent intent = new Intent(CLOCK_WIDGET_UPDATE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }
    
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The base class dispatches the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled; only the custom tick action is handled below.
        super.onReceive(context,intent);
        
        if (CLOCK_WIDGET_UPDATE.equals(intent.getAction()))
        {
            
            // getClass() is used, so a subclass registered as its own provider would look up its
            // own instance ids.
            ComponentName widgetComponent = new ComponentName(context.
                    getPackageName(), getClass().getName());
            
            
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            
            int[] widgetIds = widgetManager.getAppWidgetIds(widgetComponent);
            
            // The service receives every instance id of this provider, not just one, in the
            // standard ids extra.
            Intent serviceIntent = new Intent(context.getApplicationContext(), WidgetUpdateClass.class);
            serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
            context.startService(serviceIntent);
            Log.e("key", "Services Started");
        }
    }
    
    /**
     * Package-private helper used by onUpdate for every image. Resources.getIdentifier returns 0
     * when no drawable has that name, so a missing icon name yields 0 rather than an exception.
     */
    int getIntId(String ImageName, Context c)
    {
        // get the resource id from its string name
        Resources resources = c.getResources();
        final int resourceId = resources.getIdentifier(ImageName, "drawable",
                c.getPackageName());
        return resourceId;
    }
    
    
    @Override
    public void onUpdate(Context context,AppWidgetManager appWidgetManager,int[] appWidgetIds)
    {
        super.onUpdate(context,appWidgetManager,appWidgetIds);
        
        // Tapping the root layout of the widget opens MainActivity; the PendingIntent uses request
        // code 0 and no flags.
        ComponentName thisWidget = new ComponentName(context,Widget.class);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        Intent intent = new Intent(context.getApplicationContext(),WidgetUpdateClass.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,allWidgetIds);
        Intent in = new Intent(context,MainActivity.class);
        RemoteViews views = new RemoteViews((context.getPackageName()),(R.layout.widget));
        PendingIntent pendingIntent = PendingIntent.getActivity(context,0,in,0);
        views.setOnClickPendingIntent(R.id.main_widget_layout,pendingIntent);
        
        // The forecast JSON and the city name are both read from the private preferences file
        // "your_prefs"; when nothing is stored, the forecast defaults to an empty string.
        SharedPreferences prefs = context.getSharedPreferences(
                "your_prefs", Context.MODE_PRIVATE);
        String forecast_papameter = prefs.getString("forecast", "");
    
        Log.e("Appstall WEather Log", forecast_papameter);
    
        ArrayList<Weather> all_hourly_wether = null;
        try {
            // If parsing throws, or returns null so that the size() call throws, the list stays
            // null. The five-day block is then skipped and the current-weather block below fails
            // with a caught exception, but the day labels and click handler are still pushed.
            all_hourly_wether =
                    JSONWeatherParser.getForecastWeather(forecast_papameter);
            Log.e("List Size", all_hourly_wether.size() + "");
        } catch (Exception e) {
            Log.e("widget", "no forecast to show", e);
        }
        if (all_hourly_wether != null) {
           
                // Per day, a running maximum picks the icon. An entry whose two-digit icon code
                // exceeds previousCode sets the image; an equal code sets it only when its weather
                // id beats previousId. A lower code is ignored and leaves previousCode unchanged.
                // previousId is raised only on equal-code steps and is not reset when the code
                // rises.
                int previousCode = 1, previousId = 0;
                try {
                    // The first group holds (size - 1) % 8 + 1 entries, from 1 to 8, so the
                    // remaining entries split into whole groups of 8. With 40 entries this gives 8
                    // (indices 0–7); with 37 it gives 5 (indices 0–4), and day 2 then starts at 5.
                    // With an empty list the bound is (-1 % 8) + 1 = 0 and the loop never runs.
                    for (int i = 0; i < (all_hourly_wether.size() - 1) % 8 + 1; i++) {
                        // The first two characters of the icon string must be digits. Otherwise
                        // parseInt throws and the catch below applies the fallback.
                        int code = Integer.parseInt(all_hourly_wether.get(i).currentCondition.getIcon().substring(0, 2));
                        int weatherId = all_hourly_wether.get(i).currentCondition.getWeatherId();
                        if (code >= previousCode) {
                            if (code > previousCode) {
                                // The drawable name is "d_" + the two-digit code + "d", so code 03
                                // resolves to "d_03d".
                                views.setImageViewResource(R.id.widgetDay1, getIntId("d_" + all_hourly_wether.get(i).currentCondition.getIcon().substring(0, 2) + "d", context));
                            }
                            if (code == previousCode) {
                                if (weatherId > previousId) {
                                    previousId = weatherId;
                                    views.setImageViewResource(R.id.widgetDay1, getIntId("d_" + all_hourly_wether.get(i).currentCondition.getIcon().substring(0, 2) + "d", context));
                                }
                            }
                            previousCode = code;
                        }
                    }
                } catch (Exception e) {
                    // Any exception, including an out-of-range index when the list is shorter than
                    // the group needs, replaces this day's icon with d_01d. This overwrites any
                    // icon already chosen earlier in the loop.
                    views.setImageViewResource(R.id.widgetDay1, getIntId("d_01d", context));
                }
            /*
            2nd Day
             */
                previousCode = 1;
                previousId = 0;
                try {
                    // Day 2 covers the 8 entries right after the first group; with 37 entries that
                    // is indices 5 to 12.
                    for (int i = (all_hourly_wether.size() - 1) % 8 + 1; i < ((all_hourly_wether.size() - 1) % 8 + 1 + 8); i++) {
                        int code = Integer.parseInt(all_hourly_wether.get(i).currentCondition.getIcon().substring(0, 2));
                        int weatherId = all_hourly_wether.get(i).currentCondition.getWeatherId();
                        if (code >= previousCode) {
                            if (code > previousCode) {
                                views.setImageViewResource(R.id.widgetDay2, getIntId("d_" + all_hourly_wether.get(i).currentCondition.getIcon().substring(0, 2) + "d", context));
                            }
                            if (code == previousCode) {
                                if (weatherId > previousId) {
                                    previousId = weatherId;
                                    views.setImageViewResource(R.id.widgetDay2, getIntId("d_" + all_hourly_wether.get(i).currentCondition.getIcon().substring(0, 2) + "d", context));
                                }
                            }
                            previousCode = code;
                        }
                    }
                } catch (Exception e) {
                    views.setImageViewResource(R.id.widgetDay2, getIntId("d_01d", context));
                }
            /*
            3rd Day
             */
                previousCode = 1;
                previousId = 0;
                try {
                    // Day 3 is shifted a further 8 entries; with 40 entries it covers indices 16
                    // to 23.
                    for (int i = (all_hourly_wether.size() - 1) % 8 + 1 + 8; i < ((all_hourly_wether.size() - 1) % 8 + 1 + 16); i++) {
                        int code = Integer.parseInt(all_hourly_wether.get(i).currentCondition.getIcon().substring(0, 2));
                        int weatherId = all_hourly_wether.get(i).currentCondition.getWeatherId();
                        if (code >= previousCode) {
                            if (code > previousCode) {
                                views.setImageViewResource(R.id.widgetDay3, getIntId("d_" + all_hourly_wether.get(i).currentCondition.getIcon().substring(0, 2) + "d", context));
                            }
                            if (code == previousCode) {
                                if (weatherId > previousId) {
                                    previousId = weatherId;
                                    views.setImageViewResource(R.id.widgetDay3, getIntId("d_" + all_hourly_wether.get(i).currentCondition.getIcon().substring(0, 2) + "d", context));
                                }
                            }
                            previousCode = code;
                        }
                    }
                } catch (Exception e) {
                    views.setImageViewResource(R.id.widgetDay3, getIntId("d_01d", context));
                }
            /*
            4th Day
             */
                previousCode = 1;
                previousId = 0;
                try {
                    // Day 4 covers the next 8 entries; a list too short to reach them throws
                    // inside the loop and takes the fallback below.
                    for (int i = (all_hourly_wether.size() - 1) % 8 + 1 + 16; i < ((all_hourly_wether.size() - 1) % 8 + 1 + 24); i++) {
                        int code = Integer.parseInt(all_hourly_wether.get(i).currentCondition.getIcon().substring(0, 2));
                        int weatherId = all_hourly_wether.get(i).currentCondition.getWeatherId();
                        if (code >= previousCode) {
                            if (code > previousCode) {
                                views.setImageViewResource(R.id.widgetDay4, getIntId("d_" + all_hourly_wether.get(i).currentCondition.getIcon().substring(0, 2) + "d", context));
                            }
                            if (code == previousCode) {
                                if (weatherId > previousId) {
                                    previousId = weatherId;
                                    views.setImageViewResource(R.id.widgetDay4, getIntId("d_" + all_hourly_wether.get(i).currentCondition.getIcon().substring(0, 2) + "d", context));
                                }
                            }
                            previousCode = code;
                        }
                    }
                } catch (Exception e) {
                    Log.e("error occured", "setting image of 4th day");
                    views.setImageViewResource(R.id.widgetDay4, getIntId("d_01d", context));
                }
            /*
            5th Day
             */
                previousCode = 1;
                previousId = 0;
                try {
                    // Day 5 ends at index (size - 1) % 8 + 32, which is the last index exactly
                    // when the list holds first-group + 32 entries, as with 40 or 37.
                    for (int i = (all_hourly_wether.size() - 1) % 8 + 1 + 24; i < ((all_hourly_wether.size() - 1) % 8 + 1 + 32); i++) {
                        int code = Integer.parseInt(all_hourly_wether.get(i).currentCondition.getIcon().substring(0, 2));
                        int weatherId = all_hourly_wether.get(i).currentCondition.getWeatherId();
                        if (code >= previousCode) {
                            if (code > previousCode) {
                                views.setImageViewResource(R.id.widgetDay5, getIntId("d_" + all_hourly_wether.get(i).currentCondition.getIcon().substring(0, 2) + "d", context));
                            }
                            if (code == previousCode) {
                                if (weatherId > previousId) {
                                    previousId = weatherId;
                                    views.setImageViewResource(R.id.widgetDay5, getIntId("d_" + all_hourly_wether.get(i).currentCondition.getIcon().substring(0, 2) + "d", context));
                                }
                            }
                            previousCode = code;
                        }
                    }
                } catch (Exception e) {
                    Log.e("error occured", "setting image of 5th day");
                    views.setImageViewResource(R.id.widgetDay5, getIntId("d_01d", context));
                }
            }

        // Labels come from the device's current weekday and default time zone. Slot 1 is always
        // today and the next four slots follow in order, wrapping past Sunday, independent of
        // which forecast entries fed the icons.
        Calendar cal =Calendar.getInstance();
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        switch (dayOfWeek) {
            case Calendar.MONDAY:
                views.setTextViewText(R.id.widgetTextDay1, "Mon");
                views.setTextViewText(R.id.widgetTextDay2,"Tue");
                views.setTextViewText(R.id.widgetTextDay3,"Wed");
                views.setTextViewText(R.id.widgetTextDay4,"Thu");
                views.setTextViewText(R.id.widgetTextDay5,"Fri");
                break;
            case Calendar.TUESDAY:
                views.setTextViewText(R.id.widgetTextDay1, "Tue");
                views.setTextViewText(R.id.widgetTextDay2,"Wed");
                views.setTextViewText(R.id.widgetTextDay3,"Thu");
                views.setTextViewText(R.id.widgetTextDay4,"Fri");
                views.setTextViewText(R.id.widgetTextDay5,"Sat");
                break;
            case Calendar.WEDNESDAY:
                views.setTextViewText(R.id.widgetTextDay1, "Wed");
                views.setTextViewText(R.id.widgetTextDay2,"Thu");
                views.setTextViewText(R.id.widgetTextDay3,"Fri");
                views.setTextViewText(R.id.widgetTextDay4,"Sat");
                views.setTextViewText(R.id.widgetTextDay5,"Sun");
                break;
            case Calendar.THURSDAY:
                views.setTextViewText(R.id.widgetTextDay1, "Thu");
                views.setTextViewText(R.id.widgetTextDay2,"Fri");
                views.setTextViewText(R.id.widgetTextDay3,"Sat");
                views.setTextViewText(R.id.widgetTextDay4,"Sun");
                views.setTextViewText(R.id.widgetTextDay5,"Mon");
                break;
            case Calendar.FRIDAY:
                views.setTextViewText(R.id.widgetTextDay1, "Fri");
                views.setTextViewText(R.id.widgetTextDay2,"Sat");
                views.setTextViewText(R.id.widgetTextDay3,"Sun");
                views.setTextViewText(R.id.widgetTextDay4,"Mon");
                views.setTextViewText(R.id.widgetTextDay5,"Tue");
                break;
            case Calendar.SATURDAY:
                views.setTextViewText(R.id.widgetTextDay1, "Sat");
                views.setTextViewText(R.id.widgetTextDay2,"Sun");
                views.setTextViewText(R.id.widgetTextDay3,"Mon");
                views.setTextViewText(R.id.widgetTextDay4,"Tue");
                views.setTextViewText(R.id.widgetTextDay5,"Wed");
                break;
            case Calendar.SUNDAY:
                views.setTextViewText(R.id.widgetTextDay1, "Sun");
                views.setTextViewText(R.id.widgetTextDay2,"Mon");
                views.setTextViewText(R.id.widgetTextDay3,"Tues");
                views.setTextViewText(R.id.widgetTextDay4,"Wed");
                views.setTextViewText(R.id.widgetTextDay5,"Thu");
                break;


        }

        try {
            // Entry 0 feeds the current-conditions panel. When the list is null or empty this
            // throws, the catch only prints the trace, and any views already set before the
            // failure are still sent.
            Weather current_condition_object = all_hourly_wether.get(0);
            float wind_spedd = current_condition_object.wind.getSpeed();
            // The temperatures are turned into text by plain string concatenation, with no
            // rounding, and each gets a trailing "C ".
            String mintemp = "" + (current_condition_object.mainTag.getTempMin());
            String maxtemp = "" + current_condition_object.mainTag.getTempMax();
            views.setImageViewResource(R.id.minTemp,getIntId("mintemp_small",context));
            views.setImageViewResource(R.id.maxTemp,getIntId("maxtemp_small",context));
            views.setTextViewText(R.id.min,mintemp + "C ");
            views.setTextViewText(R.id.max,maxtemp+"C ");
            // When no city has been saved, the label falls back to "Default City".
            views.setTextViewText(R.id.w_location,prefs.getString("cityName","Default City"));
            views.setTextViewText(R.id.w_description_text, current_condition_object.currentCondition.getDescr());
            String img = "d_" +
                    all_hourly_wether.get(0).currentCondition.getIcon().substring(0, 2) + "d";
        
            views.setImageViewResource(R.id.w_description_img, getIntId(img, context));

            views.setImageViewResource(R.id.widgetCompass,getIntId("windirection_small",context));
            views.setImageViewResource(R.id.widget_seedometer,getIntId("windspeed_small",context));
            // Multiplying by 3.6 treats the stored speed as metres per second: 5.0 becomes 18.0
            // kph. %.1f formats with the default locale, so the decimal separator can differ by
            // device.
            String temp = String.format("%.1f", (wind_spedd * 3.6f));
            views.setTextViewText(R.id.windspeed,temp + " kph");
            // this range wraps around 0 degrees
            if (current_condition_object.wind.getDeg() > 340 || current_condition_object.wind.getDeg() <=24)
            {
                views.setTextViewText(R.id.winddirection,"N");
            }
            else if(current_condition_object.wind.getDeg() > 24 && current_condition_object.wind.getDeg() <= 70)
            {
                views.setTextViewText(R.id.winddirection,"NE");
            }else if(current_condition_object.wind.getDeg() > 70 && current_condition_object.wind.getDeg() <= 115)
            {
                views.setTextViewText(R.id.winddirection,"E");
            }else if(current_condition_object.wind.getDeg() > 115 && current_condition_object.wind.getDeg() <= 160)
            {
                views.setTextViewText(R.id.winddirection,"SE");
            }else if(current_condition_object.wind.getDeg() > 160  && current_condition_object.wind.getDeg() <= 205 )
            {
                views.setTextViewText(R.id.winddirection,"S");
            }else if(current_condition_object.wind.getDeg() > 205 && current_condition_object.wind.getDeg() <= 250)
            {
                views.setTextViewText(R.id.winddirection,"SW");
            }else if(current_condition_object.wind.getDeg() > 250 && current_condition_object.wind.getDeg() <= 295)
            {
                views.setTextViewText(R.id.winddirection,"W");
            }else if(current_condition_object.wind.getDeg() > 295 && current_condition_object.wind.getDeg() <= 340)
            {
                views.setTextViewText(R.id.winddirection,"NW");
            }else
            {
                views.setTextViewText(R.id.winddirection,"W");
            }

        }
        catch (Exception e)
        {
           e.printStackTrace();
        }
        // Only the ids passed in are updated with these views, not every id of this provider.
        appWidgetManager.updateAppWidget(appWidgetIds, views);
        Log.e("key", "Services Started");

    }
    
}
