/*
 * Checks JSONWeatherParser.getForecastWeather, which turns the weather service's forecast text
 * into a list of Weather objects, one per entry of the response's list. Condition, temperatures,
 * humidity, wind, rain, snow and clouds are copied over, with zero for any rain, snow or wind that
 * an entry lacks. A response with no list gives an empty list, and empty text gives a
 * JSONException.
 */
package com.alvirel.digital.weather.coso;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alvirel.digital.weather.coso.model.Weather;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSONWeatherParserTest {

    @Test
    public void readsEveryEntryAndTurnsMissingRainSnowAndWindIntoZero() throws JSONException {
        // Only the first entry has wind, rain and snow; the second has none of them, and the third
        // checks that entries after the second are read too.
        JSONArray list = new JSONArray()
                .put(Forecasts.entry(1000, 3.5, 6.25, "10d", "light rain")
                        .put("wind", new JSONObject().put("speed", 4.5).put("deg", 200))
                        .put("rain", new JSONObject().put("3h", 1.25))
                        .put("snow", new JSONObject().put("3h", 0.5)))
                .put(Forecasts.entry(11800, -1, 2, "01n", "clear sky"))
                .put(Forecasts.entry(22600, 0.5, 1, "13d", "snow"));

        ArrayList<Weather> weathers = JSONWeatherParser.getForecastWeather(Forecasts.forecast("Oslo", list));

        assertEquals(3, weathers.size());
        Weather first = weathers.get(0);
        // getTime gives the entry's dt unchanged, here 1000.
        assertEquals(1000, first.getTime());
        assertEquals("light rain", first.currentCondition.getDescr());
        assertEquals("10d", first.currentCondition.getIcon());
        // 800 and the 40 below are the weather id and cloud cover that Forecasts.entry puts in
        // every entry.
        assertEquals(800, first.currentCondition.getWeatherId());
        assertEquals(3.5f, first.mainTag.getTempMin(), 0);
        assertEquals(6.25f, first.mainTag.getTempMax(), 0);
        assertEquals(80f, first.mainTag.getHumidity(), 0);
        assertEquals(4.5f, first.wind.getSpeed(), 0);
        assertEquals(200f, first.wind.getDeg(), 0);
        assertEquals(1.25f, first.rain.getAmmount(), 0);
        assertEquals(0.5f, first.snow.getAmmount(), 0);
        assertEquals(40, first.clouds.getPerc());

        Weather bare = weathers.get(1);
        assertEquals(-1f, bare.mainTag.getTempMin(), 0);
        assertEquals(0f, bare.wind.getSpeed(), 0);
        assertEquals(0f, bare.wind.getDeg(), 0);
        assertEquals(0f, bare.rain.getAmmount(), 0);
        assertEquals(0f, bare.snow.getAmmount(), 0);
        assertEquals("13d", weathers.get(2).currentCondition.getIcon());
    }

    @Test
    public void aResponseWithoutListGivesNoEntries() throws JSONException {
        // A not-found response has no list field, and the parser yields an empty list rather than
        // throwing.
        assertTrue(JSONWeatherParser.getForecastWeather("{\"cod\":\"404\",\"message\":\"city not found\"}").isEmpty());
    }

    /**
     * Empty text is not valid JSON, so the parse throws.
     */
    @Test(expected = JSONException.class)
    public void noStoredForecastIsAnError() throws JSONException {
        // the screens rely on this to show nothing before the first download
        JSONWeatherParser.getForecastWeather("");
    }
}
