/*
 * Finds the stored city whose coordinates lie nearest to a given location and saves its ID. A
 * blocking dialog is shown on the UI thread first. The background step then scans twenty-six
 * letter tables of a local SQLite database for cities that share the integer part of the latitude
 * and longitude, and picks the nearest by great-circle distance. On a result, the ID is written to
 * shared preferences and MainActivity is started again. A null result or a cancel leaves
 * preferences untouched.
 */
package com.alvirel.digital.weather.coso;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.AsyncTask;

import java.util.ArrayList;

/**
 * Async task for getting mycity Id from sqlLiteDatabase
 */

public class CityIdFinderTask extends AsyncTask<Location, String, String>
{
    /**
     * Used for the dialog, the database path, the preferences and the restart, so it must stay
     * valid until onPostExecute runs.
     */
    Context mContext = null;
    AlertDialog alertMain = null;      // Main dialog

    public CityIdFinderTask(Context context) {
        this.mContext = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setMessage("Downloading Weather Data ......")
                .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // Cancelling with interruption makes AsyncTask call onCancelled instead of
                        // onPostExecute, so nothing is saved or launched.
                        CityIdFinderTask.this.cancel(true);
                    }
                });

        alertMain = builder.create();
        alertMain.show();
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        // Dismissed before the null check, so the dialog never stays open when no city is found.
        if (null != alertMain && alertMain.isShowing()) {
            alertMain.dismiss();
        }
        if (s == null) {
            return; // no city found: the next launch looks again
        }

        SharedPreferences sp = mContext.getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Both keys go in one apply, so the city ID and the cleared first-launch flag are written
        // together, asynchronously to disk.
        editor.putString("cityId",s );
        editor.putBoolean("firstLounch",false );
        editor.apply();
        Intent i = new Intent(mContext,MainActivity.class);
        // If MainActivity is already in the task, CLEAR_TOP removes the activities above it so it
        // comes back to the top.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(i);
    }

    @Override
    protected String doInBackground(Location... params) {
        Location loc = params[0];
        if (loc == null) {
            return null;
        }

        ArrayList<LocationWithCityID> toCopmair = new ArrayList<LocationWithCityID>();

        SQLiteDatabase sqliteDB = SQLiteDatabase.openOrCreateDatabase(mContext.getDatabasePath("cities_db") + "cities_db", null);
        // One table per initial letter; match cities sharing the integer part of lat/long
        for (char i = 'A'; i <= 'Z'; i++) {
            // The integer part is cut from the text of each coordinate. For example, 51.5074 gives
            // LIKE '51.%' and -0.1278 gives LIKE '-0.%', so only rows in the same whole-degree
            // cell, on the same side of zero, become candidates.
            Cursor cursor = sqliteDB.rawQuery("SELECT   ID_FOR_API , LAT , LONG FROM "+i+" WHERE LAT LIKE '"+(""+loc.getLatitude()).split("\\.")[0]+".%'  AND LONG LIKE '"+(""+loc.getLongitude()).split("\\.")[0]+".%'",null);

            if(cursor.getCount()>0)
            {
                cursor.moveToFirst();
                for(int j =0 ; j < cursor.getCount() ; j++) {
                    String cityID = cursor.getString(0);
                    Location newLoc = new Location("Cow");

                    // LAT and LONG come back as text and are parsed to doubles for the distance
                    // check.
                    newLoc.setLatitude(Double.valueOf(cursor.getString(1)));
                    newLoc.setLongitude(Double.valueOf(cursor.getString(2)));
                    LocationWithCityID mLoc = new LocationWithCityID(cityID, newLoc);
                    toCopmair.add(mLoc);
                    cursor.moveToNext();
                }
            }
            // Each letter's cursor is closed before the next query, so only one is open at a time.
            cursor.close();
        }
        sqliteDB.close();
        // No candidates in any table yields null, which onPostExecute treats as no city found.
        if (toCopmair.isEmpty()) {
            return null;
        }
        return closest(loc , toCopmair).getCityID();
    }

    /**
     * Linear scan for the smallest haversine distance. Values must be non-empty because it starts
     * from index 0, which doInBackground guarantees. A later entry replaces the best only when
     * strictly closer, so ties keep the earlier one.
     */
    public LocationWithCityID closest(Location find , ArrayList<LocationWithCityID> values)
    {
        LocationWithCityID closest = values.get(0) ;
        double distance =distance(closest.getmLocation().getLatitude() , closest.getmLocation().getLongitude() ,find.getLatitude() ,find.getLongitude());
        for(int i =0 ; i< values.size() ; i++){
            double distanceI = distance(values.get(i).getmLocation().getLatitude() , values.get(i).getmLocation().getLongitude() , find.getLatitude(), find.getLongitude());
            if(distance> distanceI)
            {
                closest = values.get(i);
                distance= distanceI;
            }
        }
        return closest;
    }

    // Haversine distance in miles
    private double distance(double lat1, double lng1, double lat2, double lng2) {
        // With this radius in miles, one degree of latitude at equal longitude gives 3958.75 ×
        // π/180 ≈ 69.1 miles.
        double earthRadius = 3958.75;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double sindLat = Math.sin(dLat / 2);
        double sindLng = Math.sin(dLng / 2);
        double a = Math.pow(sindLat, 2) + Math.pow(sindLng, 2)
                * Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2));
        // atan2 of sqrt(a) and sqrt(1-a) gives the central angle in radians, from 0 for the same
        // point to π for opposite points.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1-a));
        double dist = earthRadius * c;
        return dist;
    }

}
