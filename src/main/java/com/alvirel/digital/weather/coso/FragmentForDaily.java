/*
 * Shows the whole parsed forecast as a list in a RecyclerView. newInstance reads the forecast JSON
 * from shared preferences, parses it into the static forecast field and stores that list in the
 * fragment arguments. onCreateView then reads the list back to build an RVAdapter.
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

public class FragmentForDaily extends Fragment implements Serializable
{
	/**
	 * Static and overwritten by each newInstance call, so every instance sees the latest parse;
	 * the view itself uses the list placed in its own arguments.
	 */
	public static ArrayList<Weather> forecast;
	static  ArrayList<String> data = new ArrayList<String>();
	RecyclerView rv;
	public static void setForecast(ArrayList<Weather> forecast) {
		FragmentForDaily.forecast = forecast;
	}


	public static FragmentForDaily newInstance(Context mContext)
	{

		String data = mContext.getSharedPreferences("your_prefs", Context.MODE_PRIVATE).getString("forecast","");
		try
		{

			ArrayList<Weather> forecast = JSONWeatherParser.getForecastWeather(data);
			FragmentForDaily.setForecast(forecast);
		}
		catch (JSONException e)
		{
			// A parse failure leaves forecast null, so the arguments hold null and onCreateView
			// sets no adapter, which gives an empty list.
			FragmentForDaily.setForecast(null);
			e.printStackTrace();
		}

		FragmentForDaily fragment = new FragmentForDaily();
		Bundle args = new Bundle();
		// Reads the static field here, so it holds either the list just parsed or null.
		args.putSerializable("key",forecast);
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
		ArrayList<Weather> tempList = (ArrayList<Weather>) getArguments().getSerializable("key");
		if(tempList !=null) {

			RVAdapter adapter = new RVAdapter(tempList, getActivity());
			rv.setAdapter(adapter);
		}
		return rootView;
	}


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

}
