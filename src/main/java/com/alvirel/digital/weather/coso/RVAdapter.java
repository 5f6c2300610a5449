package com.alvirel.digital.weather.coso;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import java.util.Locale;

public class RVAdapter extends RecyclerView.Adapter<RVAdapter.TipsViewHolder> {

    ArrayList<Weather> weatherList;
    Context mContext;

    RVAdapter(ArrayList<Weather> weathers, Context context){
        weatherList = weathers;
        mContext=context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public TipsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_item_advance, viewGroup, false);
        TipsViewHolder pvh = new TipsViewHolder(v);
        return pvh;
    }

    Drawable getIntId(String name, Context context){
        Drawable i;
        Resources resources = context.getResources();
        final int resourceId = resources.getIdentifier(name, "drawable",
            context.getPackageName());
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            try {
                i=resources.getDrawable(resourceId, context.getTheme());
            }catch (Exception e){
                i=resources.getDrawable(R.drawable.ic_light_clouds);
            }
        } else {
            try {
                i=resources.getDrawable(resourceId);
            }catch (Exception e){
                i=resources.getDrawable(R.drawable.ic_light_clouds);
            }
        }

        return i;
    }
    @Override
    public void onBindViewHolder(TipsViewHolder continentsViewHolder, int position) {

        switch (position){
            case 0: caseZeroFuntion(continentsViewHolder);
                break;
            case 1: caseOneFuntion(continentsViewHolder);
                break;
            case 2: caseTwoFuntion(continentsViewHolder);
                break;
            case 3: caseThreeFuntion(continentsViewHolder);
                break;
            case 4: caseFourFuntion(continentsViewHolder);
                break;
        }

    }

    @Override
    public int getItemCount() {

        return weatherList.size()>=40?5:(weatherList.size()+7)/8 ;
    }

    public class TipsViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        TextView weather_description;
        TextView weather_description_night;
        TextView rainAmountForcastNight;
        TextView rainAmountForcastDay;
        TextView windSpeedDay;
        TextView windSpeedNight;
        TextView windDigreeDay;
        TextView windDigreeNight;
        TextView cloudsDay;
        TextView cloudsNight;
        TextView maxTemp_day;
        TextView maxTemp_night;
        TextView minTemp_day;
        TextView minTemp_night;
        ImageView weatherPhotoDay;
        ImageView weatherPhotoNight;
        TextView humidityDay;
        TextView humidityNight;
        TextView snowDay;
        TextView snowNight;
        TextView dayName;

        TipsViewHolder(View itemView) {
            super(itemView);
            cv =  itemView.findViewById(R.id.weatherCard);
            weather_description =  itemView.findViewById(R.id.condition_day);
            weather_description_night = itemView.findViewById(R.id.condition_night);
            rainAmountForcastNight =  itemView.findViewById(R.id.expected_rain_night);
            rainAmountForcastDay =  itemView.findViewById(R.id.expected_rain_day);
            windSpeedDay =  itemView.findViewById(R.id.wind_speed_day);
            windSpeedNight = itemView.findViewById(R.id.wind_speed_night);
            windDigreeDay =  itemView.findViewById(R.id.wind_degree_day);
            windDigreeNight =  itemView.findViewById(R.id.wind_degree_night);
            cloudsDay =  itemView.findViewById(R.id.clouds_day);
            cloudsNight =  itemView.findViewById(R.id.clouds_night);
            maxTemp_day =  itemView.findViewById(R.id.temp_max_day);
            maxTemp_night =  itemView.findViewById(R.id.temp_max_night);
            minTemp_day =  itemView.findViewById(R.id.temp_min_day);
            minTemp_night =  itemView.findViewById(R.id.temp_min_night);
            weatherPhotoDay =  itemView.findViewById(R.id.weather_icon);
            weatherPhotoNight =  itemView.findViewById(R.id.weather_icon_night);
            humidityDay =  itemView.findViewById(R.id.humidity_txt_day);
            humidityNight =  itemView.findViewById(R.id.humidity_txt_night);
            snowDay =  itemView.findViewById(R.id.snow_day);
            snowNight =  itemView.findViewById(R.id.snow_night);
            dayName =  itemView.findViewById(R.id.txtDayName);

        }
    }

    void caseZeroFuntion (TipsViewHolder continentsViewHolder){
        continentsViewHolder.weather_description.setText("Clear");
        int prevoisCode=1,prevoisId=0,prevoisCodeelse=1,prevoisIdesle=0;
        float rainAmountLocalDay=0f,
                rainAmountLocalNight=0f,
                windSpeedLocalDay=0f,
                windSpeedLocalNight=0f,
                windDigreeLocalDay=0f,
                windDigreeLocalNight=0f,
                cloudsDayLocal=0f,
                cloudsNightLocal=0f,
                tempMaxDayLocal=-Float.MAX_VALUE,
                tempMaxNightLocal=-Float.MAX_VALUE,
                tempMinDayLocal=0f,
                tempMinNightLocal=0f,
                humidityDayLocal=0f,
                humidityNightLocal=0f,
                snowDayLocal=0f,
                snowNightLocal=0f;
        Calendar mCalendar=Calendar.getInstance();
        mCalendar.setTimeInMillis(((long)weatherList.get(0).getTime())*1000);
        continentsViewHolder.dayName.setText(mCalendar.getDisplayName(Calendar.DAY_OF_WEEK,
                Calendar.LONG, Locale.getDefault()));
        for (int j=0;j<((weatherList.size()-1)%8+1)+3;j++){

            if(j<((weatherList.size()-1)%8+1)-1)
            {
                humidityDayLocal=humidityDayLocal<weatherList.get(j).mainTag.getHumidity()?
                        weatherList.get(j).mainTag.getHumidity():humidityDayLocal;
                tempMaxDayLocal=tempMaxDayLocal<weatherList.get(j).mainTag.getTempMax()?
                        weatherList.get(j).mainTag.getTempMax():tempMaxDayLocal;
                tempMinDayLocal=tempMinDayLocal==0?weatherList.get(j).mainTag.getTempMin():
                        tempMinDayLocal>weatherList.get(j).mainTag.getTempMin()?
                                weatherList.get(j).mainTag.getTempMin():tempMinDayLocal;
                cloudsDayLocal+=weatherList.get(j).clouds.getPerc();
                snowDayLocal+=weatherList.get(j).snow.getAmmount();
                if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
                    windSpeedLocalDay=weatherList.get(j).wind.getSpeed();
                    windDigreeLocalDay=weatherList.get(j).wind.getDeg();
                }
                rainAmountLocalDay+=weatherList.get(j).rain.getAmmount();
                int code=Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0,2));
                int id=weatherList.get(j).currentCondition.getWeatherId();
                if(code>=prevoisCode)
                {
                    if (code>prevoisCode){
                        continentsViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoDay.setImageDrawable(getIntId("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    if(code==prevoisCode&&id>prevoisId){
                        prevoisId=id;
                        continentsViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoDay.setImageDrawable(getIntId("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    prevoisCode=code;
                }
                continentsViewHolder.rainAmountForcastDay.setText(rainAmountLocalDay+" mm");
                continentsViewHolder.windSpeedDay.setText(String.format("%.1f",windSpeedLocalDay*3.6f)+"Km/hr");

                if(windDigreeLocalDay >340||windDigreeLocalDay<=24){
                    continentsViewHolder.windDigreeDay.setText("N");
                } else if(windDigreeLocalDay >24&&windDigreeLocalDay<=70){
                    continentsViewHolder.windDigreeDay.setText("NE");
                }
                else if(windDigreeLocalDay >70&&windDigreeLocalDay<=115){
                    continentsViewHolder.windDigreeDay.setText("E");
                }
                else if(windDigreeLocalDay >115&&windDigreeLocalDay<=160){
                    continentsViewHolder.windDigreeDay.setText("SE");
                }
                else if(windDigreeLocalDay >160&&windDigreeLocalDay<=205){
                    continentsViewHolder.windDigreeDay.setText("S");
                }
                else if(windDigreeLocalDay >205&&windDigreeLocalDay<=250){
                    continentsViewHolder.windDigreeDay.setText("SW");
                }
                else if(windDigreeLocalDay >250&&windDigreeLocalDay<=295){
                    continentsViewHolder.windDigreeDay.setText("W");
                }
                else if(windDigreeLocalDay >295&&windDigreeLocalDay<=340){
                    continentsViewHolder.windDigreeDay.setText("NW");
                }
                continentsViewHolder.cloudsDay.setText(String.format("%.1f",cloudsDayLocal/(j+1))+"%");
                continentsViewHolder.maxTemp_day.setText(tempMaxDayLocal+"C");
                continentsViewHolder.minTemp_day.setText(tempMinDayLocal+"C");
                continentsViewHolder.humidityDay.setText(humidityDayLocal+"");
                continentsViewHolder.snowDay.setText(snowDayLocal+" mm");
            }
            else if(j<weatherList.size()-1)
            {
                humidityNightLocal=humidityNightLocal<weatherList.get(j).mainTag.getHumidity()?
                        weatherList.get(j).mainTag.getHumidity():humidityNightLocal;
                tempMaxNightLocal=tempMaxNightLocal<weatherList.get(j).mainTag.getTempMax()?
                        weatherList.get(j).mainTag.getTempMax():tempMaxNightLocal;
                tempMinNightLocal=tempMinNightLocal==0?weatherList.get(j).mainTag.getTempMin():
                        tempMinNightLocal>weatherList.get(j).mainTag.getTempMin()?
                                weatherList.get(j).mainTag.getTempMin():tempMinNightLocal;
                cloudsNightLocal+=weatherList.get(j).clouds.getPerc();
                snowNightLocal+=weatherList.get(j).snow.getAmmount();
                if(weatherList.get(j).wind.getSpeed()>windSpeedLocalNight){
                    windSpeedLocalNight=weatherList.get(j).wind.getSpeed();
                    windDigreeLocalNight=weatherList.get(j).wind.getDeg();
                }
                rainAmountLocalNight+=weatherList.get(j).rain.getAmmount();
                int code=Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0,2));
                int id=weatherList.get(j).currentCondition.getWeatherId();

                if(code>=prevoisCodeelse)
                {
                    if (code>prevoisCodeelse){
                        continentsViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoNight.setImageDrawable(getIntId("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    if(code==prevoisCodeelse&&id>prevoisIdesle){
                        prevoisIdesle=id;
                        continentsViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoNight.setImageDrawable(getIntId("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    prevoisCodeelse=code;
                }
                continentsViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                continentsViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");

                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    continentsViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    continentsViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    continentsViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    continentsViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    continentsViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    continentsViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    continentsViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    continentsViewHolder.windDigreeNight.setText("NW");
                }
                continentsViewHolder.cloudsNight.setText((cloudsNightLocal)/4+"%");
                continentsViewHolder.maxTemp_night.setText(tempMaxNightLocal+"C");
                continentsViewHolder.minTemp_night.setText(tempMinNightLocal+"C");
                continentsViewHolder.humidityNight.setText(humidityNightLocal+"");
                continentsViewHolder.snowNight.setText(snowNightLocal+" mm");
            }else {
                continentsViewHolder.weather_description_night.setText(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
                continentsViewHolder.weatherPhotoNight.setImageDrawable(getIntId("n_" + weatherList.get(weatherList.size()-1).currentCondition.getIcon().substring(0, 2)+"n", mContext));
                windSpeedLocalNight=weatherList.get(weatherList.size()-1).wind.getSpeed();
                windDigreeLocalNight=weatherList.get(weatherList.size()-1).wind.getDeg();
                continentsViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");
                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    continentsViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    continentsViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    continentsViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    continentsViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    continentsViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    continentsViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    continentsViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    continentsViewHolder.windDigreeNight.setText("NW");
                }
                rainAmountLocalNight+=weatherList.get(weatherList.size()-1).rain.getAmmount();
                continentsViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                continentsViewHolder.cloudsNight.setText(weatherList.get(weatherList.size()-1).clouds.getPerc()+"%");
                continentsViewHolder.maxTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMax()+"C");
                continentsViewHolder.minTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMin()+"C");
                continentsViewHolder.humidityNight.setText(weatherList.get(weatherList.size()-1).mainTag.getHumidity()+"");
                continentsViewHolder.snowNight.setText(weatherList.get(weatherList.size()-1).snow.getAmmount()+" mm");
            }
        }
    }
    void caseOneFuntion (TipsViewHolder continentsViewHolder){

        int prevoisCode=1,prevoisId=0;
        float rainAmountLocalDay=0f,
                rainAmountLocalNight=0f,
                windSpeedLocalDay=0f,
                windSpeedLocalNight=0f,
                windDigreeLocalDay=0f,
                windDigreeLocalNight=0f,
                cloudsDayLocal=0f,
                cloudsNightLocal=0f,
                tempMaxDayLocal=-Float.MAX_VALUE,
                tempMaxNightLocal=-Float.MAX_VALUE,
                tempMinDayLocal=0f,
                tempMinNightLocal=0f,
                humidityDayLocal=0f,
                humidityNightLocal=0f,
                snowDayLocal=0f,
                snowNightLocal=0f;
        Calendar mCalendar=Calendar.getInstance();
        mCalendar.setTimeInMillis(((long)weatherList.get(((weatherList.size()-1)%8+1)+4).getTime())*1000);
        continentsViewHolder.dayName.setText(mCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
        for (int j=((weatherList.size()-1)%8+1)+4;j<((weatherList.size()-1)%8+1)+8;j++){

                humidityDayLocal=humidityDayLocal<weatherList.get(j).mainTag.getHumidity()?
                        weatherList.get(j).mainTag.getHumidity():humidityDayLocal;
                tempMaxDayLocal=tempMaxDayLocal<weatherList.get(j).mainTag.getTempMax()?
                        weatherList.get(j).mainTag.getTempMax():tempMaxDayLocal;
                tempMinDayLocal=tempMinDayLocal==0?weatherList.get(j).mainTag.getTempMin():
                        tempMinDayLocal>weatherList.get(j).mainTag.getTempMin()?
                                weatherList.get(j).mainTag.getTempMin():tempMinDayLocal;
                cloudsDayLocal+=weatherList.get(j).clouds.getPerc();
                snowDayLocal+=weatherList.get(j).snow.getAmmount();
                if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
                    windSpeedLocalDay=weatherList.get(j).wind.getSpeed();
                    windDigreeLocalDay=weatherList.get(j).wind.getDeg();
                }
                rainAmountLocalDay+=weatherList.get(j).rain.getAmmount();
                int code=Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0,2));
                int id=weatherList.get(j).currentCondition.getWeatherId();
                if(code>=prevoisCode)
                {
                    if (code>prevoisCode){
                        continentsViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoDay.setImageDrawable(getIntId("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    if(code==prevoisCode&&id>prevoisId){
                        prevoisId=id;
                        continentsViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoDay.setImageDrawable(getIntId("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    prevoisCode=code;
                }
                continentsViewHolder.rainAmountForcastDay.setText(rainAmountLocalDay+" mm");
                continentsViewHolder.windSpeedDay.setText(String.format("%.1f",windSpeedLocalDay*3.6f)+"Km/hr");

                if(windDigreeLocalDay >340||windDigreeLocalDay<=24){
                    continentsViewHolder.windDigreeDay.setText("N");
                } else if(windDigreeLocalDay >24&&windDigreeLocalDay<=70){
                    continentsViewHolder.windDigreeDay.setText("NE");
                }
                else if(windDigreeLocalDay >70&&windDigreeLocalDay<=115){
                    continentsViewHolder.windDigreeDay.setText("E");
                }
                else if(windDigreeLocalDay >115&&windDigreeLocalDay<=160){
                    continentsViewHolder.windDigreeDay.setText("SE");
                }
                else if(windDigreeLocalDay >160&&windDigreeLocalDay<=205){
                    continentsViewHolder.windDigreeDay.setText("S");
                }
                else if(windDigreeLocalDay >205&&windDigreeLocalDay<=250){
                    continentsViewHolder.windDigreeDay.setText("SW");
                }
                else if(windDigreeLocalDay >250&&windDigreeLocalDay<=295){
                    continentsViewHolder.windDigreeDay.setText("W");
                }
                else if(windDigreeLocalDay >295&&windDigreeLocalDay<=340){
                    continentsViewHolder.windDigreeDay.setText("NW");
                }
                continentsViewHolder.cloudsDay.setText(String.format("%.1f",cloudsDayLocal/4)+"%");
                continentsViewHolder.maxTemp_day.setText(tempMaxDayLocal+"C");
                continentsViewHolder.minTemp_day.setText(tempMinDayLocal+"C");
                continentsViewHolder.humidityDay.setText(humidityDayLocal+"");
                continentsViewHolder.snowDay.setText(snowDayLocal+" mm");
        }
        prevoisCode=1;
        prevoisId=0;
        int code;
        int id;
        for (int j=((weatherList.size()-1)%8+1)+9;j<((weatherList.size()-1)%8+1)+11;j++){
            if(j<weatherList.size()-1)
            {
                humidityNightLocal=humidityNightLocal<weatherList.get(j).mainTag.getHumidity()?
                        weatherList.get(j).mainTag.getHumidity():humidityNightLocal;
                tempMaxNightLocal=tempMaxNightLocal<weatherList.get(j).mainTag.getTempMax()?
                        weatherList.get(j).mainTag.getTempMax():tempMaxNightLocal;
                tempMinNightLocal=tempMinNightLocal==0?weatherList.get(j).mainTag.getTempMin():
                        tempMinNightLocal>weatherList.get(j).mainTag.getTempMin()?
                                weatherList.get(j).mainTag.getTempMin():tempMinNightLocal;
                cloudsNightLocal+=weatherList.get(j).clouds.getPerc();
                snowNightLocal+=weatherList.get(j).snow.getAmmount();
                if(weatherList.get(j).wind.getSpeed()>windSpeedLocalNight){
                    windSpeedLocalNight=weatherList.get(j).wind.getSpeed();
                    windDigreeLocalNight=weatherList.get(j).wind.getDeg();
                }
                rainAmountLocalNight+=weatherList.get(j).rain.getAmmount();
                 code=Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0,2));
                 id=weatherList.get(j).currentCondition.getWeatherId();
                if(code>=prevoisCode)
                {
                    if (code>prevoisCode){
                        continentsViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoNight.setImageDrawable(getIntId("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    if(code==prevoisCode&&id>prevoisId){
                        prevoisId=id;
                        continentsViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoNight.setImageDrawable(getIntId("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    prevoisCode=code;
                }
                continentsViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                continentsViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");

                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    continentsViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    continentsViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    continentsViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    continentsViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    continentsViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    continentsViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    continentsViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    continentsViewHolder.windDigreeNight.setText("NW");
                }
                continentsViewHolder.cloudsNight.setText((cloudsNightLocal)/2+"%");
                continentsViewHolder.maxTemp_night.setText(tempMaxNightLocal+"C");
                continentsViewHolder.minTemp_night.setText(tempMinNightLocal+"C");
                continentsViewHolder.humidityNight.setText(humidityNightLocal+"");
                continentsViewHolder.snowNight.setText(snowNightLocal+" mm");
            }else {
                continentsViewHolder.weather_description_night.setText(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
                continentsViewHolder.weatherPhotoNight.setImageDrawable(getIntId("n_" + weatherList.get(weatherList.size()-1).currentCondition.getIcon().substring(0, 2)+"n", mContext));
                windSpeedLocalNight=weatherList.get(weatherList.size()-1).wind.getSpeed();
                windDigreeLocalNight=weatherList.get(weatherList.size()-1).wind.getDeg();
                continentsViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");
                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    continentsViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    continentsViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    continentsViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    continentsViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    continentsViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    continentsViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    continentsViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    continentsViewHolder.windDigreeNight.setText("NW");
                }
                rainAmountLocalNight+=weatherList.get(weatherList.size()-1).rain.getAmmount();
                continentsViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                continentsViewHolder.cloudsNight.setText(weatherList.get(weatherList.size()-1).clouds.getPerc()+"%");
                continentsViewHolder.maxTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMax()+"C");
                continentsViewHolder.minTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMin()+"C");
                continentsViewHolder.humidityNight.setText(weatherList.get(weatherList.size()-1).mainTag.getHumidity()+"");
                continentsViewHolder.snowNight.setText(weatherList.get(weatherList.size()-1).snow.getAmmount()+" mm");
            }
        }
    }
    void caseTwoFuntion (TipsViewHolder continentsViewHolder){
        int prevoisCode=1,prevoisId=0;
        float rainAmountLocalDay=0f,
                rainAmountLocalNight=0f,
                windSpeedLocalDay=0f,
                windSpeedLocalNight=0f,
                windDigreeLocalDay=0f,
                windDigreeLocalNight=0f,
                cloudsDayLocal=0f,
                cloudsNightLocal=0f,
                tempMaxDayLocal=-Float.MAX_VALUE,
                tempMaxNightLocal=-Float.MAX_VALUE,
                tempMinDayLocal=0f,
                tempMinNightLocal=0f,
                humidityDayLocal=0f,
                humidityNightLocal=0f,
                snowDayLocal=0f,
                snowNightLocal=0f;
        Calendar mCalendar=Calendar.getInstance();
        mCalendar.setTimeInMillis(((long)weatherList.get(((weatherList.size()-1)%8+1)+12).getTime())*1000);
        continentsViewHolder.dayName.setText(mCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
        for (int j=((weatherList.size()-1)%8+1)+12;j<((weatherList.size()-1)%8+1)+16;j++){

              humidityDayLocal=humidityDayLocal<weatherList.get(j).mainTag.getHumidity()?
                        weatherList.get(j).mainTag.getHumidity():humidityDayLocal;
                tempMaxDayLocal=tempMaxDayLocal<weatherList.get(j).mainTag.getTempMax()?
                        weatherList.get(j).mainTag.getTempMax():tempMaxDayLocal;
                tempMinDayLocal=tempMinDayLocal==0?weatherList.get(j).mainTag.getTempMin():
                        tempMinDayLocal>weatherList.get(j).mainTag.getTempMin()?
                                weatherList.get(j).mainTag.getTempMin():tempMinDayLocal;
                cloudsDayLocal+=weatherList.get(j).clouds.getPerc();
                snowDayLocal+=weatherList.get(j).snow.getAmmount();
                if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
                    windSpeedLocalDay=weatherList.get(j).wind.getSpeed();
                    windDigreeLocalDay=weatherList.get(j).wind.getDeg();
                }
                rainAmountLocalDay+=weatherList.get(j).rain.getAmmount();
                int code=Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0,2));
                int id=weatherList.get(j).currentCondition.getWeatherId();
                if(code>=prevoisCode)
                {
                    if (code>prevoisCode){
                        continentsViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoDay.setImageDrawable(getIntId("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    if(code==prevoisCode&&id>prevoisId){
                        prevoisId=id;
                        continentsViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoDay.setImageDrawable(getIntId("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    prevoisCode=code;
                }
                continentsViewHolder.rainAmountForcastDay.setText(rainAmountLocalDay+" mm");
                continentsViewHolder.windSpeedDay.setText(String.format("%.1f",windSpeedLocalDay*3.6f)+"Km/hr");

                if(windDigreeLocalDay >340||windDigreeLocalDay<=24){
                    continentsViewHolder.windDigreeDay.setText("N");
                } else if(windDigreeLocalDay >24&&windDigreeLocalDay<=70){
                    continentsViewHolder.windDigreeDay.setText("NE");
                }
                else if(windDigreeLocalDay >70&&windDigreeLocalDay<=115){
                    continentsViewHolder.windDigreeDay.setText("E");
                }
                else if(windDigreeLocalDay >115&&windDigreeLocalDay<=160){
                    continentsViewHolder.windDigreeDay.setText("SE");
                }
                else if(windDigreeLocalDay >160&&windDigreeLocalDay<=205){
                    continentsViewHolder.windDigreeDay.setText("S");
                }
                else if(windDigreeLocalDay >205&&windDigreeLocalDay<=250){
                    continentsViewHolder.windDigreeDay.setText("SW");
                }
                else if(windDigreeLocalDay >250&&windDigreeLocalDay<=295){
                    continentsViewHolder.windDigreeDay.setText("W");
                }
                else if(windDigreeLocalDay >295&&windDigreeLocalDay<=340){
                    continentsViewHolder.windDigreeDay.setText("NW");
                }
                continentsViewHolder.cloudsDay.setText(String.format("%.1f",cloudsDayLocal/4)+"%");
                continentsViewHolder.maxTemp_day.setText(tempMaxDayLocal+"C");
                continentsViewHolder.minTemp_day.setText(tempMinDayLocal+"C");
                continentsViewHolder.humidityDay.setText(humidityDayLocal+"");
                continentsViewHolder.snowDay.setText(snowDayLocal+" mm");
        }
        prevoisCode=1;
        prevoisId=0;
        for (int j=((weatherList.size()-1)%8+1)+17;j<((weatherList.size()-1)%8+1)+19;j++){
            if(j<weatherList.size()-1)
            {
                humidityNightLocal=humidityNightLocal<weatherList.get(j).mainTag.getHumidity()?
                        weatherList.get(j).mainTag.getHumidity():humidityNightLocal;
                tempMaxNightLocal=tempMaxNightLocal<weatherList.get(j).mainTag.getTempMax()?
                        weatherList.get(j).mainTag.getTempMax():tempMaxNightLocal;
                tempMinNightLocal=tempMinNightLocal==0?weatherList.get(j).mainTag.getTempMin():
                        tempMinNightLocal>weatherList.get(j).mainTag.getTempMin()?
                                weatherList.get(j).mainTag.getTempMin():tempMinNightLocal;
                cloudsNightLocal+=weatherList.get(j).clouds.getPerc();
                snowNightLocal+=weatherList.get(j).snow.getAmmount();
                if(weatherList.get(j).wind.getSpeed()>windSpeedLocalNight){
                    windSpeedLocalNight=weatherList.get(j).wind.getSpeed();
                    windDigreeLocalNight=weatherList.get(j).wind.getDeg();
                }
                rainAmountLocalNight+=weatherList.get(j).rain.getAmmount();
                int code=Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0,2));
                int id=weatherList.get(j).currentCondition.getWeatherId();
                if(code>=prevoisCode)
                {
                    if (code>prevoisCode){
                        continentsViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoNight.setImageDrawable(getIntId("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    if(code==prevoisCode&&id>prevoisId){
                        prevoisId=id;
                        continentsViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoNight.setImageDrawable(getIntId("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    prevoisCode=code;
                }
                continentsViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                continentsViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");

                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    continentsViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    continentsViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    continentsViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    continentsViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    continentsViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    continentsViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    continentsViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    continentsViewHolder.windDigreeNight.setText("NW");
                }
                continentsViewHolder.cloudsNight.setText((cloudsNightLocal)/2+"%");
                continentsViewHolder.maxTemp_night.setText(tempMaxNightLocal+"C");
                continentsViewHolder.minTemp_night.setText(tempMinNightLocal+"C");
                continentsViewHolder.humidityNight.setText(humidityNightLocal+"");
                continentsViewHolder.snowNight.setText(snowNightLocal+" mm");
            }else {
                continentsViewHolder.weather_description_night.setText(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
                continentsViewHolder.weatherPhotoNight.setImageDrawable(getIntId("n_" + weatherList.get(weatherList.size()-1).currentCondition.getIcon().substring(0, 2)+"n", mContext));
                windSpeedLocalNight=weatherList.get(weatherList.size()-1).wind.getSpeed();
                windDigreeLocalNight=weatherList.get(weatherList.size()-1).wind.getDeg();
                continentsViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");
                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    continentsViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    continentsViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    continentsViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    continentsViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    continentsViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    continentsViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    continentsViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    continentsViewHolder.windDigreeNight.setText("NW");
                }
                rainAmountLocalNight+=weatherList.get(weatherList.size()-1).rain.getAmmount();
                continentsViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                continentsViewHolder.cloudsNight.setText(weatherList.get(weatherList.size()-1).clouds.getPerc()+"%");
                continentsViewHolder.maxTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMax()+"C");
                continentsViewHolder.minTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMin()+"C");
                continentsViewHolder.humidityNight.setText(weatherList.get(weatherList.size()-1).mainTag.getHumidity()+"");
                continentsViewHolder.snowNight.setText(weatherList.get(weatherList.size()-1).snow.getAmmount()+" mm");
            }
        }
    }
    void caseThreeFuntion (TipsViewHolder continentsViewHolder){
        int prevoisCode=1,prevoisId=0;
        float rainAmountLocalDay=0f,
                rainAmountLocalNight=0f,
                windSpeedLocalDay=0f,
                windSpeedLocalNight=0f,
                windDigreeLocalDay=0f,
                windDigreeLocalNight=0f,
                cloudsDayLocal=0f,
                cloudsNightLocal=0f,
                tempMaxDayLocal=-Float.MAX_VALUE,
                tempMaxNightLocal=-Float.MAX_VALUE,
                tempMinDayLocal=0f,
                tempMinNightLocal=0f,
                humidityDayLocal=0f,
                humidityNightLocal=0f,
                snowDayLocal=0f,
                snowNightLocal=0f;
        Calendar mCalendar=Calendar.getInstance();
        mCalendar.setTimeInMillis(((long)weatherList.get(((weatherList.size()-1)%8+1)+20).getTime())*1000);
        continentsViewHolder.dayName.setText(mCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
        for (int j=((weatherList.size()-1)%8+1)+20;j<((weatherList.size()-1)%8+1)+24;j++){

                humidityDayLocal=humidityDayLocal<weatherList.get(j).mainTag.getHumidity()?
                        weatherList.get(j).mainTag.getHumidity():humidityDayLocal;
                tempMaxDayLocal=tempMaxDayLocal<weatherList.get(j).mainTag.getTempMax()?
                        weatherList.get(j).mainTag.getTempMax():tempMaxDayLocal;
                tempMinDayLocal=tempMinDayLocal==0?weatherList.get(j).mainTag.getTempMin():
                        tempMinDayLocal>weatherList.get(j).mainTag.getTempMin()?
                                weatherList.get(j).mainTag.getTempMin():tempMinDayLocal;
                cloudsDayLocal+=weatherList.get(j).clouds.getPerc();
                snowDayLocal+=weatherList.get(j).snow.getAmmount();
                if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
                    windSpeedLocalDay=weatherList.get(j).wind.getSpeed();
                    windDigreeLocalDay=weatherList.get(j).wind.getDeg();
                }
                rainAmountLocalDay+=weatherList.get(j).rain.getAmmount();
                int code=Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0,2));
                int id=weatherList.get(j).currentCondition.getWeatherId();
                if(code>=prevoisCode)
                {
                    if (code>prevoisCode){
                        continentsViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoDay.setImageDrawable(getIntId("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    if(code==prevoisCode&&id>prevoisId){
                        prevoisId=id;
                        continentsViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoDay.setImageDrawable(getIntId("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    prevoisCode=code;
                }
                continentsViewHolder.rainAmountForcastDay.setText(rainAmountLocalDay+" mm");
                continentsViewHolder.windSpeedDay.setText(String.format("%.1f",windSpeedLocalDay*3.6f)+"Km/hr");

                if(windDigreeLocalDay >340||windDigreeLocalDay<=24){
                    continentsViewHolder.windDigreeDay.setText("N");
                } else if(windDigreeLocalDay >24&&windDigreeLocalDay<=70){
                    continentsViewHolder.windDigreeDay.setText("NE");
                }
                else if(windDigreeLocalDay >70&&windDigreeLocalDay<=115){
                    continentsViewHolder.windDigreeDay.setText("E");
                }
                else if(windDigreeLocalDay >115&&windDigreeLocalDay<=160){
                    continentsViewHolder.windDigreeDay.setText("SE");
                }
                else if(windDigreeLocalDay >160&&windDigreeLocalDay<=205){
                    continentsViewHolder.windDigreeDay.setText("S");
                }
                else if(windDigreeLocalDay >205&&windDigreeLocalDay<=250){
                    continentsViewHolder.windDigreeDay.setText("SW");
                }
                else if(windDigreeLocalDay >250&&windDigreeLocalDay<=295){
                    continentsViewHolder.windDigreeDay.setText("W");
                }
                else if(windDigreeLocalDay >295&&windDigreeLocalDay<=340){
                    continentsViewHolder.windDigreeDay.setText("NW");
                }
                continentsViewHolder.cloudsDay.setText(String.format("%.1f",cloudsDayLocal/4)+"%");
                continentsViewHolder.maxTemp_day.setText(tempMaxDayLocal+"C");
                continentsViewHolder.minTemp_day.setText(tempMinDayLocal+"C");
                continentsViewHolder.humidityDay.setText(humidityDayLocal+"");
                continentsViewHolder.snowDay.setText(snowDayLocal+" mm");
        }
        prevoisCode=1;
        prevoisId=0;
        for (int j=((weatherList.size()-1)%8+1)+25;j<((weatherList.size()-1)%8+1)+27;j++){
            if(j<weatherList.size()-1)
            {
                humidityNightLocal=humidityNightLocal<weatherList.get(j).mainTag.getHumidity()?
                        weatherList.get(j).mainTag.getHumidity():humidityNightLocal;
                tempMaxNightLocal=tempMaxNightLocal<weatherList.get(j).mainTag.getTempMax()?
                        weatherList.get(j).mainTag.getTempMax():tempMaxNightLocal;
                tempMinNightLocal=tempMinNightLocal==0?weatherList.get(j).mainTag.getTempMin():
                        tempMinNightLocal>weatherList.get(j).mainTag.getTempMin()?
                                weatherList.get(j).mainTag.getTempMin():tempMinNightLocal;
                cloudsNightLocal+=weatherList.get(j).clouds.getPerc();
                snowNightLocal+=weatherList.get(j).snow.getAmmount();
                if(weatherList.get(j).wind.getSpeed()>windSpeedLocalNight){
                    windSpeedLocalNight=weatherList.get(j).wind.getSpeed();
                    windDigreeLocalNight=weatherList.get(j).wind.getDeg();
                }
                rainAmountLocalNight+=weatherList.get(j).rain.getAmmount();
                int code=Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0,2));
                int id=weatherList.get(j).currentCondition.getWeatherId();
                if(code>=prevoisCode)
                {
                    if (code>prevoisCode){
                        continentsViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoNight.setImageDrawable(getIntId("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    if(code==prevoisCode&&id>prevoisId){
                        prevoisId=id;
                        continentsViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoNight.setImageDrawable(getIntId("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    prevoisCode=code;
                }
                continentsViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                continentsViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");

                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    continentsViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    continentsViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    continentsViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    continentsViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    continentsViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    continentsViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    continentsViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    continentsViewHolder.windDigreeNight.setText("NW");
                }
                continentsViewHolder.cloudsNight.setText((cloudsNightLocal)/2+"%");
                continentsViewHolder.maxTemp_night.setText(tempMaxNightLocal+"C");
                continentsViewHolder.minTemp_night.setText(tempMinNightLocal+"C");
                continentsViewHolder.humidityNight.setText(humidityNightLocal+"");
                continentsViewHolder.snowNight.setText(snowNightLocal+" mm");
            }else {
                continentsViewHolder.weather_description_night.setText(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
                continentsViewHolder.weatherPhotoNight.setImageDrawable(getIntId("n_" + weatherList.get(weatherList.size()-1).currentCondition.getIcon().substring(0, 2)+"n", mContext));
                windSpeedLocalNight=weatherList.get(weatherList.size()-1).wind.getSpeed();
                windDigreeLocalNight=weatherList.get(weatherList.size()-1).wind.getDeg();
                continentsViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");
                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    continentsViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    continentsViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    continentsViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    continentsViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    continentsViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    continentsViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    continentsViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    continentsViewHolder.windDigreeNight.setText("NW");
                }
                rainAmountLocalNight+=weatherList.get(weatherList.size()-1).rain.getAmmount();
                continentsViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                continentsViewHolder.cloudsNight.setText(weatherList.get(weatherList.size()-1).clouds.getPerc()+"%");
                continentsViewHolder.maxTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMax()+"C");
                continentsViewHolder.minTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMin()+"C");
                continentsViewHolder.humidityNight.setText(weatherList.get(weatherList.size()-1).mainTag.getHumidity()+"");
                continentsViewHolder.snowNight.setText(weatherList.get(weatherList.size()-1).snow.getAmmount()+" mm");
            }
        }
    }
    void caseFourFuntion (TipsViewHolder continentsViewHolder){
        int prevoisCode=1,prevoisId=0;
        float rainAmountLocalDay=0f,
                rainAmountLocalNight=0f,
                windSpeedLocalDay=0f,
                windDigreeLocalDay=0f,
                cloudsDayLocal=0f,
                tempMaxDayLocal=-Float.MAX_VALUE,
                tempMinDayLocal=0f,
                humidityDayLocal=0f,
                snowDayLocal=0f;
        Calendar mCalendar=Calendar.getInstance();
        mCalendar.setTimeInMillis(((long)weatherList.get(((weatherList.size()-1)%8+1)+28).getTime())*1000);
        continentsViewHolder.dayName.setText(mCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
        for (int j=((weatherList.size()-1)%8+1)+28;j<((weatherList.size()-1)%8+1)+32;j++){

                humidityDayLocal=humidityDayLocal<weatherList.get(j).mainTag.getHumidity()?
                        weatherList.get(j).mainTag.getHumidity():humidityDayLocal;
                tempMaxDayLocal=tempMaxDayLocal<weatherList.get(j).mainTag.getTempMax()?
                        weatherList.get(j).mainTag.getTempMax():tempMaxDayLocal;
                tempMinDayLocal=tempMinDayLocal==0?weatherList.get(j).mainTag.getTempMin():
                        tempMinDayLocal>weatherList.get(j).mainTag.getTempMin()?
                                weatherList.get(j).mainTag.getTempMin():tempMinDayLocal;
                cloudsDayLocal+=weatherList.get(j).clouds.getPerc();
                snowDayLocal+=weatherList.get(j).snow.getAmmount();
                if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
                    windSpeedLocalDay=weatherList.get(j).wind.getSpeed();
                    windDigreeLocalDay=weatherList.get(j).wind.getDeg();
                }
                rainAmountLocalDay+=weatherList.get(j).rain.getAmmount();
                int code=Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0,2));
                int id=weatherList.get(j).currentCondition.getWeatherId();
                if(code>=prevoisCode)
                {
                    if (code>prevoisCode){
                        continentsViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoDay.setImageDrawable(getIntId("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    if(code==prevoisCode&&id>prevoisId){
                        prevoisId=id;
                        continentsViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        continentsViewHolder.weatherPhotoDay.setImageDrawable(getIntId("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    prevoisCode=code;
                }
                continentsViewHolder.rainAmountForcastDay.setText(rainAmountLocalDay+" mm");
                continentsViewHolder.windSpeedDay.setText(String.format("%.1f",windSpeedLocalDay*3.6f)+"Km/hr");

                if(windDigreeLocalDay >340||windDigreeLocalDay<=24){
                    continentsViewHolder.windDigreeDay.setText("N");
                } else if(windDigreeLocalDay >24&&windDigreeLocalDay<=70){
                    continentsViewHolder.windDigreeDay.setText("NE");
                }
                else if(windDigreeLocalDay >70&&windDigreeLocalDay<=115){
                    continentsViewHolder.windDigreeDay.setText("E");
                }
                else if(windDigreeLocalDay >115&&windDigreeLocalDay<=160){
                    continentsViewHolder.windDigreeDay.setText("SE");
                }
                else if(windDigreeLocalDay >160&&windDigreeLocalDay<=205){
                    continentsViewHolder.windDigreeDay.setText("S");
                }
                else if(windDigreeLocalDay >205&&windDigreeLocalDay<=250){
                    continentsViewHolder.windDigreeDay.setText("SW");
                }
                else if(windDigreeLocalDay >250&&windDigreeLocalDay<=295){
                    continentsViewHolder.windDigreeDay.setText("W");
                }
                else if(windDigreeLocalDay >295&&windDigreeLocalDay<=340){
                    continentsViewHolder.windDigreeDay.setText("NW");
                }
                continentsViewHolder.cloudsDay.setText(String.format("%.1f",cloudsDayLocal/4)+"%");
                continentsViewHolder.maxTemp_day.setText(tempMaxDayLocal+"C");
                continentsViewHolder.minTemp_day.setText(tempMinDayLocal+"C");
                continentsViewHolder.humidityDay.setText(humidityDayLocal+"");
                continentsViewHolder.snowDay.setText(snowDayLocal+" mm");
        }
        continentsViewHolder.weather_description_night.setText(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
        continentsViewHolder.weatherPhotoNight.setImageDrawable(getIntId("n_" +weatherList.get(weatherList.size()-1).currentCondition.getIcon().substring(0, 2) + "n", mContext));
        float windSpeedLocalNight=weatherList.get(weatherList.size()-1).wind.getSpeed();
        float windDigreeLocalNight=weatherList.get(weatherList.size()-1).wind.getDeg();
        continentsViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");

        if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
            continentsViewHolder.windDigreeNight.setText("N");
        } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
            continentsViewHolder.windDigreeNight.setText("NE");
        }
        else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
            continentsViewHolder.windDigreeNight.setText("E");
        }
        else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
            continentsViewHolder.windDigreeNight.setText("SE");
        }
        else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
            continentsViewHolder.windDigreeNight.setText("S");
        }
        else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
            continentsViewHolder.windDigreeNight.setText("SW");
        }
        else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
            continentsViewHolder.windDigreeNight.setText("W");
        }
        else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
            continentsViewHolder.windDigreeNight.setText("NW");
        }
        rainAmountLocalNight+=weatherList.get(weatherList.size()-1).rain.getAmmount();
        continentsViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
        continentsViewHolder.cloudsNight.setText(weatherList.get(weatherList.size()-1).clouds.getPerc()+"%");
        continentsViewHolder.maxTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMax()+"C");
        continentsViewHolder.minTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMin()+"C");
        continentsViewHolder.humidityNight.setText(weatherList.get(weatherList.size()-1).mainTag.getHumidity()+"");
        continentsViewHolder.snowNight.setText(weatherList.get(weatherList.size()-1).snow.getAmmount()+" mm");
    }
}
