/*
 * Condenses a list of forecast entries into up to five day summaries and five matching night
 * summaries, treating every 8 entries as one day. The constructor does all the work: it works out
 * how many days the list covers, then calls one method per day in order 0 to 4. Each of those
 * methods appends one day and one night Weather to the two output lists, so index i in both lists
 * is day i. Windows are counted from the list start and offset by r = (size-1)%8+1, the entry
 * count of the first, possibly partial day. Inside a window, high temperature and humidity keep
 * their maximum, low temperature its minimum, rain and snow are summed, clouds are averaged, the
 * strongest wind keeps its own direction, and the condition with the highest icon code wins.
 */
package com.alvirel.digital.weather.coso;

import android.content.Context;
import android.util.Log;

import com.alvirel.digital.weather.coso.model.Weather;

import java.util.ArrayList;

/**
 * All output is produced while the constructor runs; calling a case method again later would
 * append one more pair to both lists.
 */
public class CalculateFivedaysForecst {
	Context mContext;
	/**
	 * Input entries, read by absolute index in every case method, so the entry at index 0 is taken
	 * as the start of the first day.
	 */
	ArrayList<Weather> weatherList ;
	/**
	 * Day summaries in day order; the constructor fills it and no method in this class reads it
	 * back.
	 */
	ArrayList<Weather> weatherListFiveDays;
	/**
	 * Night summaries, kept in step with weatherListFiveDays so the same index refers to the same
	 * day in both lists.
	 */
	ArrayList<Weather> weatherListFiveDaysNight;

	/**
	 * Keeps a reference to the given list, not a copy, and builds the output lists at once; an
	 * empty list gives (0+7)/8 = 0 days and leaves both outputs empty.
	 */
	CalculateFivedaysForecst(ArrayList<Weather> weatherList_,Context context){
 		weatherList = weatherList_;
		this.mContext = context;
		weatherListFiveDays = new ArrayList<Weather>();
 		weatherListFiveDaysNight = new ArrayList<Weather>();
		
 		int dataWeHaveForHowMuchDays = 0;
 		
 		// Lists of 40 or more entries are capped at five days because there are only five case
 		// methods; entries past the last window are read only where a method copies the final
 		// entry.
 		if(weatherList.size()>=40){
 			dataWeHaveForHowMuchDays = 5;
 		}else{
 			//how many days the available entries cover (8 entries per day; today holds the leftover, or a whole 8)
 			dataWeHaveForHowMuchDays = (weatherList.size()+7)/8;
 		}
 	  		// Methods run in ascending order, and the output lists depend on that, because each
 	  		// call appends. Example: 20 entries give (20+7)/8 = 3, so days 0, 1 and 2 are built
 	  		// and both lists end with three items.
 	  		for(int i=0; i<dataWeHaveForHowMuchDays;i++){
 			switch(i){
 			case 0:caseZeroFuntion();
 			break;
 			case 1:caseOneFuntion();
 			break;
 			case 2:caseTwoFuntion();
 			break;
 			case 3:caseThreeFuntion();
 			break;
 			case 4:caseFourFuntion();
 			break;
  			}
 		}
 		
 	}
/**
 * Builds the first day from indices 0 up to r+2. Indices below r-1 feed the day summary and the
 * next four feed the night summary; any index at or past the last entry makes the night take the
 * last entry's values. Example: 40 entries give r = 8, so indices 0–6 are day and 7–10 are night.
 */
void caseZeroFuntion(){
	//icon variables
	int previousCode = 1;
	int previousId = 0;
	int previousNightCode = 1;
	int previousNightId = 0;
	float rainAmountLocalDay = 0;
	float rainAmountLocalNight = 0;
	float windSpeedLocalDay = 0;
	float windSpeedLocalNight = 0;
	float windDigreeLocalDay = 0;
	float windDigreeLocalNight = 0;
	float cloudsDayLocal = 0;
	float cloudsNightLocal = 0;
	// Starting the running maximum at -Float.MAX_VALUE lets the first entry's tempMax always win,
	// even when it is negative.
	float tempMaxDayLocal = -Float.MAX_VALUE;
	float tempMaxNightLocal = -Float.MAX_VALUE;
	// A minimum of 0 marks it as not yet seeded, so the loop replaces it with the first entry's
	// tempMin before comparing.
	float tempMinDayLocal = 0;
	float tempMinNightLocal = 0;
	// Humidity and wind speed start at 0, so their summary fields are written only when some
	// entry's value is above 0.
	float humidityDayLocal = 0;
	float humidityNightLocal =0;
	float snowDayLocal =0;
	float snowNightLocal =0;
	
	Weather daySummary = new Weather();
	Weather nightSummary =new Weather();
	
	// Both summaries carry the first entry's time multiplied by 1000L, which forces long
	// arithmetic; every day method stamps this same value.
	daySummary.setTime(weatherList.get(0).getTime()*1000L);
	nightSummary.setTime(weatherList.get(0).getTime()*1000L);
	
	// For r = 1 the day branch never runs, because j < 0 is false, so the day summary keeps only
	// its time and the fields a new Weather starts with.
	for(int j=0;j<((weatherList.size()-1)%8+1)+3;j++){
		if( j<((weatherList.size()-1)%8+1)-1){
			if(humidityDayLocal < weatherList.get(j).mainTag.getHumidity()){
				humidityDayLocal = weatherList.get(j).mainTag.getHumidity();
				daySummary.mainTag.setHumidity(weatherList.get(j).mainTag.getHumidity());
			}
			if(tempMaxDayLocal < weatherList.get(j).mainTag.getTempMax()){
				tempMaxDayLocal = weatherList.get(j).mainTag.getTempMax();
				daySummary.mainTag.setTempMax(weatherList.get(j).mainTag.getTempMax());
				// Each new day maximum is also written to the log under the tag "testing".
				Log.i("testing", weatherList.get(j).mainTag.getTempMax()+"");
			}
			if(tempMinDayLocal == 0){
				tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
				daySummary.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
			}
			if(tempMinDayLocal > weatherList.get(j).mainTag.getTempMin()){
				tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
				daySummary.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
			}
			
			cloudsDayLocal += weatherList.get(j).clouds.getPerc();
			
			// Running average: after j+1 day entries the sum is divided by j+1, so the last write
			// is the mean. Example: clouds 20, 40 and 90 give 20, then 30, then 50.
			daySummary.clouds.setPerc((int)(cloudsDayLocal/(j+1)));
			
			// Snow here and rain below are summed over the window, and the summary is rewritten
			// with each running total. Example: rain 0.5 and 1.25 gives 1.75.
			snowDayLocal += weatherList.get(j).snow.getAmmount();
			daySummary.snow.setAmmount(snowDayLocal);
			// Strictly greater means the earliest entry with the top speed is kept on ties; speed
			// and degree always come from the same entry.
			if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
				windSpeedLocalDay = weatherList.get(j).wind.getSpeed();
				windDigreeLocalDay = weatherList.get(j).wind.getDeg();
				daySummary.wind.setSpeed(weatherList.get(j).wind.getSpeed());
				daySummary.wind.setDeg(weatherList.get(j).wind.getDeg());
			}
			
			rainAmountLocalDay += weatherList.get(j).rain.getAmmount();
			daySummary.rain.setAmmount(rainAmountLocalDay);
			
			
			// Only the first two characters of the icon are parsed. An icon shorter than two
			// characters throws StringIndexOutOfBoundsException, and non-digits throw
			// NumberFormatException, either of which ends construction.
			int code = Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0, 2));
			int id = weatherList.get(j).currentCondition.getWeatherId();
			
			// previousCode acts as a running maximum, since it moves only when code is at least as
			// large. An entry takes over the description and icon when its code is higher, or when
			// its code is equal and its id exceeds previousId, which is updated only in that tie
			// case. Example: icons 01d, 04d, 10d, 04n give codes 1, 4, 10, 4, and the 10d entry
			// wins.
			if(code >= previousCode){
				if(code > previousCode){
					daySummary.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
					daySummary.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
				}
				// With previousCode starting at 1 and previousId at 0, an entry with code 01 is
				// accepted through this branch when its id is positive.
				if(code == previousCode){
					if(id > previousId){
						previousId = id;
						daySummary.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
						daySummary.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
					}
				}
				previousCode = code;
			 
				}
			
		
		}else if(j < (weatherList.size()-1)){
			
			// Night entries follow the same rules as the day branch but use their own running
			// values, so the two summaries never mix.
			if(humidityNightLocal < weatherList.get(j).mainTag.getHumidity()){
				humidityNightLocal = weatherList.get(j).mainTag.getHumidity();
				nightSummary.mainTag.setHumidity(weatherList.get(j).mainTag.getHumidity());
			}
			if(tempMaxNightLocal < weatherList.get(j).mainTag.getTempMax()){
				tempMaxNightLocal = weatherList.get(j).mainTag.getTempMax();
				nightSummary.mainTag.setTempMax(weatherList.get(j).mainTag.getTempMax());
				Log.i("testing", weatherList.get(j).mainTag.getTempMax()+"");
			}
			if(tempMinNightLocal == 0){
				tempMinNightLocal = weatherList.get(j).mainTag.getTempMin();
				nightSummary.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
			}
			if(tempMinNightLocal > weatherList.get(j).mainTag.getTempMin()){
				tempMinNightLocal = weatherList.get(j).mainTag.getTempMin();
				nightSummary.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
			}
			
			cloudsNightLocal += weatherList.get(j).clouds.getPerc();
			
			// The night sum is divided by a fixed 4, the size of the night window, so the value
			// equals the average only once all four entries are in. Example: 40 and 80 after two
			// entries read as 30.
			nightSummary.clouds.setPerc((int)(cloudsNightLocal/4));
			
			snowNightLocal += weatherList.get(j).snow.getAmmount();
			nightSummary.snow.setAmmount(snowNightLocal);
			if(weatherList.get(j).wind.getSpeed()>windSpeedLocalNight){
				windSpeedLocalNight = weatherList.get(j).wind.getSpeed();
				windDigreeLocalNight = weatherList.get(j).wind.getDeg();
				nightSummary.wind.setSpeed(weatherList.get(j).wind.getSpeed());
				nightSummary.wind.setDeg(weatherList.get(j).wind.getDeg());
			}
			
			rainAmountLocalNight += weatherList.get(j).rain.getAmmount();
			nightSummary.rain.setAmmount(rainAmountLocalNight);
			
			
			int code = Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0, 2));
			int id = weatherList.get(j).currentCondition.getWeatherId();
			
			if(code >= previousNightCode){
				if(code > previousNightCode){
					nightSummary.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
					nightSummary.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
				}
				if(code == previousNightCode){
					if(id > previousNightId){
						previousNightId = id;
						nightSummary.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
						nightSummary.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
					}
				}
				previousNightCode = code;
			 
			}
			
			
		}else{
			// Reached for every j at or past size-1, so with a short list the last entry's values
			// overwrite the night condition, wind, clouds, temperatures, humidity and snow.
			// Example: 3 entries give r = 3, so indices 0 and 1 are day, and j = 2 to 5 all land
			// here.
			nightSummary.currentCondition.setDescr(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
			nightSummary.currentCondition.setIcon(weatherList.get(weatherList.size()-1).currentCondition.getIcon());
			windSpeedLocalNight = weatherList.get(weatherList.size()-1).wind.getSpeed();
			nightSummary.wind.setSpeed(windSpeedLocalNight);
			windDigreeLocalNight = weatherList.get(weatherList.size()-1).wind.getDeg();
			nightSummary.wind.setDeg(windDigreeLocalNight);
			rainAmountLocalNight += weatherList.get(weatherList.size()-1).rain.getAmmount();
			nightSummary.rain.setAmmount(rainAmountLocalNight);
			nightSummary.clouds.setPerc(weatherList.get(weatherList.size()-1).clouds.getPerc());
			nightSummary.mainTag.setTempMax(weatherList.get(weatherList.size()-1).mainTag.getTempMax());
			Log.i("testing", weatherList.get(weatherList.size()-1).mainTag.getTempMax()+"");
			nightSummary.mainTag.setTempMin(weatherList.get(weatherList.size()-1).mainTag.getTempMin());
			nightSummary.mainTag.setHumidity(weatherList.get(weatherList.size()-1).mainTag.getHumidity());
			nightSummary.snow.setAmmount(weatherList.get(weatherList.size()-1).snow.getAmmount());

		}
	}
	
	// Exactly one pair is added per call, so the day and night lists grow together and their
	// indices stay matched.
	weatherListFiveDays.add(daySummary);
	weatherListFiveDaysNight.add(nightSummary);
}
/**
 * Builds the second day: day entries r+4 to r+7 and night entries r+9 and r+10, all counted from
 * the list start. Example: 40 entries (r = 8) use indices 12–15 for the day and 17–18 for the
 * night.
 */
void caseOneFuntion(){
	//icon variables
	int previousCode = 1;
	int previousId = 0;
	int previousNightCode = 1;
	int previousNightId = 0;
	float rainAmountLocalDay = 0;
	float rainAmountLocalNight = 0;
	float windSpeedLocalDay = 0;
	float windSpeedLocalNight = 0;
	float windDigreeLocalDay = 0;
	float windDigreeLocalNight = 0;
	float cloudsDayLocal = 0;
	float cloudsNightLocal = 0;
	float tempMaxDayLocal = -Float.MAX_VALUE;
	float tempMaxNightLocal = -Float.MAX_VALUE;
	float tempMinDayLocal = 0;
	float tempMinNightLocal = 0;
	float humidityDayLocal = 0;
	float humidityNightLocal =0;
	float snowDayLocal =0;
	float snowNightLocal =0;
	
	Weather daySummary = new Weather();
	Weather nightSummary =new Weather();
	
	daySummary.setTime(weatherList.get(0).getTime()*1000L);
	nightSummary.setTime(weatherList.get(0).getTime()*1000L);
	
	// No bounds check is needed. Below 40 entries the size is r plus a multiple of 8, so two or
	// more days means at least r+8 entries. Example: 9 entries give r = 1 and indices 5–8.
	for(int j=((weatherList.size()-1)%8+1)+4;j<((weatherList.size()-1)%8+1)+8;j++){
		if(humidityDayLocal < weatherList.get(j).mainTag.getHumidity()){
			humidityDayLocal = weatherList.get(j).mainTag.getHumidity();
			daySummary.mainTag.setHumidity(weatherList.get(j).mainTag.getHumidity());
		}
		if(tempMaxDayLocal < weatherList.get(j).mainTag.getTempMax()){
			tempMaxDayLocal = weatherList.get(j).mainTag.getTempMax();
			daySummary.mainTag.setTempMax(weatherList.get(j).mainTag.getTempMax());
		}
		if(tempMinDayLocal == 0){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			daySummary.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		if(tempMinDayLocal > weatherList.get(j).mainTag.getTempMin()){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			daySummary.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		
		cloudsDayLocal += weatherList.get(j).clouds.getPerc();
		
		// Exactly four day entries are always processed, so dividing the running sum by 4 gives
		// their average once the loop ends.
		daySummary.clouds.setPerc((int)(cloudsDayLocal/4));
		
		snowDayLocal += weatherList.get(j).snow.getAmmount();
		daySummary.snow.setAmmount(snowDayLocal);
		if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
			windSpeedLocalDay = weatherList.get(j).wind.getSpeed();
			windDigreeLocalDay = weatherList.get(j).wind.getDeg();
			daySummary.wind.setSpeed(weatherList.get(j).wind.getSpeed());
			daySummary.wind.setDeg(weatherList.get(j).wind.getDeg());
		}
		
		rainAmountLocalDay += weatherList.get(j).rain.getAmmount();
		daySummary.rain.setAmmount(rainAmountLocalDay);
		
		
		int code = Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0, 2));
		int id = weatherList.get(j).currentCondition.getWeatherId();
		
		if(code >= previousCode){
			if(code > previousCode){
				daySummary.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
				daySummary.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
			}
			if(code == previousCode){
				if(id > previousId){
					previousId = id;
					daySummary.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
					daySummary.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
				}
			}
			previousCode = code;
		 
			}
		
	
	}
		// The two-entry night window is checked index by index because the list can end inside it
		// or before it. Example: with 9 entries, k = 10 and 11 are both past the last index 8, so
		// the night copies entry 8.
		for(int k=((weatherList.size()-1)%8+1)+9;k<((weatherList.size()-1)%8+1)+11;k++){
			if( k<(weatherList.size()-1)){
				if(humidityNightLocal < weatherList.get(k).mainTag.getHumidity()){
					humidityNightLocal = weatherList.get(k).mainTag.getHumidity();
					nightSummary.mainTag.setHumidity(weatherList.get(k).mainTag.getHumidity());
				}
				if(tempMaxNightLocal < weatherList.get(k).mainTag.getTempMax()){
					tempMaxNightLocal = weatherList.get(k).mainTag.getTempMax();
					nightSummary.mainTag.setTempMax(weatherList.get(k).mainTag.getTempMax());
				}
				if(tempMinNightLocal == 0){
					tempMinNightLocal = weatherList.get(k).mainTag.getTempMin();
					nightSummary.mainTag.setTempMin(weatherList.get(k).mainTag.getTempMin());
				}
				if(tempMinNightLocal > weatherList.get(k).mainTag.getTempMin()){
					tempMinNightLocal = weatherList.get(k).mainTag.getTempMin();
					nightSummary.mainTag.setTempMin(weatherList.get(k).mainTag.getTempMin());
				}
				
				cloudsNightLocal += weatherList.get(k).clouds.getPerc();
				
				// Divisor 2 matches the two-entry night window.
				nightSummary.clouds.setPerc((int)(cloudsNightLocal/2));
				
				snowNightLocal += weatherList.get(k).snow.getAmmount();
				nightSummary.snow.setAmmount(snowNightLocal);
				if(weatherList.get(k).wind.getSpeed()>windSpeedLocalNight){
					windSpeedLocalNight = weatherList.get(k).wind.getSpeed();
					windDigreeLocalNight = weatherList.get(k).wind.getDeg();
					nightSummary.wind.setSpeed(weatherList.get(k).wind.getSpeed());
					nightSummary.wind.setDeg(weatherList.get(k).wind.getDeg());
				}
				
				rainAmountLocalNight += weatherList.get(k).rain.getAmmount();
				nightSummary.rain.setAmmount(rainAmountLocalNight);
				
				
				int code = Integer.parseInt(weatherList.get(k).currentCondition.getIcon().substring(0, 2));
				int id = weatherList.get(k).currentCondition.getWeatherId();
				
				if(code >= previousNightCode){
					if(code > previousNightCode){
						nightSummary.currentCondition.setDescr(weatherList.get(k).currentCondition.getDescr());
						nightSummary.currentCondition.setIcon(weatherList.get(k).currentCondition.getIcon());
					}
					if(code == previousNightCode){
						if(id > previousNightId){
							previousNightId = id;
							nightSummary.currentCondition.setDescr(weatherList.get(k).currentCondition.getDescr());
							nightSummary.currentCondition.setIcon(weatherList.get(k).currentCondition.getIcon());
						}
					}
					previousNightCode = code;
				 
					}
				
				
			}else{
				// As in the first day, once k reaches size-1 this and every later k take the final
				// entry's values.
				nightSummary.currentCondition.setDescr(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
				nightSummary.currentCondition.setIcon(weatherList.get(weatherList.size()-1).currentCondition.getIcon());
				windSpeedLocalNight = weatherList.get(weatherList.size()-1).wind.getSpeed();
				nightSummary.wind.setSpeed(windSpeedLocalNight);
				windDigreeLocalNight = weatherList.get(weatherList.size()-1).wind.getDeg();
				nightSummary.wind.setDeg(windDigreeLocalNight);
				rainAmountLocalNight += weatherList.get(weatherList.size()-1).rain.getAmmount();
				nightSummary.rain.setAmmount(rainAmountLocalNight);
				nightSummary.clouds.setPerc(weatherList.get(weatherList.size()-1).clouds.getPerc());
				nightSummary.mainTag.setTempMax(weatherList.get(weatherList.size()-1).mainTag.getTempMax());
				nightSummary.mainTag.setTempMin(weatherList.get(weatherList.size()-1).mainTag.getTempMin());
				nightSummary.mainTag.setHumidity(weatherList.get(weatherList.size()-1).mainTag.getHumidity());
				nightSummary.snow.setAmmount(weatherList.get(weatherList.size()-1).snow.getAmmount());

			}
		}
	
	// Appended after the first day's pair, so this becomes index 1 in both lists.
	weatherListFiveDays.add(daySummary);
	weatherListFiveDaysNight.add(nightSummary);
	
}

/**
 * Third day: the same aggregation as the second day, with both windows moved 8 entries on, day
 * r+12 to r+15 and night r+17 and r+18. Example: 40 entries use 20–23 and 25–26.
 */
void caseTwoFuntion(){
	//icon variables
	int previousCode = 1;
	int previousId = 0;
	int previousNightCode = 1;
	int previousNightId = 0;
	
	Weather daySummary = new Weather();
	Weather nightSummary =new Weather();
	float rainAmountLocalDay = 0;
	float rainAmountLocalNight = 0;
	float windSpeedLocalDay = 0;
	float windSpeedLocalNight = 0;
	float windDigreeLocalDay = 0;
	float windDigreeLocalNight = 0;
	float cloudsDayLocal = 0;
	float cloudsNightLocal = 0;
	float tempMaxDayLocal = -Float.MAX_VALUE;
	float tempMaxNightLocal = -Float.MAX_VALUE;
	float tempMinDayLocal = 0;
	float tempMinNightLocal = 0;
	float humidityDayLocal = 0;
	float humidityNightLocal =0;
	float snowDayLocal =0;
	float snowNightLocal =0;
	
	daySummary.setTime(weatherList.get(0).getTime()*1000L);
	nightSummary.setTime(weatherList.get(0).getTime()*1000L);
	
	
	// Three days means at least r+16 entries, so the highest index here, r+15, exists.
	for(int j=((weatherList.size()-1)%8+1)+12;j<((weatherList.size()-1)%8+1)+16;j++){
		if(humidityDayLocal < weatherList.get(j).mainTag.getHumidity()){
			humidityDayLocal = weatherList.get(j).mainTag.getHumidity();
			daySummary.mainTag.setHumidity(weatherList.get(j).mainTag.getHumidity());
		}
		if(tempMaxDayLocal < weatherList.get(j).mainTag.getTempMax()){
			tempMaxDayLocal = weatherList.get(j).mainTag.getTempMax();
			daySummary.mainTag.setTempMax(weatherList.get(j).mainTag.getTempMax());
		}
		if(tempMinDayLocal == 0){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			daySummary.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		if(tempMinDayLocal > weatherList.get(j).mainTag.getTempMin()){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			daySummary.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		
		cloudsDayLocal += weatherList.get(j).clouds.getPerc();
		
		daySummary.clouds.setPerc((int)(cloudsDayLocal/4));
		
		snowDayLocal += weatherList.get(j).snow.getAmmount();
		daySummary.snow.setAmmount(snowDayLocal);
		if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
			windSpeedLocalDay = weatherList.get(j).wind.getSpeed();
			windDigreeLocalDay = weatherList.get(j).wind.getDeg();
			daySummary.wind.setSpeed(weatherList.get(j).wind.getSpeed());
			daySummary.wind.setDeg(weatherList.get(j).wind.getDeg());
		}
		
		rainAmountLocalDay += weatherList.get(j).rain.getAmmount();
		daySummary.rain.setAmmount(rainAmountLocalDay);
		
		
		int code = Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0, 2));
		int id = weatherList.get(j).currentCondition.getWeatherId();
		
		if(code >= previousCode){
			if(code > previousCode){
				daySummary.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
				daySummary.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
			}
			if(code == previousCode){
				if(id > previousId){
					previousId = id;
					daySummary.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
					daySummary.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
				}
			}
			previousCode = code;
		 
			}
		
	
	}
		// Example: 24 entries give r = 8 and three days; k = 25 and 26 are past the end, so the
		// night copies entry 23.
		for(int k=((weatherList.size()-1)%8+1)+17;k<((weatherList.size()-1)%8+1)+19;k++){
			if( k<(weatherList.size()-1)){
				if(humidityNightLocal < weatherList.get(k).mainTag.getHumidity()){
					humidityNightLocal = weatherList.get(k).mainTag.getHumidity();
					nightSummary.mainTag.setHumidity(weatherList.get(k).mainTag.getHumidity());
				}
				if(tempMaxNightLocal < weatherList.get(k).mainTag.getTempMax()){
					tempMaxNightLocal = weatherList.get(k).mainTag.getTempMax();
					nightSummary.mainTag.setTempMax(weatherList.get(k).mainTag.getTempMax());
				}
				if(tempMinNightLocal == 0){
					tempMinNightLocal = weatherList.get(k).mainTag.getTempMin();
					nightSummary.mainTag.setTempMin(weatherList.get(k).mainTag.getTempMin());
				}
				if(tempMinNightLocal > weatherList.get(k).mainTag.getTempMin()){
					tempMinNightLocal = weatherList.get(k).mainTag.getTempMin();
					nightSummary.mainTag.setTempMin(weatherList.get(k).mainTag.getTempMin());
				}
				
				cloudsNightLocal += weatherList.get(k).clouds.getPerc();
				
				nightSummary.clouds.setPerc((int)(cloudsNightLocal/2));
				
				snowNightLocal += weatherList.get(k).snow.getAmmount();
				nightSummary.snow.setAmmount(snowNightLocal);
				if(weatherList.get(k).wind.getSpeed()>windSpeedLocalNight){
					windSpeedLocalNight = weatherList.get(k).wind.getSpeed();
					windDigreeLocalNight = weatherList.get(k).wind.getDeg();
					nightSummary.wind.setSpeed(weatherList.get(k).wind.getSpeed());
					nightSummary.wind.setDeg(weatherList.get(k).wind.getDeg());
				}
				
				rainAmountLocalNight += weatherList.get(k).rain.getAmmount();
				nightSummary.rain.setAmmount(rainAmountLocalNight);
				
				
				int code = Integer.parseInt(weatherList.get(k).currentCondition.getIcon().substring(0, 2));
				int id = weatherList.get(k).currentCondition.getWeatherId();
				
				if(code >= previousNightCode){
					if(code > previousNightCode){
						nightSummary.currentCondition.setDescr(weatherList.get(k).currentCondition.getDescr());
						nightSummary.currentCondition.setIcon(weatherList.get(k).currentCondition.getIcon());
					}
					if(code == previousNightCode){
						if(id > previousNightId){
							previousNightId = id;
							nightSummary.currentCondition.setDescr(weatherList.get(k).currentCondition.getDescr());
							nightSummary.currentCondition.setIcon(weatherList.get(k).currentCondition.getIcon());
						}
					}
					previousNightCode = code;
				 
					}
				
				
			}else{
				nightSummary.currentCondition.setDescr(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
				nightSummary.currentCondition.setIcon(weatherList.get(weatherList.size()-1).currentCondition.getIcon());
				windSpeedLocalNight = weatherList.get(weatherList.size()-1).wind.getSpeed();
				nightSummary.wind.setSpeed(windSpeedLocalNight);
				windDigreeLocalNight = weatherList.get(weatherList.size()-1).wind.getDeg();
				nightSummary.wind.setDeg(windDigreeLocalNight);
				rainAmountLocalNight += weatherList.get(weatherList.size()-1).rain.getAmmount();
				nightSummary.rain.setAmmount(rainAmountLocalNight);
				nightSummary.clouds.setPerc(weatherList.get(weatherList.size()-1).clouds.getPerc());
				nightSummary.mainTag.setTempMax(weatherList.get(weatherList.size()-1).mainTag.getTempMax());
				nightSummary.mainTag.setTempMin(weatherList.get(weatherList.size()-1).mainTag.getTempMin());
				nightSummary.mainTag.setHumidity(weatherList.get(weatherList.size()-1).mainTag.getHumidity());
				nightSummary.snow.setAmmount(weatherList.get(weatherList.size()-1).snow.getAmmount());

			}
		}
	
	// Appended third, at index 2 of both lists.
	weatherListFiveDays.add(daySummary);
	weatherListFiveDaysNight.add(nightSummary);
	
}

/**
 * Fourth day, with both windows another 8 entries on: day r+20 to r+23, night r+25 and r+26.
 * Example: 40 entries use 28–31 and 33–34.
 */
void caseThreeFuntion(){
	//icon variables
	int previousCode = 1;
	int previousId = 0;
	int previousNightCode = 1;
	int previousNightId = 0;
	
	Weather daySummary = new Weather();
	Weather nightSummary =new Weather();
	float rainAmountLocalDay = 0;
	float rainAmountLocalNight = 0;
	float windSpeedLocalDay = 0;
	float windSpeedLocalNight = 0;
	float windDigreeLocalDay = 0;
	float windDigreeLocalNight = 0;
	float cloudsDayLocal = 0;
	float cloudsNightLocal = 0;
	float tempMaxDayLocal = -Float.MAX_VALUE;
	float tempMaxNightLocal = -Float.MAX_VALUE;
	float tempMinDayLocal = 0;
	float tempMinNightLocal = 0;
	float humidityDayLocal = 0;
	float humidityNightLocal =0;
	float snowDayLocal =0;
	float snowNightLocal =0;
	
	daySummary.setTime(weatherList.get(0).getTime()*1000L);
	nightSummary.setTime(weatherList.get(0).getTime()*1000L);
	
	
	// Four days means at least r+24 entries, so index r+23 exists.
	for(int j=((weatherList.size()-1)%8+1)+20;j<((weatherList.size()-1)%8+1)+24;j++){
		if(humidityDayLocal < weatherList.get(j).mainTag.getHumidity()){
			humidityDayLocal = weatherList.get(j).mainTag.getHumidity();
			daySummary.mainTag.setHumidity(weatherList.get(j).mainTag.getHumidity());
		}
		if(tempMaxDayLocal < weatherList.get(j).mainTag.getTempMax()){
			tempMaxDayLocal = weatherList.get(j).mainTag.getTempMax();
			daySummary.mainTag.setTempMax(weatherList.get(j).mainTag.getTempMax());
		}
		if(tempMinDayLocal == 0){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			daySummary.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		if(tempMinDayLocal > weatherList.get(j).mainTag.getTempMin()){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			daySummary.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		
		cloudsDayLocal += weatherList.get(j).clouds.getPerc();
		
		daySummary.clouds.setPerc((int)(cloudsDayLocal/4));
		
		snowDayLocal += weatherList.get(j).snow.getAmmount();
		daySummary.snow.setAmmount(snowDayLocal);
		if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
			windSpeedLocalDay = weatherList.get(j).wind.getSpeed();
			windDigreeLocalDay = weatherList.get(j).wind.getDeg();
			daySummary.wind.setSpeed(weatherList.get(j).wind.getSpeed());
			daySummary.wind.setDeg(weatherList.get(j).wind.getDeg());
		}
		
		rainAmountLocalDay += weatherList.get(j).rain.getAmmount();
		daySummary.rain.setAmmount(rainAmountLocalDay);
		
		
		int code = Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0, 2));
		int id = weatherList.get(j).currentCondition.getWeatherId();
		
		if(code >= previousCode){
			if(code > previousCode){
				daySummary.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
				daySummary.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
			}
			if(code == previousCode){
				if(id > previousId){
					previousId = id;
					daySummary.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
					daySummary.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
				}
			}
			previousCode = code;
		 
			}
		
	
	}
		// With exactly 40 entries, k = 33 and 34 are below 39 and are aggregated normally. With 32
		// entries (r = 8, four days), both are past the end and the last entry is copied.
		for(int k=((weatherList.size()-1)%8+1)+25;k<((weatherList.size()-1)%8+1)+27;k++){
			if( k<(weatherList.size()-1)){
				if(humidityNightLocal < weatherList.get(k).mainTag.getHumidity()){
					humidityNightLocal = weatherList.get(k).mainTag.getHumidity();
					nightSummary.mainTag.setHumidity(weatherList.get(k).mainTag.getHumidity());
				}
				if(tempMaxNightLocal < weatherList.get(k).mainTag.getTempMax()){
					tempMaxNightLocal = weatherList.get(k).mainTag.getTempMax();
					nightSummary.mainTag.setTempMax(weatherList.get(k).mainTag.getTempMax());
				}
				if(tempMinNightLocal == 0){
					tempMinNightLocal = weatherList.get(k).mainTag.getTempMin();
					nightSummary.mainTag.setTempMin(weatherList.get(k).mainTag.getTempMin());
				}
				if(tempMinNightLocal > weatherList.get(k).mainTag.getTempMin()){
					tempMinNightLocal = weatherList.get(k).mainTag.getTempMin();
					nightSummary.mainTag.setTempMin(weatherList.get(k).mainTag.getTempMin());
				}
				
				cloudsNightLocal += weatherList.get(k).clouds.getPerc();
				
				nightSummary.clouds.setPerc((int)(cloudsNightLocal/2));
				
				snowNightLocal += weatherList.get(k).snow.getAmmount();
				nightSummary.snow.setAmmount(snowNightLocal);
				if(weatherList.get(k).wind.getSpeed()>windSpeedLocalNight){
					windSpeedLocalNight = weatherList.get(k).wind.getSpeed();
					windDigreeLocalNight = weatherList.get(k).wind.getDeg();
					nightSummary.wind.setSpeed(weatherList.get(k).wind.getSpeed());
					nightSummary.wind.setDeg(weatherList.get(k).wind.getDeg());
				}
				
				rainAmountLocalNight += weatherList.get(k).rain.getAmmount();
				nightSummary.rain.setAmmount(rainAmountLocalNight);
				
				
				int code = Integer.parseInt(weatherList.get(k).currentCondition.getIcon().substring(0, 2));
				int id = weatherList.get(k).currentCondition.getWeatherId();
				
				if(code >= previousNightCode){
					if(code > previousNightCode){
						nightSummary.currentCondition.setDescr(weatherList.get(k).currentCondition.getDescr());
						nightSummary.currentCondition.setIcon(weatherList.get(k).currentCondition.getIcon());
					}
					if(code == previousNightCode){
						if(id > previousNightId){
							previousNightId = id;
							nightSummary.currentCondition.setDescr(weatherList.get(k).currentCondition.getDescr());
							nightSummary.currentCondition.setIcon(weatherList.get(k).currentCondition.getIcon());
						}
					}
					previousNightCode = code;
				 
					}
				
				
			}else{
				nightSummary.currentCondition.setDescr(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
				nightSummary.currentCondition.setIcon(weatherList.get(weatherList.size()-1).currentCondition.getIcon());
				windSpeedLocalNight = weatherList.get(weatherList.size()-1).wind.getSpeed();
				nightSummary.wind.setSpeed(windSpeedLocalNight);
				windDigreeLocalNight = weatherList.get(weatherList.size()-1).wind.getDeg();
				nightSummary.wind.setDeg(windDigreeLocalNight);
				rainAmountLocalNight += weatherList.get(weatherList.size()-1).rain.getAmmount();
				nightSummary.rain.setAmmount(rainAmountLocalNight);
				nightSummary.clouds.setPerc(weatherList.get(weatherList.size()-1).clouds.getPerc());
				nightSummary.mainTag.setTempMax(weatherList.get(weatherList.size()-1).mainTag.getTempMax());
				nightSummary.mainTag.setTempMin(weatherList.get(weatherList.size()-1).mainTag.getTempMin());
				nightSummary.mainTag.setHumidity(weatherList.get(weatherList.size()-1).mainTag.getHumidity());
				nightSummary.snow.setAmmount(weatherList.get(weatherList.size()-1).snow.getAmmount());

			}
		}
	
	// Appended fourth, at index 3 of both lists.
	weatherListFiveDays.add(daySummary);
	weatherListFiveDaysNight.add(nightSummary);
	
}

/**
 * Fifth day: the day window is r+28 to r+31, but the night has no window of its own and is always
 * filled from the list's final entry. Example: with 40 entries the day uses 36–39, and the night
 * copies entry 39, which the day also used.
 */
void caseFourFuntion(){
	//icon variables
	int previousCode = 1;
	int previousId = 0;
	
	Weather daySummary = new Weather();
	Weather nightSummary =new Weather();
	float rainAmountLocalDay = 0;
	float rainAmountLocalNight = 0;
	float windSpeedLocalDay = 0;
	float windSpeedLocalNight = 0;
	float windDigreeLocalDay = 0;
	float windDigreeLocalNight = 0;
	float cloudsDayLocal = 0;
	float tempMaxDayLocal = -Float.MAX_VALUE;
	float tempMinDayLocal = 0;
	float humidityDayLocal = 0;
	float snowDayLocal =0;
	
	daySummary.setTime(weatherList.get(0).getTime()*1000L);
	nightSummary.setTime(weatherList.get(0).getTime()*1000L);
	
	
	// Five days means at least r+32 entries, so every index here exists. Example: 33 entries give
	// r = 1 and indices 29–32.
	for(int j=((weatherList.size()-1)%8+1)+28;j<((weatherList.size()-1)%8+1)+32;j++){
		if(humidityDayLocal < weatherList.get(j).mainTag.getHumidity()){
			humidityDayLocal = weatherList.get(j).mainTag.getHumidity();
			daySummary.mainTag.setHumidity(weatherList.get(j).mainTag.getHumidity());
		}
		if(tempMaxDayLocal < weatherList.get(j).mainTag.getTempMax()){
			tempMaxDayLocal = weatherList.get(j).mainTag.getTempMax();
			daySummary.mainTag.setTempMax(weatherList.get(j).mainTag.getTempMax());
		}
		if(tempMinDayLocal == 0){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			daySummary.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		if(tempMinDayLocal > weatherList.get(j).mainTag.getTempMin()){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			daySummary.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		
		cloudsDayLocal += weatherList.get(j).clouds.getPerc();
		
		daySummary.clouds.setPerc((int)(cloudsDayLocal/4));
		
		snowDayLocal += weatherList.get(j).snow.getAmmount();
		daySummary.snow.setAmmount(snowDayLocal);
		if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
			windSpeedLocalDay = weatherList.get(j).wind.getSpeed();
			windDigreeLocalDay = weatherList.get(j).wind.getDeg();
			daySummary.wind.setSpeed(weatherList.get(j).wind.getSpeed());
			daySummary.wind.setDeg(weatherList.get(j).wind.getDeg());
		}
		
		rainAmountLocalDay += weatherList.get(j).rain.getAmmount();
		daySummary.rain.setAmmount(rainAmountLocalDay);
		
		
		int code = Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0, 2));
		int id = weatherList.get(j).currentCondition.getWeatherId();
		
		if(code >= previousCode){
			if(code > previousCode){
				daySummary.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
				daySummary.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
			}
			if(code == previousCode){
				if(id > previousId){
					previousId = id;
					daySummary.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
					daySummary.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
				}
			}
			previousCode = code;
		 
			}
		
	
	}
		
				// Night fields come straight from the final entry; the rain total starts at 0 and
				// is added to once, so it equals that entry's rain.
				nightSummary.currentCondition.setDescr(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
				nightSummary.currentCondition.setIcon(weatherList.get(weatherList.size()-1).currentCondition.getIcon());
				windSpeedLocalNight = weatherList.get(weatherList.size()-1).wind.getSpeed();
				nightSummary.wind.setSpeed(windSpeedLocalNight);
				windDigreeLocalNight = weatherList.get(weatherList.size()-1).wind.getDeg();
				nightSummary.wind.setDeg(windDigreeLocalNight);
				rainAmountLocalNight += weatherList.get(weatherList.size()-1).rain.getAmmount();
				nightSummary.rain.setAmmount(rainAmountLocalNight);
				nightSummary.clouds.setPerc(weatherList.get(weatherList.size()-1).clouds.getPerc());
				
				// Unlike the earlier methods, the two temperatures are guarded here: the last
				// entry's value is copied only while the new summary's field still reads 0.
				if(nightSummary.mainTag.getTempMax() == 0){
					nightSummary.mainTag.setTempMax(weatherList.get(weatherList.size()-1).mainTag.getTempMax());
				}
				if(nightSummary.mainTag.getTempMin() == 0){
					nightSummary.mainTag.setTempMin(weatherList.get(weatherList.size()-1).mainTag.getTempMin());
				}
				nightSummary.mainTag.setHumidity(weatherList.get(weatherList.size()-1).mainTag.getHumidity());
				nightSummary.snow.setAmmount(weatherList.get(weatherList.size()-1).snow.getAmmount());

	
	// Appended last, at index 4, which completes the five pairs.
	weatherListFiveDays.add(daySummary);
	weatherListFiveDaysNight.add(nightSummary);
	
}
	
}
