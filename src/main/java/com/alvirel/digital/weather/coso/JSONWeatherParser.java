/*
 * Turns a forecast JSON text into a list of Weather entries, one for each element of its list
 * array. Each element fills the time, the first weather condition, the main block, wind, snow,
 * clouds and rain. The small helpers read tags leniently, returning null, "No Data" or 0 when a
 * tag is missing instead of throwing.
 */
package com.alvirel.digital.weather.coso;

import android.util.Log;

import com.alvirel.digital.weather.coso.model.Weather;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONWeatherParser
{

	public static ArrayList<Weather> getForecastWeather( String data) throws JSONException
	{
		ArrayList<Weather> w_list = new ArrayList<>();

		// A text that is not a JSON object throws here, which the fragments catch and treat as no
		// forecast.
		JSONObject jObj = new JSONObject(data);
		JSONArray jArr = getArray("list",jObj);
		Log.d("arraylength", String.valueOf(jArr != null ? jArr.length() : 0));
		// Without a list array the loop is skipped and an empty list comes back.
		if(null != jArr)
		for (int i = 0; i < jArr.length(); i++)
		{
			JSONObject jThreeHrForcaste = jArr.getJSONObject(i);

			Weather weatherObj = new Weather();
			// dt and weather are read strictly, so an entry lacking either throws and aborts the
			// whole parse.
			weatherObj.setTime(jThreeHrForcaste.getLong("dt"));

			JSONArray jWeatherArr = jThreeHrForcaste.getJSONArray("weather");

			// Only the first object in the weather array is used; any further conditions are
			// ignored.
			weatherObj.currentCondition.setMainCon(getString("main", jWeatherArr.getJSONObject(0)));
			weatherObj.currentCondition.setDescr(getString("description", jWeatherArr.getJSONObject(0)));
			weatherObj.currentCondition.setIcon(getString("icon", jWeatherArr.getJSONObject(0)));
			weatherObj.currentCondition.setWeatherId(getInt("id", jWeatherArr.getJSONObject(0)));


			//WeatherMain
			JSONObject jWeatherArrMain = getObject("main", jThreeHrForcaste);
			if(jWeatherArrMain != null)
			{
				// Fields set without Float.valueOf keep the raw text, so a missing one is stored
				// as "No Data"; the others parse the text into floats.
				weatherObj.mainTag.setGroundLevel(getString("grnd_level",jWeatherArrMain));
				weatherObj.mainTag.setHumidity(Float.valueOf(getString("humidity",jWeatherArrMain)));
				weatherObj.mainTag.setPressure(getString("pressure",jWeatherArrMain));
				weatherObj.mainTag.setSeaLevel(getString("sea_level",jWeatherArrMain));
				weatherObj.mainTag.setTemp(Float.valueOf(getString("temp",jWeatherArrMain)));
				weatherObj.mainTag.setTempKf(getString("temp_kf",jWeatherArrMain));
				weatherObj.mainTag.setTempMax(Float.valueOf(getString("temp_max",jWeatherArrMain)));
				weatherObj.mainTag.setTempMin(Float.valueOf(getString("temp_min",jWeatherArrMain)));
			}
			// wind data
			JSONObject wObj = getObject("wind", jThreeHrForcaste);
			if (wObj != null)
			{
				weatherObj.wind.setSpeed(getFloat("speed", wObj));
				weatherObj.wind.setDeg(getFloat("deg", wObj));

			}
			else
			{
				// Missing wind, snow, clouds or rain blocks are stored as 0 rather than left
				// unset.
				weatherObj.wind.setSpeed(0);
				weatherObj.wind.setDeg(0);
				
			}

			// snow data
			JSONObject sObj = getObject("snow", jThreeHrForcaste);
			if (sObj != null)
			{
				// A snow block without a 3h value also gives 0 through getFloat.
				weatherObj.snow.setAmmount(getFloat("3h", sObj));
			}
			else
			{
				weatherObj.snow.setAmmount(0);
			}

			// clouds data
			JSONObject cObj = getObject("clouds", jThreeHrForcaste);
			if (cObj != null)
			{
				weatherObj.clouds.setPerc(getInt("all", cObj));
			}
			else
			{
				weatherObj.clouds.setPerc(0);
			}

			// rain data
			JSONObject rObj = getObject("rain", jThreeHrForcaste);
			if (rObj != null)
			{
				weatherObj.rain.setAmmount(getFloat("3h", rObj));
			}
			else
			{
				weatherObj.rain.setAmmount(0);
			}

			// populate list
			w_list.add(weatherObj);
		}

		return w_list;
	}

	/**
	 * Returns null instead of throwing when the tag is missing or not an array; getObject below
	 * does the same for objects.
	 */
	private static JSONArray getArray(String tagname , JSONObject jObj )
	{
		JSONArray array = null;
		try
		{
			array = jObj.getJSONArray(tagname);
		}
		catch (JSONException e)
		{
			return array;
		}
		return array;
	}

	private static JSONObject getObject(String tagName, JSONObject jObj)
	{
		JSONObject object = null;
		try
		{
			object = jObj.getJSONObject(tagName);
		}
		catch (JSONException e)
		{
			return object;
		}
		return object;
	}

	/**
	 * Although declared to throw, each of these readers catches JSONException and returns its
	 * default: "No Data", 0f or 0.
	 */
	private static String getString(String tagName, JSONObject jObj) throws JSONException
	{
		String s = "No Data" ;
		try
		{
			s= jObj.getString(tagName);
		}
		catch (JSONException e)
		{
			return s;
		}
		return s ;
	}

	private static float getFloat(String tagName, JSONObject jObj) throws JSONException
	{
		float f = 0 ;
		try {
		// The double read here is narrowed to float.
		f = (float) jObj.getDouble(tagName);
		} catch (JSONException e)
		{
			return f;
		}

		return f;
	}

	private static int getInt(String tagName, JSONObject jObj) throws JSONException
	{
		int i = 0;
		try
		{
			i = jObj.getInt(tagName);
		}
		catch (JSONException e)
		{
			return i ;
		}
		return i;
	}

}
