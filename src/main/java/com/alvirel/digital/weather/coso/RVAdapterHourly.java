/*
 * Binds each three-hour Weather entry of the list to a card showing its time, icon, description
 * and temperature; onCreateViewHolder inflates the card and HourViewHolder looks up its views
 * once, so onBindViewHolder only sets their contents.
 */
package com.alvirel.digital.weather.coso;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvirel.digital.weather.coso.model.Weather;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * One card per three-hour entry of an hourly page.
 */
public class RVAdapterHourly extends RecyclerView.Adapter<RVAdapterHourly.HourViewHolder> {

    ArrayList<Weather> weatherList;
    Context mContext;
    RVAdapter dailyAdapter;//its icon lookup is the one the daily cards use

    RVAdapterHourly(ArrayList<Weather> weathers, Context context){
        weatherList = weathers;
        mContext=context;
        dailyAdapter = new RVAdapter(weathers, context);
    }

    @Override
    public HourViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_item_hourly, viewGroup, false);
        return new HourViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HourViewHolder hourViewHolder, int position) {
        Weather weather = weatherList.get(position);
        Calendar mCalendar=Calendar.getInstance();
        // The entry time is in seconds; for example 1,600,000,000 becomes 1,600,000,000,000 ms,
        // and %tR prints it as 24-hour HH:MM in the device's default time zone.
        mCalendar.setTimeInMillis(weather.getTime()*1000L);
        hourViewHolder.hour.setText(String.format("%tR", mCalendar));
        // The drawable name keeps the first two characters of the icon code and forces the d
        // suffix, so "10n" and "10d" both give "d_10d"; an icon shorter than two characters throws
        // here.
        hourViewHolder.weatherPhoto.setImageDrawable(dailyAdapter.getDrawableByName("d_" + weather.currentCondition.getIcon().substring(0, 2) + "d", mContext));
        hourViewHolder.weather_description.setText(weather.currentCondition.getDescr());
        // The stored value is printed as it is with C appended, for example 21.5 becomes "21.5C";
        // no unit conversion happens here.
        hourViewHolder.temp.setText(weather.mainTag.getTemp()+"C");
    }

    @Override
    public int getItemCount() {
        return weatherList.size();
    }

    public class HourViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        TextView hour;
        ImageView weatherPhoto;
        TextView weather_description;
        TextView temp;

        HourViewHolder(View itemView) {
            super(itemView);
            cv =  itemView.findViewById(R.id.hourCard);
            hour =  itemView.findViewById(R.id.txtHour);
            weatherPhoto =  itemView.findViewById(R.id.weather_icon_hour);
            weather_description =  itemView.findViewById(R.id.condition_hour);
            temp =  itemView.findViewById(R.id.temp_hour);
        }
    }
}
