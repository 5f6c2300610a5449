/*
 * Builds a summary screen for a five-day weather forecast. A static factory reads a JSON forecast
 * string from the app's private preferences, parses it, and hands the list to the new fragment as
 * a serializable argument. When the view is created, the list goes to a CalculateFivedaysForecst,
 * whose weatherListFiveDays is read by index 0 to 4 and paired with day offsets 0 to 4 from the
 * current date to fill text views, icons and a two-line chart of daily maximum and minimum
 * temperatures. The chart code and the text code share the adapter and chart fields, so both must
 * be assigned before weekChart runs.
 */
package com.alvirel.digital.weather.coso;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.alvirel.digital.weather.coso.model.Weather;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;

public class WeatherSummeryFragment extends Fragment  {

    /**
     * Bound from the layout in onCreateView and configured in weekChart; it stays null when no
     * forecast argument is present.
     */
    private LineChart mChart;
    /**
     * These views are bound only when a forecast list exists; the slot names one to five pair with
     * list indexes 0 to 4 and with day offsets 0 to 4.
     */
    TextView x_loc,x_five_date,x_four_date,x_three_date,x_two_date,x_one_date,x_date,x_day,x_desc_text,x_temp_f,x_temp_c;
    String g_date ,g_day;
    TextView x_one_desc_txt,x_two_desc_txt,x_three_desc_txt,x_four_desc_txt,x_five_desc_txt;
    ImageView x_idesc_img,x_ione_desc_img,x_itwo_desc_img,x_ithree_desc_img,x_ifour_desc_img,x_ifive_desc_img;
    /**
     * Assigned only in onCreateView once a non-null list is found; weekChart and the view-filling
     * code read its weatherListFiveDays at fixed indexes 0 to 4.
     */
    CalculateFivedaysForecst adapter = null;//the adapter to calculat the five days forecast
    /**
     * Static, so every instance shares it, and it holds whatever the last newInstance call parsed,
     * or null after a parse failure.
     */
    public static ArrayList<Weather> forecast;//forcase for five days ;


    public static void setForecast(ArrayList<Weather> forecast) {
        WeatherSummeryFragment.forecast = forecast;
    }

    /**
     * The parsed list is stored in the static field and also placed in the fragment's arguments
     * under "key", which is where onCreateView reads it from.
     */
    public static WeatherSummeryFragment newInstance(Context mContext) {//GET THE Forecase shraed apref
        SharedPreferences prefs = mContext.getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        String restoredText = prefs.getString("forecast", "");
        try {
            // Any JSONException from parsing the stored text, including text that was never saved,
            // ends in the catch below.
            ArrayList<Weather> forecase  =JSONWeatherParser.getForecastWeather(restoredText);
            setForecast(forecase);
        } catch (JSONException e) {
            // After a failure the argument stored under "key" becomes null, which is the case
            // onCreateView checks for before touching any view.
            setForecast(null);
            e.printStackTrace();
        }
        WeatherSummeryFragment fragment = new WeatherSummeryFragment();
        //set the data
        Bundle args = new Bundle();
        args.putSerializable("key",forecast);
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Applies F = 9C/5 + 32; for example, 20 gives 180/5 + 32 = 68, and -40 maps to itself.
     */
    private float convertCelciusToFahrenheit(float degCelsius) {
        return  9.0f * degCelsius / 5.0f + 32.0f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {//VIEW CREATED BY LAYOUT


        View rootView = inflater.inflate(R.layout.main_screen_layout,
                container, false);


        super.onCreate(savedInstanceState);
        // Get ArrayList from fragment/activity and check for
        // non-null reference.

        ArrayList<Weather> tempList = (ArrayList<Weather>)getArguments()
                .getSerializable("key");
        // A null list leaves the inflated layout unfilled and skips creating the adapter, so none
        // of the view fields below are bound.
        if(tempList !=null) {//check if forecast is available

            // Built before weekChart is called, because weekChart reads the adapter's list without
            // a null check.
            adapter = new CalculateFivedaysForecst(tempList,getActivity());//Creat ethe adapter to get the five days forecast for the current date
            mChart = rootView.findViewById(R.id.card1Cal);//the graph chat 5 days
            x_date = rootView.findViewById(R.id.a_date);
            x_day = rootView.findViewById(R.id.a_day);
            x_desc_text = rootView.findViewById(R.id.a_desc_txt);
            x_five_date = rootView.findViewById(R.id.five_date);
            x_five_desc_txt = rootView.findViewById(R.id.five_description_txt);
            x_four_desc_txt = rootView.findViewById(R.id.four_description_txt);
            x_loc = rootView.findViewById(R.id.a_loc);
            x_one_date = rootView.findViewById(R.id.one_date);
            x_one_desc_txt = rootView.findViewById(R.id.one_description_txt);
            x_temp_c = rootView.findViewById(R.id.a_temp_c);
            x_temp_f = rootView.findViewById(R.id.a_temp_f);
            x_three_date = rootView.findViewById(R.id.three_date);
            x_three_desc_txt = rootView.findViewById(R.id.three_description_txt);
            x_two_date = rootView.findViewById(R.id.two_date);
            x_two_desc_txt = rootView.findViewById(R.id.two_description_txt);
            x_idesc_img = rootView.findViewById(R.id.a_desc_img);
            x_ifive_desc_img = rootView.findViewById(R.id.five_description_img);
            x_ifour_desc_img = rootView.findViewById(R.id.four_description_img);
            x_ione_desc_img = rootView.findViewById(R.id.one_description_img);
            x_ithree_desc_img = rootView.findViewById(R.id.three_description_img);
            x_itwo_desc_img = rootView.findViewById(R.id.two_description_img);


            // Both formats use the device's default locale, so the header is the full weekday
            // name, a comma and a space, then a two-digit day and month and a four-digit year.
            DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat format = new SimpleDateFormat("EEEE");
            //get current date time with Date()
            Date date = new Date();
            g_date = df.format(date);
            g_day = format.format(date);
            g_day = g_day+", ";
            x_date.setText(g_day + g_date );

            // Everything that indexes the five-day list sits in this try. A short list or an icon
            // code under two characters throws here and is logged below. Views set before the
            // throw keep their new text, and later ones are left unset.
            try {
                // Runs first. With fewer than five entries it still plots, using 0 for the missing
                // days, before the text lookups below fail.
                weekChart();
                x_desc_text.setText( adapter.weatherListFiveDays.get(0).currentCondition.getDescr());
                x_one_desc_txt.setText( adapter.weatherListFiveDays.get(0).currentCondition.getDescr());
                x_two_desc_txt.setText(adapter.weatherListFiveDays.get(1).currentCondition.getDescr()) ;
                x_three_desc_txt.setText(adapter.weatherListFiveDays.get(2).currentCondition.getDescr());
                x_four_desc_txt.setText( adapter.weatherListFiveDays.get(3).currentCondition.getDescr());
                x_five_desc_txt.setText(adapter.weatherListFiveDays.get(4).currentCondition.getDescr());
                // Icon names are built from the first two characters of the condition's icon code
                // plus a fixed "d" suffix, so a code such as "10n" maps to the drawable "d_10d".
                // Index 0 feeds both the first slot and the main icon.
                x_itwo_desc_img.setImageDrawable(getDrawableByName("d_" + adapter.weatherListFiveDays.get(1).currentCondition.getIcon().substring(0,2) + "d",getActivity()));
                x_ithree_desc_img.setImageDrawable(getDrawableByName("d_" + adapter.weatherListFiveDays.get(2).currentCondition.getIcon().substring(0,2) + "d",getActivity()));
                x_ione_desc_img.setImageDrawable(getDrawableByName("d_" + adapter.weatherListFiveDays.get(0).currentCondition.getIcon().substring(0,2) + "d",getActivity()));

                x_ifour_desc_img.setImageDrawable(getDrawableByName("d_" + adapter.weatherListFiveDays.get(3).currentCondition.getIcon().substring(0,2) + "d",getActivity()));
                x_ifive_desc_img.setImageDrawable(getDrawableByName("d_" + adapter.weatherListFiveDays.get(4).currentCondition.getIcon().substring(0,2) + "d",getActivity()));
                x_idesc_img.setImageDrawable(getDrawableByName("d_" + adapter.weatherListFiveDays.get(0).currentCondition.getIcon().substring(0,2) + "d",getActivity()));

                // set the day names of the five forecast days
                Calendar calendar = Calendar.getInstance();
                // Each slot label is the long weekday name for today plus the slot's offset, which
                // matches the list index used for that slot's description: offset 1 for slot two,
                // 2 for slot three, and so on.
                calendar.add(Calendar.DATE, 1);
                String dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                x_two_date.setText(dayName);
                calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 2);
                dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                x_three_date.setText(dayName);
                // x_temp_f shows today's minimum and x_temp_c today's maximum, each in Celsius and
                // converted to Fahrenheit, to one decimal in the default locale; a minimum of 20.0
                // prints as "20.0 C / 68.0 F  ".
                x_temp_f.setText(new StringBuilder().append(String.format("%.1f", adapter.weatherListFiveDays.get(0).mainTag.getTempMin())).append(" C / ").append(String.format("%.1f", convertCelciusToFahrenheit(adapter.weatherListFiveDays.get(0).mainTag.getTempMin()))).append(" F  ").toString());
                x_temp_c.setText(new StringBuilder().append(String.format("%.1f",  adapter.weatherListFiveDays.get(0).mainTag.getTempMax())).append(" C / ").append(String.format("%.1f",  convertCelciusToFahrenheit(adapter.weatherListFiveDays.get(0).mainTag.getTempMax()))).append(" F  ").toString());


                calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 0);
                dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                x_one_date.setText(dayName);

                // This view is looked up here rather than with the others, so it is bound only if
                // every line above in the try succeeds.
                x_four_date = rootView.findViewById(R.id.four_date);
                calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 3);
                dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                x_four_date.setText(dayName);
                SharedPreferences prefs = getActivity().getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
                // The stored city name is shown as is, with a fixed placeholder when none has been
                // saved.
                String restoredText = prefs.getString("cityName", "Your Location.");
                x_loc.setText(restoredText);

                calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 4);
                dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG,Locale.getDefault());
                x_five_date.setText(dayName);


            }
            catch (Exception e)//catch  the any error
            {
                // The exception is logged with its stack trace, and the partly filled view is
                // still returned.
                Log.e("summary", "could not fill the summary", e);
            }

        }




        return rootView;
    }
    /**
     * Resolves a drawable by resource name at runtime. getIdentifier returns 0 for an unknown
     * name, and the failing lookup then falls back to the light-clouds icon, so an unknown name
     * gives that icon instead of an exception.
     */
    Drawable getDrawableByName(String resourceName, Context context){
        Drawable icon;
        Resources resources = context.getResources();

        int resourceId = resources.getIdentifier(resourceName, "drawable",
                context.getPackageName());
        // From Lollipop on, the theme-aware overload resolves theme attributes in the drawable;
        // older versions use the single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            try {
                icon = resources.getDrawable(resourceId, context.getTheme());
            }
            catch (Exception e)//catch  the any error
            {
                icon=resources.getDrawable(R.drawable.ic_light_clouds);
            }
        }
        else {
            try {
                icon = resources.getDrawable(resourceId);
            }
            catch (Exception e)//catch  the any error
            {
                icon=resources.getDrawable(R.drawable.ic_light_clouds);
            }
        }




        return icon;


    }



    /**
     * Copies the daily maximum and minimum temperatures into fixed five-slot arrays and plots them
     * as two line sets at x positions 0 to 4, with the x labels shown as weekday names. mChart and
     * adapter must already be set.
     */
    protected void weekChart() {


        float[] dataMaxTemp =  new float[5];
        float[] dataMinTemp =  new float[5];
        // The loop runs over the list's size, but the arrays hold five slots. Fewer entries leave
        // the trailing slots at 0f, which are still plotted, and a sixth entry throws before the
        // chart is configured.
        for (int i = 0; i <adapter.weatherListFiveDays.size() ; i++) {
            dataMaxTemp[i] =  (adapter.weatherListFiveDays.get(i).mainTag.getTempMax());
            dataMinTemp[i] =  adapter.weatherListFiveDays.get(i).mainTag.getTempMin();

        }
        Description d = new Description();
        d.setText("");

        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        // no border
        mChart.setDrawBorders(false);

        // no axis
        mChart.getAxisLeft().setEnabled(false);
        // Only the left axis is switched off; the right axis keeps its labels, coloured white
        // further down, without its line or grid.
        mChart.getAxisRight().setDrawAxisLine(false);
        mChart.getAxisRight().setDrawGridLines(false);
        mChart.getXAxis().setDrawAxisLine(false);
        mChart.getXAxis().setDrawGridLines(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps axis labels on whole numbers, so the int cast in the formatter
        // lands on the same indexes 0 to 4 that the entries use.
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                String dayName ;
                // The cast truncates, and each case returns the long weekday name for today plus
                // that many days, so label 0 is today and label 4 is four days ahead.
                switch ((int) value) {
                    case 1:
                        Calendar calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, 1);
                        dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                        return dayName;

                    case 2:
                        calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, 2);
                        dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                        return dayName;
                    case 3:
                        calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, 3);
                        dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                        return dayName;
                    case 4:
                        calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, 4);
                        dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                        return dayName;

                    case 0:
                        calendar = Calendar.getInstance();
                        calendar.add(Calendar.DATE, 0);
                        dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                        return dayName;
                    // Values outside 0 to 4 use no offset; their label comes from a calendar whose
                    // DAY_OF_YEAR was set to 0.
                    default:
                        calendar = Calendar.getInstance();
                        calendar.set(Calendar.DAY_OF_YEAR, 0);
                        dayName = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                        return dayName;


                }



            }
        });

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        ArrayList<Entry> valuesMax = new ArrayList<>();

        // Each entry's x value equals its array index, which the formatter above turns into the
        // weekday for that day.
        for (int i = 0; i < 5; i++) {

            valuesMax.add(new Entry(i, dataMaxTemp[i]));
        }

        // Red line with accent-coloured points and white value labels on each point.
        LineDataSet dmax = new LineDataSet(valuesMax, "Maximun  degree Centigrate");
        dmax.setLineWidth(2.5f);
        dmax.setCircleRadius(4f);
        dmax.setValueTextColor(Color.WHITE);
        dmax.setColor(Color.RED);
        dmax.setCircleColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        dataSets.add(dmax);

        ArrayList<Entry> valuesmin = new ArrayList<>();

        for (int i = 0; i < 5; i++) {

            float val =  dataMinTemp[i];
            valuesmin.add(new Entry(i, val));
        }

        LineDataSet dmin = new LineDataSet(valuesmin, "Minimum  degree Centigrate");
        dmin.setLineWidth(2.5f);
        dmin.setCircleRadius(4f);
        dmin.setColor(Color.BLUE);
        dmin.setValueTextColor(Color.WHITE);
        dmin.setCircleColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        dataSets.add(dmin);


        // Both sets share one LineData, so the chart scales its y range to cover every maximum and
        // minimum together.
        LineData data = new LineData(dataSets);
        mChart.setData(data);
        mChart.getAxisLeft().setTextColor(Color.WHITE);
        mChart.getAxisRight().setTextColor(Color.WHITE);
        mChart.getXAxis().setTextColor(Color.WHITE);
        mChart.getLegend().setTextColor(Color.WHITE);
        // Forces a redraw so the new data and styling appear without waiting for another layout
        // pass.
        mChart.invalidate();
    }


}
