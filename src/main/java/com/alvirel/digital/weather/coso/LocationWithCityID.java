package com.alvirel.digital.weather.coso;

import android.location.Location;

/**
 * A city of the database: its weather-service id and where it lies.
 */
public class LocationWithCityID
{
    private String cityID;
    private Location mLocation;

    public LocationWithCityID(String cityID, Location location) {
        this.cityID = cityID;
        this.mLocation = location;
    }

    public String getCityID() {
        return cityID;
    }

    public Location getmLocation() {
        return mLocation;
    }
}
