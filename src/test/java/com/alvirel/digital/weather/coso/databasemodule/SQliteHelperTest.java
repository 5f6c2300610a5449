/*
 * Checks that the SavedRecentData table made by SQliteHelper keeps a city row: a row with a name,
 * a weather id and JSON text is inserted, read back by its generated id and compared column by
 * column.
 */
package com.alvirel.digital.weather.coso.databasemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQliteHelperTest {

    @Test
    public void savedCitiesKeepsARow() {
        SQLiteDatabase db = new SQliteHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        ContentValues city = new ContentValues();
        city.put(DbConstents.colCityName, "London");
        city.put(DbConstents.colCityWeatherID, "2643743");
        city.put(DbConstents.colCityJSON, "{\"name\":\"London\"}");
        // insertOrThrow throws, failing the test, if the table or a column is missing, and returns
        // the new row's id.
        long id = db.insertOrThrow(DbConstents.SavedRecentData, null, city);

        // The id is passed as a string selection argument for the colID placeholder.
        Cursor cursor = db.query(DbConstents.SavedRecentData, null, DbConstents.colID + "=?", new String[]{"" + id}, null, null, null);
        assertTrue(cursor.moveToFirst());
        assertEquals("London", cursor.getString(cursor.getColumnIndexOrThrow(DbConstents.colCityName)));
        assertEquals("2643743", cursor.getString(cursor.getColumnIndexOrThrow(DbConstents.colCityWeatherID)));
        assertEquals("{\"name\":\"London\"}", cursor.getString(cursor.getColumnIndexOrThrow(DbConstents.colCityJSON)));
        // Cursor and database are closed so that the test leaves no open handle behind.
        cursor.close();
        db.close();
    }
}
