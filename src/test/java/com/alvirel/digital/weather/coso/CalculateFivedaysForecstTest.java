/*
 * Checks how CalculateFivedaysForecst splits forty parsed three-hour entries into day and night
 * lists. The forecast is built with Forecasts and parsed by JSONWeatherParser.getForecastWeather.
 * It is then handed to the calculator with the Robolectric application as context, and the test
 * reads weatherListFiveDays and weatherListFiveDaysNight.
 */
package com.alvirel.digital.weather.coso;

import static org.junit.Assert.assertEquals;

import com.alvirel.digital.weather.coso.model.Weather;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculateFivedaysForecstTest {

    @Test
    public void nightsKeepTheirWorstSkyAndTheirOwnSnowAndCloudsAreAveraged() throws Exception {
        // forty entries with 1 mm of snow and 40% of clouds each; rain, then lighter skies, in two nights
        JSONArray list = new JSONArray();
        for (int i = 0; i < 40; i++) {
            // Entries 7 to 10 and 17 to 18 carry night icons, so the first night mixes rain,
            // overcast and scattered skies and the second mixes rain and overcast; every other
            // entry has a day icon.
            String[] sky = i == 7 || i == 17 ? new String[]{"10n", "light rain"}
                    : i == 8 || i == 9 || i == 18 ? new String[]{"04n", "overcast clouds"}
                    : i == 10 ? new String[]{"03n", "scattered clouds"} : new String[]{"01d", "clear sky"};
            list.put(Forecasts.entry(Forecasts.START + i * 3 * 3600, i + 1, i + 2, sky[0], sky[1])
                    .put("snow", new JSONObject().put("3h", 1)));
        }

        CalculateFivedaysForecst days = new CalculateFivedaysForecst(
                JSONWeatherParser.getForecastWeather(Forecasts.forecast("Oslo", list)), RuntimeEnvironment.getApplication());

        Weather tonight = days.weatherListFiveDaysNight.get(0);
        Weather tomorrowNight = days.weatherListFiveDaysNight.get(1);
        assertEquals("light rain", tonight.currentCondition.getDescr());
        assertEquals("light rain", tomorrowNight.currentCondition.getDescr());
        // The expected amounts are 1 mm times the count of night-icon entries: entries 7 to 10
        // give 4, and entries 17 and 18 give 2.
        assertEquals(4f, tonight.snow.getAmmount(), 0);
        assertEquals(2f, tomorrowNight.snow.getAmmount(), 0);
        // Every entry has 40% of clouds from Forecasts.entry, so an average over any set of them
        // is 40.
        assertEquals(40, days.weatherListFiveDays.get(0).clouds.getPerc());
        assertEquals(40, days.weatherListFiveDays.get(1).clouds.getPerc());
        assertEquals(40, tomorrowNight.clouds.getPerc());
        // 41 is the maximum of entry 39, the last one (39 + 2).
        assertEquals(41f, days.weatherListFiveDaysNight.get(4).mainTag.getTempMax(), 0);
    }
}
