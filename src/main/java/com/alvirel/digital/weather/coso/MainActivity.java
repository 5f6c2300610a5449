/*
 * On first launch it copies the bundled city database and hands the GPS provider's last known
 * location to CityIdFinderTask; otherwise it fills the forecast URL with the stored city id and
 * runs ForecastDownloadTask. That task reads the response body off the main thread, then stores
 * the JSON and the city name in prefs and calls showPages, which builds the pager from the stored
 * forecast. prefs is set in onCreate before either task starts.
 */
package com.alvirel.digital.weather.coso;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The start: finds the city on first launch, later downloads its forecast and shows the screens.
 */
public class MainActivity extends FragmentActivity {

    SharedPreferences prefs;
    ViewPager pager;
    ArrayList<Fragment> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        pager = findViewById(R.id.pager);
        prefs = getSharedPreferences("your_prefs", Context.MODE_PRIVATE);

        // The flag defaults to true, and onCreate itself never writes it.
        if (prefs.getBoolean("firstLounch", true)) {
            // the task stores the nearest city's id and starts this activity again; without a city the next launch looks again
            if (!copyCitiesDatabase()) {
                return;
            }
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // This gives null when the GPS provider has no cached fix, and the task receives that
            // null as it is.
            new CityIdFinderTask(this).execute(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        } else {
            String url = prefs.getString("forecastUrl", getString(R.string.forecast_url));
            // A stored "forecastUrl" overrides the resource URL; its placeholder gets the stored
            // city id, or an empty string when none was saved.
            new ForecastDownloadTask().execute(String.format(url, prefs.getString("cityId", "")));
        }
    }

    // the city database ships as an asset, at the path CityIdFinderTask opens
    boolean copyCitiesDatabase() {
        File database = new File(getDatabasePath("cities_db") + "cities_db");
        if (database.exists()) {
            return true;
        }
        database.getParentFile().mkdirs();
        try (InputStream in = getAssets().open("cities_db"); OutputStream out = new FileOutputStream(database)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the asset, which ends the loop; each pass writes only
            // the bytes just read.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // Removes a half-written file so the exists check above does not accept it on the next
            // launch.
            database.delete();
            return false;
        }
    }

    void showPages() {
        // With no forecast ever stored, as when the very first download failed, the pager gets no
        // adapter and stays empty.
        if (!prefs.contains("forecast")) {
            return;
        }
        // Pages run summary, daily list, then hourly pages 0 to 4.
        pages.add(WeatherSummeryFragment.newInstance(this));
        pages.add(FragmentForDaily.newInstance(this));
        for (int i = 0; i < 5; i++) {
            pages.add(FragmentForHouly.newInstance(i, this));
        }
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
    }

    /**
     * Downloads the five-day forecast; a failed download stores nothing and the stored forecast is shown.
     */
    class ForecastDownloadTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e("forecast", "download failed: " + connection.getResponseCode());
                    connection.disconnect();
                    return null;
                }
                // The \\A delimiter matches only at the start of the input, so next() returns the
                // whole body as one token; an empty body gives null.
                try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                    return scanner.hasNext() ? scanner.next() : null;
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                Log.e("forecast", "download failed", e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String forecast) {
            if (forecast != null) {
                try {
                    // A body without city.name throws here, so the forecast and the city name are
                    // stored together or not at all.
                    String cityName = new JSONObject(forecast).getJSONObject("city").getString("name");
                    prefs.edit().putString("forecast", forecast).putString("cityName", cityName).apply();
                } catch (JSONException e) {
                    Log.e("forecast", "not a forecast", e);
                }
            }
            // Runs after a failed download too, so any forecast stored earlier is still shown.
            showPages();
        }
    }
}
