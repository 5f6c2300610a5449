package com.alvirel.digital.weather.coso;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forecasts as the weather service sends them, written by the tests.
 */
class Forecasts {

    static final long START = 1796893200L;// 2026-12-10 09:00 UTC
    static final String[] ICONS = {"01d", "02d", "03d", "04d", "09d"};
    static final String[] SKIES = {"clear sky", "few clouds", "scattered clouds", "broken clouds", "shower rain"};

    /**
     * Today's last five three-hour entries, then four days of eight: entry i is (i + 1) C to (i + 2) C,
     * with the sky of its day, 5 m/s of wind from 90 degrees and 1 mm of rain.
     */
    static String fiveDays(String city) throws JSONException {
        return firstEntries(city, 37);
    }

    /** The first entries of fiveDays: with 29, today's five and three days. */
    static String firstEntries(String city, int count) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < count; i++) {
            int day = i < 5 ? 0 : (i - 5) / 8 + 1;
            list.put(entry(START + i * 3 * 3600, i + 1, i + 2, ICONS[day], SKIES[day])
                    .put("wind", new JSONObject().put("speed", 5).put("deg", 90))
                    .put("rain", new JSONObject().put("3h", 1)));
        }
        return forecast(city, list);
    }

    /**
     * The usual full response: forty entries from midnight, eight a day, all below zero: entry i is (i - 50) C to
     * (i - 49) C, with the icon, sky and wind bearing of its day and 5 m/s of wind.
     */
    static String forty(String[] icons, double[] bearings) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < 40; i++) {
            list.put(entry(START - 9 * 3600 + i * 3 * 3600, i - 50, i - 49, icons[i / 8], SKIES[i / 8])
                    .put("wind", new JSONObject().put("speed", 5).put("deg", bearings[i / 8])));
        }
        return forecast("London", list);
    }

    static JSONObject entry(long dt, double min, double max, String icon, String description) throws JSONException {
        return new JSONObject().put("dt", dt)
                .put("main", new JSONObject().put("temp", (min + max) / 2).put("temp_min", min).put("temp_max", max)
                        .put("humidity", 80).put("pressure", 1012))
                .put("weather", new JSONArray().put(new JSONObject().put("id", 800).put("main", "Clouds")
                        .put("description", description).put("icon", icon)))
                .put("clouds", new JSONObject().put("all", 40));
    }

    static String forecast(String city, JSONArray list) throws JSONException {
        return new JSONObject().put("cod", "200").put("cnt", list.length()).put("list", list)
                .put("city", new JSONObject().put("name", city)).toString();
    }
}
