/*
 * Turns one flat list of Weather entries into up to five forecast cards in a RecyclerView, each
 * showing a weekday name, a day half and a night half. getItemCount sets the card count from the
 * entry count, and onBindViewHolder sends each position to its own routine. Each routine reads a
 * fixed index window of the shared list and folds those entries into maxima, minima, totals and
 * one chosen condition, then writes text and icons into the holder's views. Every window is
 * measured from r = (size - 1) % 8 + 1, the length of the leading group of entries (1 to 8), so
 * later cards sit on blocks of eight entries after it. Icons are resolved by getDrawableByName
 * from names built out of each entry's icon string, with a fixed cloud drawable as the fallback.
 */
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

/**
 * Adapter whose items are TipsViewHolder cards. It keeps no per-position results, so every bind
 * recomputes its card from weatherList. Cards are tied to positions rather than to entries, and
 * the routine chosen for a position decides which entries that card reads.
 */
public class RVAdapter extends RecyclerView.Adapter<RVAdapter.TipsViewHolder> {

    /**
     * Forecast entries in list order, shared by all five routines. With size 0 getItemCount
     * returns 0 and no card is bound, so the size-1 lookups never run on an empty list. The
     * constructor stores the caller's reference, so later changes to that list are what the next
     * bind reads.
     */
    ArrayList<Weather> weatherList;
    /**
     * Used only in the getDrawableByName calls, to reach this app's resources, package name and
     * theme.
     */
    Context mContext;

    /**
     * Stores both arguments as given, with no checks; a null list fails at the first getItemCount
     * call.
     */
    RVAdapter(ArrayList<Weather> weathers, Context context){
        weatherList = weathers;
        mContext=context;
    }

    /**
     * Forwards to the base class and adds no behaviour of its own.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public TipsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent lets the layout root's layout parameters be resolved, and
        // attachToRoot is false because RecyclerView attaches the item view itself when it places
        // the holder.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_item_advance, viewGroup, false);
        TipsViewHolder pvh = new TipsViewHolder(v);
        return pvh;
    }

    /**
     * Loads a drawable from this app's package by resource name, for example d_04d for a day icon
     * string starting with 04. Any exception raised while loading, including the one for an
     * unknown name, is replaced by the ic_light_clouds drawable, so callers always get an icon
     * unless that fallback itself fails.
     */
    Drawable getDrawableByName(String name, Context context){
        Drawable icon;
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no drawable of that name exists in this package;
        // getDrawable then throws Resources.NotFoundException, and the catch turns that into the
        // fallback icon.
        final int resourceId = resources.getIdentifier(name, "drawable",
            context.getPackageName());
        // The two-argument getDrawable, which resolves theme attributes against the context's
        // theme, exists only from Lollipop on; older releases take the one-argument form in the
        // else branch.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            try {
                icon=resources.getDrawable(resourceId, context.getTheme());
            }catch (Exception e){
                // This fallback load is outside any try block, so an exception thrown here goes
                // straight to the binding routine that called in.
                icon=resources.getDrawable(R.drawable.ic_light_clouds);
            }
        } else {
            try {
                // Same lookup without a theme; failures take the same fallback drawable.
                icon=resources.getDrawable(resourceId);
            }catch (Exception e){
                icon=resources.getDrawable(R.drawable.ic_light_clouds);
            }
        }

        return icon;
    }
    /**
     * Each position has its own routine because each reads a different index window of the list. A
     * routine overwrites only the views it writes, so a recycled holder keeps text from an earlier
     * bind in any view the routine leaves alone.
     */
    @Override
    public void onBindViewHolder(TipsViewHolder dayViewHolder, int position) {

        // getItemCount never reports more than 5 items, so positions 0 to 4 are the only ones
        // bound and no other position reaches this switch.
        switch (position){
            // Position 0 is the only card whose day half starts at index 0 and may hold fewer than
            // four entries, which is why its routine is shaped differently from the next three.
            case 0: caseZeroFuntion(dayViewHolder);
                break;
            case 1: caseOneFuntion(dayViewHolder);
                break;
            case 2: caseTwoFuntion(dayViewHolder);
                break;
            case 3: caseThreeFuntion(dayViewHolder);
                break;
            case 4: caseFourFuntion(dayViewHolder);
                break;
        }

    }

    @Override
    public int getItemCount() {

        // One card for each started block of eight entries, capped at five. (size + 7) / 8 rounds
        // up in integer division: 1 to 8 entries give 1, 9 give 2, 17 give 3, and 33 to 39 give 5,
        // while 40 or more always give 5. An empty list gives 0.
        return weatherList.size()>=40?5:(weatherList.size()+7)/8 ;
    }

    /**
     * Caches the card's child views once per inflated item so that binding does not search the
     * view tree again; every field is filled in the constructor and is only written to afterwards
     * by the five routines.
     */
    public class TipsViewHolder extends RecyclerView.ViewHolder {
        CardView cv;
        TextView weather_description;
        TextView weather_description_night;
        TextView rainAmountForcastNight;
        TextView rainAmountForcastDay;
        TextView windSpeedDay;
        TextView windSpeedNight;
        /**
         * Receives a compass label such as N or SW rather than a number of degrees, and
         * windDigreeNight does the same for the night half.
         */
        TextView windDigreeDay;
        TextView windDigreeNight;
        /**
         * Shows a cloud percentage: a mean when a half is built from several entries, or one
         * entry's own value when a half is copied from the last entry.
         */
        TextView cloudsDay;
        TextView cloudsNight;
        TextView maxTemp_day;
        TextView maxTemp_night;
        TextView minTemp_day;
        TextView minTemp_night;
        ImageView weatherPhotoDay;
        ImageView weatherPhotoNight;
        /**
         * Humidity is written as a bare float, such as 87.0, with no unit suffix, unlike the other
         * values.
         */
        TextView humidityDay;
        TextView humidityNight;
        TextView snowDay;
        TextView snowNight;
        /**
         * Receives the weekday name of the first entry each routine reads for its card.
         */
        TextView dayName;

        /**
         * Binds each field to its id in the card_item_advance layout; an id absent from that
         * layout would leave its field null and fail at the first setText on it.
         */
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

    /**
     * Fills the first card. Entries 0 to r-2 feed the day half and entries r-1 to r+2 feed the
     * night half, where r = (size-1)%8+1. Once an index reaches size-1, the night half is copied
     * from the last entry instead. With 40 entries r is 8, so the day half uses indices 0..6 and
     * the night half uses 7..10.
     */
    void caseZeroFuntion (TipsViewHolder dayViewHolder){
        // Default day condition text. It stays when no day entry is folded in, which happens when
        // r is 1 (sizes 1, 9, 17 and so on) because the day branch then never runs, and in that
        // case the day icon is not set by this routine.
        dayViewHolder.weather_description.setText("Clear");
        // Day and night keep separate trackers so that each half picks its own condition. Starting
        // at code 1 and id 0 means an entry with code 1 is picked only if its id is above 0, while
        // any higher code is picked at once.
        int previousCode=1,previousId=0,previousNightCode=1,previousNightId=0;
        // Totals start at 0, and maximum temperatures start at -Float.MAX_VALUE so that the first
        // entry always replaces them. Humidity maxima start at 0, and minimum temperatures use 0
        // as an unset marker, as the min updates below show.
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
        // getTime() is treated as seconds and multiplied by 1000 because Calendar takes
        // milliseconds. Entry 0 dates this card even when the day branch reads nothing.
        mCalendar.setTimeInMillis(weatherList.get(0).getTime()*1000);
        // Full weekday name in the device locale, such as Monday for English.
        dayViewHolder.dayName.setText(mCalendar.getDisplayName(Calendar.DAY_OF_WEEK,
                Calendar.LONG, Locale.getDefault()));
        // Runs r+3 passes, j = 0..r+2. With 11 entries r is 3, so j runs 0..5: j = 0 and 1 go to
        // the day branch, and j = 2..5 go to the night branch because each is below size-1 = 10.
        for (int j=0;j<((weatherList.size()-1)%8+1)+3;j++){

            // The day branch covers j < r-1, which is r-1 entries; with r = 1 that is none.
            if(j<((weatherList.size()-1)%8+1)-1)
            {
                // Keeps the highest humidity among the day entries so far.
                humidityDayLocal=humidityDayLocal<weatherList.get(j).mainTag.getHumidity()?
                        weatherList.get(j).mainTag.getHumidity():humidityDayLocal;
                // Keeps the highest maximum temperature; the -Float.MAX_VALUE start makes the
                // first entry win even when every value is negative.
                tempMaxDayLocal=tempMaxDayLocal<weatherList.get(j).mainTag.getTempMax()?
                        weatherList.get(j).mainTag.getTempMax():tempMaxDayLocal;
                // Lowest minimum, with 0 as the not-yet-set marker: while the running value equals
                // 0, the entry's own minimum is taken as it is. Minima of 3, -1 and 2 end at -1 (0
                // becomes 3, then 3 > -1 gives -1, then -1 is kept).
                tempMinDayLocal=tempMinDayLocal==0?weatherList.get(j).mainTag.getTempMin():
                        tempMinDayLocal>weatherList.get(j).mainTag.getTempMin()?
                                weatherList.get(j).mainTag.getTempMin():tempMinDayLocal;
                // Cloud percentages are summed here and turned into a mean only when written.
                cloudsDayLocal+=weatherList.get(j).clouds.getPerc();
                // Snow, and rain below, are plain totals over the entries folded so far.
                snowDayLocal+=weatherList.get(j).snow.getAmmount();
                // Keeps the strongest wind and the direction of that same entry. The comparison is
                // strict, so on equal speeds the earlier entry's direction stays.
                if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
                    windSpeedLocalDay=weatherList.get(j).wind.getSpeed();
                    windDigreeLocalDay=weatherList.get(j).wind.getDeg();
                }
                rainAmountLocalDay+=weatherList.get(j).rain.getAmmount();
                // The first two characters of the icon string are read as an integer code. A
                // string shorter than two characters, or one not starting with two digits, throws
                // here and nothing in this routine catches it.
                int code=Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0,2));
                // The weather id only matters when two entries share the same code.
                int id=weatherList.get(j).currentCondition.getWeatherId();
                // Condition pick: a higher code always replaces the shown description and icon, an
                // equal code replaces them only when its id is higher, and a lower code is
                // ignored. With codes 1, 3 and 2 in turn, the entry with code 3 is what the card
                // shows.
                if(code>=previousCode)
                {
                    if (code>previousCode){
                        dayViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        // Day icons are looked up as d_ plus the two code characters plus d, for
                        // example d_10d for code 10.
                        dayViewHolder.weatherPhotoDay.setImageDrawable(getDrawableByName("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    // previousId is stored only in this equal-code case and not when the code
                    // rises. After code 1 with id 500 and then code 2 with id 300, a later code-2
                    // entry replaces the shown condition only if its id is above 500.
                    if(code==previousCode&&id>previousId){
                        previousId=id;
                        dayViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoDay.setImageDrawable(getDrawableByName("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    // Assigned only inside the code>=previousCode test, so previousCode never goes
                    // down and ends as the highest code in the range.
                    previousCode=code;
                }
                // Views are rewritten on every pass. Since the whole loop runs inside one bind,
                // only the values left after the last day pass are ever seen.
                dayViewHolder.rainAmountForcastDay.setText(rainAmountLocalDay+" mm");
                // 3.6 converts metres per second into the kilometres per hour of the label, so 5
                // m/s prints 18.0Km/hr. %.1f follows the default locale, so the decimal separator
                // may be a comma.
                dayViewHolder.windSpeedDay.setText(String.format("%.1f",windSpeedLocalDay*3.6f)+"Km/hr");

                // Maps degrees to eight labels with upper bounds of 24, 70, 115, 160, 205, 250,
                // 295 and 340. Anything above 340 or at most 24, including negative values, gives
                // N, so N spans 44 degrees, NE 46 and the rest 45. For example, 200 gives S and 71
                // gives E. A NaN matches no test and leaves the label unchanged.
                if(windDigreeLocalDay >340||windDigreeLocalDay<=24){
                    dayViewHolder.windDigreeDay.setText("N");
                } else if(windDigreeLocalDay >24&&windDigreeLocalDay<=70){
                    dayViewHolder.windDigreeDay.setText("NE");
                }
                else if(windDigreeLocalDay >70&&windDigreeLocalDay<=115){
                    dayViewHolder.windDigreeDay.setText("E");
                }
                else if(windDigreeLocalDay >115&&windDigreeLocalDay<=160){
                    dayViewHolder.windDigreeDay.setText("SE");
                }
                else if(windDigreeLocalDay >160&&windDigreeLocalDay<=205){
                    dayViewHolder.windDigreeDay.setText("S");
                }
                else if(windDigreeLocalDay >205&&windDigreeLocalDay<=250){
                    dayViewHolder.windDigreeDay.setText("SW");
                }
                else if(windDigreeLocalDay >250&&windDigreeLocalDay<=295){
                    dayViewHolder.windDigreeDay.setText("W");
                }
                else if(windDigreeLocalDay >295&&windDigreeLocalDay<=340){
                    dayViewHolder.windDigreeDay.setText("NW");
                }
                // Running mean: the sum of j+1 cloud values divided by j+1. Day entries start at
                // index 0, so j+1 equals the count summed; values of 20, 40 and 60 print 40.0%.
                dayViewHolder.cloudsDay.setText(String.format("%.1f",cloudsDayLocal/(j+1))+"%");
                dayViewHolder.maxTemp_day.setText(tempMaxDayLocal+"C");
                dayViewHolder.minTemp_day.setText(tempMinDayLocal+"C");
                // Concatenating the float prints it unformatted, for example 87.0.
                dayViewHolder.humidityDay.setText(humidityDayLocal+"");
                dayViewHolder.snowDay.setText(snowDayLocal+" mm");
            }
            else if(j<weatherList.size()-1)
            {
                // Night branch for j from r-1 up to r+2, as long as j is below size-1. Entries are
                // folded the same way as day entries, into the night variables, so the two halves
                // never mix.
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

                // Uses its own previousNightCode and previousNightId, so the night condition is
                // chosen independently of whatever the day half chose.
                if(code>=previousNightCode)
                {
                    if (code>previousNightCode){
                        dayViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        // Night icons use the n_ prefix and n suffix, for example n_10n for code
                        // 10.
                        dayViewHolder.weatherPhotoNight.setImageDrawable(getDrawableByName("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    if(code==previousNightCode&&id>previousNightId){
                        previousNightId=id;
                        dayViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoNight.setImageDrawable(getDrawableByName("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    previousNightCode=code;
                }
                dayViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                dayViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");

                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    dayViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    dayViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    dayViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    dayViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    dayViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    dayViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    dayViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    dayViewHolder.windDigreeNight.setText("NW");
                }
                // The running sum is divided by a fixed 4 and printed without %.1f formatting; it
                // equals the mean of the night entries once four have been added.
                dayViewHolder.cloudsNight.setText((cloudsNightLocal)/4+"%");
                dayViewHolder.maxTemp_night.setText(tempMaxNightLocal+"C");
                dayViewHolder.minTemp_night.setText(tempMinNightLocal+"C");
                dayViewHolder.humidityNight.setText(humidityNightLocal+"");
                dayViewHolder.snowNight.setText(snowNightLocal+" mm");
            }else {
                dayViewHolder.weather_description_night.setText(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
                dayViewHolder.weatherPhotoNight.setImageDrawable(getDrawableByName("n_" + weatherList.get(weatherList.size()-1).currentCondition.getIcon().substring(0, 2)+"n", mContext));
                // Replaces any strongest-night-wind value with the last entry's own speed and
                // direction.
                windSpeedLocalNight=weatherList.get(weatherList.size()-1).wind.getSpeed();
                windDigreeLocalNight=weatherList.get(weatherList.size()-1).wind.getDeg();
                dayViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");
                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    dayViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    dayViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    dayViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    dayViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    dayViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    dayViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    dayViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    dayViewHolder.windDigreeNight.setText("NW");
                }
                // Adds the last entry's rain onto whatever the night total already holds from
                // earlier night-branch passes.
                rainAmountLocalNight+=weatherList.get(weatherList.size()-1).rain.getAmmount();
                dayViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                // Clouds, temperatures, humidity and snow here are the last entry's own values,
                // not aggregates.
                dayViewHolder.cloudsNight.setText(weatherList.get(weatherList.size()-1).clouds.getPerc()+"%");
                dayViewHolder.maxTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMax()+"C");
                dayViewHolder.minTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMin()+"C");
                dayViewHolder.humidityNight.setText(weatherList.get(weatherList.size()-1).mainTag.getHumidity()+"");
                dayViewHolder.snowNight.setText(weatherList.get(weatherList.size()-1).snow.getAmmount()+" mm");
            }
        }
    }
    /**
     * Fills the second card: a day half from the four entries r+4..r+7 and a night half from r+9
     * and r+10, falling back to the last entry when those indices are at or past size-1. With 40
     * entries r is 8, which gives day indices 12..15 and night indices 17..18.
     */
    void caseOneFuntion (TipsViewHolder dayViewHolder){

        // Only one pair of condition trackers is needed here, because the day and night halves are
        // built in two separate loops and the pair is reset between them.
        int previousCode=1,previousId=0;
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
        // The weekday comes from the first day entry, index r+4, rather than from the first entry
        // of the block.
        mCalendar.setTimeInMillis(weatherList.get(((weatherList.size()-1)%8+1)+4).getTime()*1000);
        dayViewHolder.dayName.setText(mCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
        // The day window has no bound check. For 9 to 16 entries r equals size-8, so the last
        // index read, r+7, is exactly size-1; for longer lists it falls further below the end.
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
                if(code>=previousCode)
                {
                    if (code>previousCode){
                        dayViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoDay.setImageDrawable(getDrawableByName("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    if(code==previousCode&&id>previousId){
                        previousId=id;
                        dayViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoDay.setImageDrawable(getDrawableByName("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    previousCode=code;
                }
                dayViewHolder.rainAmountForcastDay.setText(rainAmountLocalDay+" mm");
                dayViewHolder.windSpeedDay.setText(String.format("%.1f",windSpeedLocalDay*3.6f)+"Km/hr");

                if(windDigreeLocalDay >340||windDigreeLocalDay<=24){
                    dayViewHolder.windDigreeDay.setText("N");
                } else if(windDigreeLocalDay >24&&windDigreeLocalDay<=70){
                    dayViewHolder.windDigreeDay.setText("NE");
                }
                else if(windDigreeLocalDay >70&&windDigreeLocalDay<=115){
                    dayViewHolder.windDigreeDay.setText("E");
                }
                else if(windDigreeLocalDay >115&&windDigreeLocalDay<=160){
                    dayViewHolder.windDigreeDay.setText("SE");
                }
                else if(windDigreeLocalDay >160&&windDigreeLocalDay<=205){
                    dayViewHolder.windDigreeDay.setText("S");
                }
                else if(windDigreeLocalDay >205&&windDigreeLocalDay<=250){
                    dayViewHolder.windDigreeDay.setText("SW");
                }
                else if(windDigreeLocalDay >250&&windDigreeLocalDay<=295){
                    dayViewHolder.windDigreeDay.setText("W");
                }
                else if(windDigreeLocalDay >295&&windDigreeLocalDay<=340){
                    dayViewHolder.windDigreeDay.setText("NW");
                }
                // The fixed divisor 4 matches the four day entries, so after the loop this is
                // their mean: 10, 20, 30 and 40 print 25.0%.
                dayViewHolder.cloudsDay.setText(String.format("%.1f",cloudsDayLocal/4)+"%");
                dayViewHolder.maxTemp_day.setText(tempMaxDayLocal+"C");
                dayViewHolder.minTemp_day.setText(tempMinDayLocal+"C");
                dayViewHolder.humidityDay.setText(humidityDayLocal+"");
                dayViewHolder.snowDay.setText(snowDayLocal+" mm");
        }
        // Condition trackers are reset so the night half starts fresh; the day result is already
        // written to its views and is not affected.
        previousCode=1;
        previousId=0;
        // Declared outside the loop and assigned only in the night branch; the last-entry branch
        // does not use them.
        int code;
        int id;
        // Two passes, j = r+9 and r+10. Index r+8, which lies between the day and night windows,
        // is read by neither.
        for (int j=((weatherList.size()-1)%8+1)+9;j<((weatherList.size()-1)%8+1)+11;j++){
            // With 16 entries r is 8 and size-1 is 15, so both passes take the last-entry branch;
            // with 17 entries r is 1 and indices 10 and 11 are aggregated.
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
                if(code>=previousCode)
                {
                    if (code>previousCode){
                        dayViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoNight.setImageDrawable(getDrawableByName("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    if(code==previousCode&&id>previousId){
                        previousId=id;
                        dayViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoNight.setImageDrawable(getDrawableByName("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    previousCode=code;
                }
                dayViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                dayViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");

                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    dayViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    dayViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    dayViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    dayViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    dayViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    dayViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    dayViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    dayViewHolder.windDigreeNight.setText("NW");
                }
                // Divided by 2, the number of night entries, and printed unformatted, so 30 and 50
                // print 40.0%.
                dayViewHolder.cloudsNight.setText((cloudsNightLocal)/2+"%");
                dayViewHolder.maxTemp_night.setText(tempMaxNightLocal+"C");
                dayViewHolder.minTemp_night.setText(tempMinNightLocal+"C");
                dayViewHolder.humidityNight.setText(humidityNightLocal+"");
                dayViewHolder.snowNight.setText(snowNightLocal+" mm");
            }else {
                // Copies the last entry's condition, icon and values when the night index is at or
                // past size-1, in the same way as for the first card.
                dayViewHolder.weather_description_night.setText(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
                dayViewHolder.weatherPhotoNight.setImageDrawable(getDrawableByName("n_" + weatherList.get(weatherList.size()-1).currentCondition.getIcon().substring(0, 2)+"n", mContext));
                windSpeedLocalNight=weatherList.get(weatherList.size()-1).wind.getSpeed();
                windDigreeLocalNight=weatherList.get(weatherList.size()-1).wind.getDeg();
                dayViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");
                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    dayViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    dayViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    dayViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    dayViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    dayViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    dayViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    dayViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    dayViewHolder.windDigreeNight.setText("NW");
                }
                rainAmountLocalNight+=weatherList.get(weatherList.size()-1).rain.getAmmount();
                dayViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                dayViewHolder.cloudsNight.setText(weatherList.get(weatherList.size()-1).clouds.getPerc()+"%");
                dayViewHolder.maxTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMax()+"C");
                dayViewHolder.minTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMin()+"C");
                dayViewHolder.humidityNight.setText(weatherList.get(weatherList.size()-1).mainTag.getHumidity()+"");
                dayViewHolder.snowNight.setText(weatherList.get(weatherList.size()-1).snow.getAmmount()+" mm");
            }
        }
    }
    /**
     * Fills the third card with the same shape as the second, shifted by eight entries: day
     * r+12..r+15 and night r+17..r+18. With 40 entries r is 8, which gives day 20..23 and night
     * 25..26.
     */
    void caseTwoFuntion (TipsViewHolder dayViewHolder){
        int previousCode=1,previousId=0;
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
        // The weekday is taken from index r+12, the first day entry of this card.
        mCalendar.setTimeInMillis(weatherList.get(((weatherList.size()-1)%8+1)+12).getTime()*1000);
        dayViewHolder.dayName.setText(mCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
        // For 17 to 24 entries r equals size-16, so r+15 is size-1 and the unchecked day window
        // stays within the list.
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
                if(code>=previousCode)
                {
                    if (code>previousCode){
                        dayViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoDay.setImageDrawable(getDrawableByName("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    if(code==previousCode&&id>previousId){
                        previousId=id;
                        dayViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoDay.setImageDrawable(getDrawableByName("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    previousCode=code;
                }
                dayViewHolder.rainAmountForcastDay.setText(rainAmountLocalDay+" mm");
                dayViewHolder.windSpeedDay.setText(String.format("%.1f",windSpeedLocalDay*3.6f)+"Km/hr");

                if(windDigreeLocalDay >340||windDigreeLocalDay<=24){
                    dayViewHolder.windDigreeDay.setText("N");
                } else if(windDigreeLocalDay >24&&windDigreeLocalDay<=70){
                    dayViewHolder.windDigreeDay.setText("NE");
                }
                else if(windDigreeLocalDay >70&&windDigreeLocalDay<=115){
                    dayViewHolder.windDigreeDay.setText("E");
                }
                else if(windDigreeLocalDay >115&&windDigreeLocalDay<=160){
                    dayViewHolder.windDigreeDay.setText("SE");
                }
                else if(windDigreeLocalDay >160&&windDigreeLocalDay<=205){
                    dayViewHolder.windDigreeDay.setText("S");
                }
                else if(windDigreeLocalDay >205&&windDigreeLocalDay<=250){
                    dayViewHolder.windDigreeDay.setText("SW");
                }
                else if(windDigreeLocalDay >250&&windDigreeLocalDay<=295){
                    dayViewHolder.windDigreeDay.setText("W");
                }
                else if(windDigreeLocalDay >295&&windDigreeLocalDay<=340){
                    dayViewHolder.windDigreeDay.setText("NW");
                }
                // Mean of the four day cloud values, formatted to one decimal place.
                dayViewHolder.cloudsDay.setText(String.format("%.1f",cloudsDayLocal/4)+"%");
                dayViewHolder.maxTemp_day.setText(tempMaxDayLocal+"C");
                dayViewHolder.minTemp_day.setText(tempMinDayLocal+"C");
                dayViewHolder.humidityDay.setText(humidityDayLocal+"");
                dayViewHolder.snowDay.setText(snowDayLocal+" mm");
        }
        // Condition trackers start again at code 1 and id 0 for the night half.
        previousCode=1;
        previousId=0;
        // Night passes at j = r+17 and r+18. With 24 entries both are past size-1 = 23, so the
        // last entry is shown instead; with 25 entries r is 1 and indices 18 and 19 are
        // aggregated.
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
                if(code>=previousCode)
                {
                    if (code>previousCode){
                        dayViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoNight.setImageDrawable(getDrawableByName("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    if(code==previousCode&&id>previousId){
                        previousId=id;
                        dayViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoNight.setImageDrawable(getDrawableByName("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    previousCode=code;
                }
                dayViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                dayViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");

                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    dayViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    dayViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    dayViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    dayViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    dayViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    dayViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    dayViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    dayViewHolder.windDigreeNight.setText("NW");
                }
                // Divided by 2, the count of night entries folded in this window.
                dayViewHolder.cloudsNight.setText((cloudsNightLocal)/2+"%");
                dayViewHolder.maxTemp_night.setText(tempMaxNightLocal+"C");
                dayViewHolder.minTemp_night.setText(tempMinNightLocal+"C");
                dayViewHolder.humidityNight.setText(humidityNightLocal+"");
                dayViewHolder.snowNight.setText(snowNightLocal+" mm");
            }else {
                // Last-entry fallback for a night index at or past size-1; the values are copied,
                // not aggregated.
                dayViewHolder.weather_description_night.setText(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
                dayViewHolder.weatherPhotoNight.setImageDrawable(getDrawableByName("n_" + weatherList.get(weatherList.size()-1).currentCondition.getIcon().substring(0, 2)+"n", mContext));
                windSpeedLocalNight=weatherList.get(weatherList.size()-1).wind.getSpeed();
                windDigreeLocalNight=weatherList.get(weatherList.size()-1).wind.getDeg();
                dayViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");
                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    dayViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    dayViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    dayViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    dayViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    dayViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    dayViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    dayViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    dayViewHolder.windDigreeNight.setText("NW");
                }
                rainAmountLocalNight+=weatherList.get(weatherList.size()-1).rain.getAmmount();
                dayViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                dayViewHolder.cloudsNight.setText(weatherList.get(weatherList.size()-1).clouds.getPerc()+"%");
                dayViewHolder.maxTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMax()+"C");
                dayViewHolder.minTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMin()+"C");
                dayViewHolder.humidityNight.setText(weatherList.get(weatherList.size()-1).mainTag.getHumidity()+"");
                dayViewHolder.snowNight.setText(weatherList.get(weatherList.size()-1).snow.getAmmount()+" mm");
            }
        }
    }
    /**
     * Fills the fourth card, again shifted by eight: day r+20..r+23 and night r+25..r+26. With 40
     * entries r is 8, which gives day 28..31 and night 33..34.
     */
    void caseThreeFuntion (TipsViewHolder dayViewHolder){
        int previousCode=1,previousId=0;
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
        // The weekday is taken from index r+20.
        mCalendar.setTimeInMillis(weatherList.get(((weatherList.size()-1)%8+1)+20).getTime()*1000);
        dayViewHolder.dayName.setText(mCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
        // For 25 to 32 entries r equals size-24, so r+23 is size-1 and the day window ends exactly
        // at the last entry.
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
                if(code>=previousCode)
                {
                    if (code>previousCode){
                        dayViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoDay.setImageDrawable(getDrawableByName("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    if(code==previousCode&&id>previousId){
                        previousId=id;
                        dayViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoDay.setImageDrawable(getDrawableByName("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    previousCode=code;
                }
                dayViewHolder.rainAmountForcastDay.setText(rainAmountLocalDay+" mm");
                dayViewHolder.windSpeedDay.setText(String.format("%.1f",windSpeedLocalDay*3.6f)+"Km/hr");

                if(windDigreeLocalDay >340||windDigreeLocalDay<=24){
                    dayViewHolder.windDigreeDay.setText("N");
                } else if(windDigreeLocalDay >24&&windDigreeLocalDay<=70){
                    dayViewHolder.windDigreeDay.setText("NE");
                }
                else if(windDigreeLocalDay >70&&windDigreeLocalDay<=115){
                    dayViewHolder.windDigreeDay.setText("E");
                }
                else if(windDigreeLocalDay >115&&windDigreeLocalDay<=160){
                    dayViewHolder.windDigreeDay.setText("SE");
                }
                else if(windDigreeLocalDay >160&&windDigreeLocalDay<=205){
                    dayViewHolder.windDigreeDay.setText("S");
                }
                else if(windDigreeLocalDay >205&&windDigreeLocalDay<=250){
                    dayViewHolder.windDigreeDay.setText("SW");
                }
                else if(windDigreeLocalDay >250&&windDigreeLocalDay<=295){
                    dayViewHolder.windDigreeDay.setText("W");
                }
                else if(windDigreeLocalDay >295&&windDigreeLocalDay<=340){
                    dayViewHolder.windDigreeDay.setText("NW");
                }
                // Mean over the four day entries, such as 25.0% for 10, 20, 30 and 40.
                dayViewHolder.cloudsDay.setText(String.format("%.1f",cloudsDayLocal/4)+"%");
                dayViewHolder.maxTemp_day.setText(tempMaxDayLocal+"C");
                dayViewHolder.minTemp_day.setText(tempMinDayLocal+"C");
                dayViewHolder.humidityDay.setText(humidityDayLocal+"");
                dayViewHolder.snowDay.setText(snowDayLocal+" mm");
        }
        // Resets the condition trackers so that the night pick is not influenced by the day codes.
        previousCode=1;
        previousId=0;
        // With 32 entries r is 8 and j = 33 and 34 are past size-1 = 31, so the last-entry branch
        // runs; with 33 entries r is 1 and indices 26 and 27 are aggregated.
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
                if(code>=previousCode)
                {
                    if (code>previousCode){
                        dayViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoNight.setImageDrawable(getDrawableByName("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    if(code==previousCode&&id>previousId){
                        previousId=id;
                        dayViewHolder.weather_description_night.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoNight.setImageDrawable(getDrawableByName("n_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "n", mContext));
                    }
                    previousCode=code;
                }
                dayViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                dayViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");

                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    dayViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    dayViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    dayViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    dayViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    dayViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    dayViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    dayViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    dayViewHolder.windDigreeNight.setText("NW");
                }
                // Halved because the night window holds two entries.
                dayViewHolder.cloudsNight.setText((cloudsNightLocal)/2+"%");
                dayViewHolder.maxTemp_night.setText(tempMaxNightLocal+"C");
                dayViewHolder.minTemp_night.setText(tempMinNightLocal+"C");
                dayViewHolder.humidityNight.setText(humidityNightLocal+"");
                dayViewHolder.snowNight.setText(snowNightLocal+" mm");
            }else {
                // Uses the last entry directly once the night index reaches size-1.
                dayViewHolder.weather_description_night.setText(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
                dayViewHolder.weatherPhotoNight.setImageDrawable(getDrawableByName("n_" + weatherList.get(weatherList.size()-1).currentCondition.getIcon().substring(0, 2)+"n", mContext));
                windSpeedLocalNight=weatherList.get(weatherList.size()-1).wind.getSpeed();
                windDigreeLocalNight=weatherList.get(weatherList.size()-1).wind.getDeg();
                dayViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");
                if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
                    dayViewHolder.windDigreeNight.setText("N");
                } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
                    dayViewHolder.windDigreeNight.setText("NE");
                }
                else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
                    dayViewHolder.windDigreeNight.setText("E");
                }
                else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
                    dayViewHolder.windDigreeNight.setText("SE");
                }
                else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
                    dayViewHolder.windDigreeNight.setText("S");
                }
                else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
                    dayViewHolder.windDigreeNight.setText("SW");
                }
                else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
                    dayViewHolder.windDigreeNight.setText("W");
                }
                else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
                    dayViewHolder.windDigreeNight.setText("NW");
                }
                rainAmountLocalNight+=weatherList.get(weatherList.size()-1).rain.getAmmount();
                dayViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
                dayViewHolder.cloudsNight.setText(weatherList.get(weatherList.size()-1).clouds.getPerc()+"%");
                dayViewHolder.maxTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMax()+"C");
                dayViewHolder.minTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMin()+"C");
                dayViewHolder.humidityNight.setText(weatherList.get(weatherList.size()-1).mainTag.getHumidity()+"");
                dayViewHolder.snowNight.setText(weatherList.get(weatherList.size()-1).snow.getAmmount()+" mm");
            }
        }
    }
    /**
     * Fills the fifth card: the day half aggregates r+28..r+31 like the other cards, but the night
     * half is always copied from the last entry, with no night window and no condition comparison.
     */
    void caseFourFuntion (TipsViewHolder dayViewHolder){
        // The night condition needs no trackers, since only the last entry is shown for it.
        int previousCode=1,previousId=0;
        // Only day accumulators and a night rain total are declared up front; the night wind
        // values are declared where they are read from the last entry.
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
        // The weekday is taken from index r+28, the first day entry of this card.
        mCalendar.setTimeInMillis(weatherList.get(((weatherList.size()-1)%8+1)+28).getTime()*1000);
        dayViewHolder.dayName.setText(mCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
        // For 33 to 40 entries r equals size-32, so r+31 is size-1; with 40 entries the day half
        // reads indices 36..39 and its last entry is also the night source.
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
                if(code>=previousCode)
                {
                    if (code>previousCode){
                        dayViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoDay.setImageDrawable(getDrawableByName("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    if(code==previousCode&&id>previousId){
                        previousId=id;
                        dayViewHolder.weather_description.setText(weatherList.get(j).currentCondition.getDescr());
                        dayViewHolder.weatherPhotoDay.setImageDrawable(getDrawableByName("d_" + weatherList.get(j).currentCondition.getIcon().substring(0, 2) + "d", mContext));
                    }
                    previousCode=code;
                }
                dayViewHolder.rainAmountForcastDay.setText(rainAmountLocalDay+" mm");
                dayViewHolder.windSpeedDay.setText(String.format("%.1f",windSpeedLocalDay*3.6f)+"Km/hr");

                if(windDigreeLocalDay >340||windDigreeLocalDay<=24){
                    dayViewHolder.windDigreeDay.setText("N");
                } else if(windDigreeLocalDay >24&&windDigreeLocalDay<=70){
                    dayViewHolder.windDigreeDay.setText("NE");
                }
                else if(windDigreeLocalDay >70&&windDigreeLocalDay<=115){
                    dayViewHolder.windDigreeDay.setText("E");
                }
                else if(windDigreeLocalDay >115&&windDigreeLocalDay<=160){
                    dayViewHolder.windDigreeDay.setText("SE");
                }
                else if(windDigreeLocalDay >160&&windDigreeLocalDay<=205){
                    dayViewHolder.windDigreeDay.setText("S");
                }
                else if(windDigreeLocalDay >205&&windDigreeLocalDay<=250){
                    dayViewHolder.windDigreeDay.setText("SW");
                }
                else if(windDigreeLocalDay >250&&windDigreeLocalDay<=295){
                    dayViewHolder.windDigreeDay.setText("W");
                }
                else if(windDigreeLocalDay >295&&windDigreeLocalDay<=340){
                    dayViewHolder.windDigreeDay.setText("NW");
                }
                // Mean of the four day cloud values, formatted to one decimal place.
                dayViewHolder.cloudsDay.setText(String.format("%.1f",cloudsDayLocal/4)+"%");
                dayViewHolder.maxTemp_day.setText(tempMaxDayLocal+"C");
                dayViewHolder.minTemp_day.setText(tempMinDayLocal+"C");
                dayViewHolder.humidityDay.setText(humidityDayLocal+"");
                dayViewHolder.snowDay.setText(snowDayLocal+" mm");
        }
        // The night description and icon come straight from the last entry, with no code
        // comparison.
        dayViewHolder.weather_description_night.setText(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
        dayViewHolder.weatherPhotoNight.setImageDrawable(getDrawableByName("n_" +weatherList.get(weatherList.size()-1).currentCondition.getIcon().substring(0, 2) + "n", mContext));
        // A single entry's wind, so there is no maximum to take; the direction belongs to that
        // same entry.
        float windSpeedLocalNight=weatherList.get(weatherList.size()-1).wind.getSpeed();
        float windDigreeLocalNight=weatherList.get(weatherList.size()-1).wind.getDeg();
        // Same 3.6 conversion as for the day half: 10 m/s prints 36.0Km/hr.
        dayViewHolder.windSpeedNight.setText(String.format("%.1f",windSpeedLocalNight*3.6f)+"Km/hr");

        // Same eight-sector mapping as elsewhere: 350 gives N and 300 gives NW.
        if(windDigreeLocalNight >340||windDigreeLocalNight<=24){
            dayViewHolder.windDigreeNight.setText("N");
        } else if(windDigreeLocalNight >24&&windDigreeLocalNight<=70){
            dayViewHolder.windDigreeNight.setText("NE");
        }
        else if(windDigreeLocalNight >70&&windDigreeLocalNight<=115){
            dayViewHolder.windDigreeNight.setText("E");
        }
        else if(windDigreeLocalNight >115&&windDigreeLocalNight<=160){
            dayViewHolder.windDigreeNight.setText("SE");
        }
        else if(windDigreeLocalNight >160&&windDigreeLocalNight<=205){
            dayViewHolder.windDigreeNight.setText("S");
        }
        else if(windDigreeLocalNight >205&&windDigreeLocalNight<=250){
            dayViewHolder.windDigreeNight.setText("SW");
        }
        else if(windDigreeLocalNight >250&&windDigreeLocalNight<=295){
            dayViewHolder.windDigreeNight.setText("W");
        }
        else if(windDigreeLocalNight >295&&windDigreeLocalNight<=340){
            dayViewHolder.windDigreeNight.setText("NW");
        }
        // rainAmountLocalNight starts at 0 and is added to only once, so the night rain shown
        // equals the last entry's rain.
        rainAmountLocalNight+=weatherList.get(weatherList.size()-1).rain.getAmmount();
        dayViewHolder.rainAmountForcastNight.setText(rainAmountLocalNight+" mm");
        // Clouds, temperatures, humidity and snow for the night half are the last entry's own
        // values, printed unformatted.
        dayViewHolder.cloudsNight.setText(weatherList.get(weatherList.size()-1).clouds.getPerc()+"%");
        dayViewHolder.maxTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMax()+"C");
        dayViewHolder.minTemp_night.setText(weatherList.get(weatherList.size()-1).mainTag.getTempMin()+"C");
        dayViewHolder.humidityNight.setText(weatherList.get(weatherList.size()-1).mainTag.getHumidity()+"");
        dayViewHolder.snowNight.setText(weatherList.get(weatherList.size()-1).snow.getAmmount()+" mm");
    }
}
