/*
 * Opens the cities_db database and creates the SavedCities table the first time the framework
 * opens it.
 */
package com.alvirel.digital.weather.coso.databasemodule;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQliteHelper extends SQLiteOpenHelper {

    public SQliteHelper(Context context) {
        // Raising this version number makes the framework call onUpgrade on existing databases.
        super(context, DbConstents.dbName, null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column names here must match DbConstents; all three data columns reject null.
        db.execSQL("CREATE TABLE SavedCities(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "city_name TEXT NOT NULL, " +
                "weather_id TEXT NOT NULL, " +
                "city_json TEXT NOT NULL);");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
