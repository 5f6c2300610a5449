/*
 * Holds the database file name and the table and column names used for the saved-cities store.
 */
package com.alvirel.digital.weather.coso.databasemodule;

public class DbConstents {
    public static final String dbName = "cities_db";

    /**
     * Must match the table name written literally in SQliteHelper's CREATE statement.
     */
    public static final String SavedRecentData = "SavedCities";

    public static final String historyTable = "History";
    public static final String colID = "_id";
    public static final String colCityName = "city_name";
    public static final String colCityJSON = "city_json";
    public static final String colCityWeatherID = "weather_id";

}
