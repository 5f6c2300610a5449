/*
 * Shows one page of the three-hour forecast in a RecyclerView. newInstance parses the forecast
 * JSON from shared preferences into a static list, and getForecast cuts out the page for the given
 * position. That slice is stored in the arguments for onCreateView to hand to RVAdapterHourly.
 */
package com.alvirel.digital.weather.coso;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvirel.digital.weather.coso.model.Weather;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

public class FragmentForHouly extends Fragment implements Serializable
{
	public static ArrayList<Weather> forecast;
	static  ArrayList<String> data = new ArrayList<String>();
	RecyclerView rv;
	// Page 0 holds the leftover entries (a whole 8 when none is left over), each later page holds 8 three-hour entries
	public static ArrayList<Weather> getForecast(int position) {
		ArrayList<Weather> hours = new ArrayList<>();
		switch (position)
		{
			case  0:
					// r never exceeds n, so this loop needs no size bound.
					for(int i=0 ; i< (forecast.size()-1)%8+1;i++ )
					{
						hours.add(forecast.get(i));
					}
				break;
			case  1:
					hours.clear();
					for (int j=(forecast.size()-1)%8+1;j< (forecast.size()-1)%8+1 +8 && j<forecast.size();j++)
					{
						hours.add(forecast.get(j));
					}
				break;
			case  2:
					hours.clear();
					for (int k=(forecast.size()-1)%8+1 +8;k<(forecast.size()-1)%8+1 +16 && k<forecast.size();k++)
					{
						hours.add(forecast.get(k));
					}
				break;
			case  3:
					hours.clear();
					for (int l=(forecast.size()-1)%8+1 +16;l<(forecast.size()-1)%8+1 +24 && l<forecast.size();l++)
					{
						hours.add(forecast.get(l));
					}
				break;
			case  4:
					hours.clear();
					for (int m =(forecast.size()-1)%8+1 +24;m<(forecast.size()-1)%8+1 +32 && m<forecast.size();m++)
					{
						hours.add(forecast.get(m));
					}
				break;
		}
		return hours;
	}
	public static void setForecast(ArrayList<Weather> forecast) {
		FragmentForHouly.forecast = forecast;
	}


	public static FragmentForHouly newInstance(int position, Context mContext)
	{

		String data = mContext.getSharedPreferences("your_prefs", Context.MODE_PRIVATE).getString("forecast","");
		try
		{

			ArrayList<Weather> forecast = JSONWeatherParser.getForecastWeather(data);
			FragmentForHouly.setForecast(forecast);
		}
		catch (JSONException e)
		{
			FragmentForHouly.setForecast(null);
			e.printStackTrace();
		}

		FragmentForHouly fragment = new FragmentForHouly();
		Bundle args = new Bundle();
		// getForecast is only called on a parsed list, because it dereferences the static field.
		args.putSerializable("key",forecast == null ? null : getForecast(position));
		fragment.setArguments(args);
		return fragment;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		View rootView = inflater.inflate(
				R.layout.fragment_hourly, container, false);

		rv = rootView.findViewById(R.id.rvitem1);
		rv.setHasFixedSize(true);
		LinearLayoutManager llm = new LinearLayoutManager(getActivity());
		rv.setLayoutManager(llm);
		// A null slice leaves the RecyclerView without an adapter.
		ArrayList<Weather> tempList = (ArrayList<Weather>) getArguments().getSerializable("key");
		if(tempList !=null) {

			RVAdapterHourly adapter = new RVAdapterHourly(tempList, getActivity());
			rv.setAdapter(adapter);
		}
		return rootView;
	}


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

}
