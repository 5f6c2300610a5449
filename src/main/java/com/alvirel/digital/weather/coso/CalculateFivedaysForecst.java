package com.alvirel.digital.weather.coso;

import android.content.Context;
import android.util.Log;

import com.alvirel.digital.weather.coso.model.Weather;

import java.util.ArrayList;
import java.util.Calendar;

public class CalculateFivedaysForecst {
	Context mContext;
	ArrayList<Weather> weatherList ;
	ArrayList<Weather> weatherListFiveDays;
	ArrayList<Weather> weatherListFiveDaysNight;

	CalculateFivedaysForecst(ArrayList<Weather> weatherList_,Context context){
 		weatherList = weatherList_;
		this.mContext = context;
		weatherListFiveDays = new ArrayList<Weather>();
 		weatherListFiveDaysNight = new ArrayList<Weather>();
		
 		int dataWeHaveForHowMuchDays = 0;
 		
 		if(weatherList.size()>=40){
 			dataWeHaveForHowMuchDays = 5;
 		}else{
 			//how many days the available entries cover (8 entries per day; today holds the leftover, or a whole 8)
 			dataWeHaveForHowMuchDays = (weatherList.size()+7)/8;
 		}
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
void caseZeroFuntion(){
	//icon variables
	int prevoisCode = 1;
	int prevoisId = 0;
	int prevoisCodeelse = 1;
	int prevoisIdesle = 0;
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
	Calendar mCalendar = Calendar.getInstance();
	
	Weather tempVar = new Weather();
	Weather tempVarNight =new Weather();
	
	mCalendar.setTimeInMillis(weatherList.get(0).getTime()*1000L);
	tempVar.setTime(weatherList.get(0).getTime()*1000L);
	tempVarNight.setTime(weatherList.get(0).getTime()*1000L);
	
	for(int j=0;j<((weatherList.size()-1)%8+1)+3;j++){
		if( j<((weatherList.size()-1)%8+1)-1){
			if(humidityDayLocal < weatherList.get(j).mainTag.getHumidity()){
				humidityDayLocal = weatherList.get(j).mainTag.getHumidity();
				tempVar.mainTag.setHumidity(weatherList.get(j).mainTag.getHumidity());
			}
			if(tempMaxDayLocal < weatherList.get(j).mainTag.getTempMax()){
				tempMaxDayLocal = weatherList.get(j).mainTag.getTempMax();
				tempVar.mainTag.setTempMax(weatherList.get(j).mainTag.getTempMax());
				Log.i("testing", weatherList.get(j).mainTag.getTempMax()+"");
			}
			if(tempMinDayLocal == 0){
				tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
				tempVar.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
			}
			if(tempMinDayLocal > weatherList.get(j).mainTag.getTempMin()){
				tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
				tempVar.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
			}
			
			cloudsDayLocal += weatherList.get(j).clouds.getPerc();
			
			tempVar.clouds.setPerc((int)(cloudsDayLocal/(j+1)));
			
			snowDayLocal += weatherList.get(j).snow.getAmmount();
			tempVar.snow.setAmmount(snowDayLocal);
			if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
				windSpeedLocalDay = weatherList.get(j).wind.getSpeed();
				windDigreeLocalDay = weatherList.get(j).wind.getDeg();
				tempVar.wind.setSpeed(weatherList.get(j).wind.getSpeed());
				tempVar.wind.setDeg(weatherList.get(j).wind.getDeg());
			}
			
			rainAmountLocalDay += weatherList.get(j).rain.getAmmount();
			tempVar.rain.setAmmount(rainAmountLocalDay);
			
			
			int code = Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0, 2));
			int id = weatherList.get(j).currentCondition.getWeatherId();
			
			if(code >= prevoisCode){
				if(code > prevoisCode){
					tempVar.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
					tempVar.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
				}
				if(code == prevoisCode){
					if(id > prevoisId){
						prevoisId = id;
						tempVar.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
						tempVar.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
					}
				}
				prevoisCode = code;
			 
				}
			
		
		}else if(j < (weatherList.size()-1)){
			
			if(humidityNightLocal < weatherList.get(j).mainTag.getHumidity()){
				humidityNightLocal = weatherList.get(j).mainTag.getHumidity();
				tempVarNight.mainTag.setHumidity(weatherList.get(j).mainTag.getHumidity());
			}
			if(tempMaxNightLocal < weatherList.get(j).mainTag.getTempMax()){
				tempMaxNightLocal = weatherList.get(j).mainTag.getTempMax();
				tempVarNight.mainTag.setTempMax(weatherList.get(j).mainTag.getTempMax());
				Log.i("testing", weatherList.get(j).mainTag.getTempMax()+"");
			}
			if(tempMinNightLocal == 0){
				tempMinNightLocal = weatherList.get(j).mainTag.getTempMin();
				tempVarNight.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
			}
			if(tempMinNightLocal > weatherList.get(j).mainTag.getTempMin()){
				tempMinNightLocal = weatherList.get(j).mainTag.getTempMin();
				tempVarNight.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
			}
			
			cloudsNightLocal += weatherList.get(j).clouds.getPerc();
			
			tempVarNight.clouds.setPerc((int)(cloudsNightLocal/4));
			
			snowNightLocal += weatherList.get(j).snow.getAmmount();
			tempVarNight.snow.setAmmount(snowNightLocal);
			if(weatherList.get(j).wind.getSpeed()>windSpeedLocalNight){
				windSpeedLocalNight = weatherList.get(j).wind.getSpeed();
				windDigreeLocalNight = weatherList.get(j).wind.getDeg();
				tempVarNight.wind.setSpeed(weatherList.get(j).wind.getSpeed());
				tempVarNight.wind.setDeg(weatherList.get(j).wind.getDeg());
			}
			
			rainAmountLocalNight += weatherList.get(j).rain.getAmmount();
			tempVarNight.rain.setAmmount(rainAmountLocalNight);
			
			
			int code = Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0, 2));
			int id = weatherList.get(j).currentCondition.getWeatherId();
			
			if(code >= prevoisCodeelse){
				if(code > prevoisCodeelse){
					tempVarNight.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
					tempVarNight.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
				}
				if(code == prevoisCodeelse){
					if(id > prevoisIdesle){
						prevoisIdesle = id;
						tempVarNight.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
						tempVarNight.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
					}
				}
				prevoisCodeelse = code;
			 
			}
			
			
		}else{
			tempVarNight.currentCondition.setDescr(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
			tempVarNight.currentCondition.setIcon(weatherList.get(weatherList.size()-1).currentCondition.getIcon());
			windSpeedLocalNight = weatherList.get(weatherList.size()-1).wind.getSpeed();
			tempVarNight.wind.setSpeed(windSpeedLocalNight);
			windDigreeLocalNight = weatherList.get(weatherList.size()-1).wind.getDeg();
			tempVarNight.wind.setDeg(windDigreeLocalNight);
			rainAmountLocalNight += weatherList.get(weatherList.size()-1).rain.getAmmount();
			tempVarNight.rain.setAmmount(rainAmountLocalNight);
			tempVarNight.clouds.setPerc(weatherList.get(weatherList.size()-1).clouds.getPerc());
			tempVarNight.mainTag.setTempMax(weatherList.get(weatherList.size()-1).mainTag.getTempMax());
			Log.i("testing", weatherList.get(weatherList.size()-1).mainTag.getTempMax()+"");
			tempVarNight.mainTag.setTempMin(weatherList.get(weatherList.size()-1).mainTag.getTempMin());
			tempVarNight.mainTag.setHumidity(weatherList.get(weatherList.size()-1).mainTag.getHumidity());
			tempVarNight.snow.setAmmount(weatherList.get(weatherList.size()-1).snow.getAmmount());

		}
	}
	
	weatherListFiveDays.add(tempVar);
	weatherListFiveDaysNight.add(tempVarNight);
}
void caseOneFuntion(){
	//icon variables
	int prevoisCode = 1;
	int prevoisId = 0;
	int prevoisCodeelse = 1;
	int prevoisIdesle = 0;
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
	
	Weather tempVar = new Weather();
	Weather tempVarNight =new Weather();
	Calendar cd = Calendar.getInstance();
	cd.setTimeInMillis(weatherList.get(((weatherList.size()-1)%8+1)+4).getTime()*1000L);
	
	tempVar.setTime(weatherList.get(0).getTime()*1000L);
	tempVarNight.setTime(weatherList.get(0).getTime()*1000L);
	
	for(int j=((weatherList.size()-1)%8+1)+4;j<((weatherList.size()-1)%8+1)+8;j++){
		if(humidityDayLocal < weatherList.get(j).mainTag.getHumidity()){
			humidityDayLocal = weatherList.get(j).mainTag.getHumidity();
			tempVar.mainTag.setHumidity(weatherList.get(j).mainTag.getHumidity());
		}
		if(tempMaxDayLocal < weatherList.get(j).mainTag.getTempMax()){
			tempMaxDayLocal = weatherList.get(j).mainTag.getTempMax();
			tempVar.mainTag.setTempMax(weatherList.get(j).mainTag.getTempMax());
		}
		if(tempMinDayLocal == 0){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			tempVar.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		if(tempMinDayLocal > weatherList.get(j).mainTag.getTempMin()){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			tempVar.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		
		cloudsDayLocal += weatherList.get(j).clouds.getPerc();
		
		tempVar.clouds.setPerc((int)(cloudsDayLocal/4));
		
		snowDayLocal += weatherList.get(j).snow.getAmmount();
		tempVar.snow.setAmmount(snowDayLocal);
		if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
			windSpeedLocalDay = weatherList.get(j).wind.getSpeed();
			windDigreeLocalDay = weatherList.get(j).wind.getDeg();
			tempVar.wind.setSpeed(weatherList.get(j).wind.getSpeed());
			tempVar.wind.setDeg(weatherList.get(j).wind.getDeg());
		}
		
		rainAmountLocalDay += weatherList.get(j).rain.getAmmount();
		tempVar.rain.setAmmount(rainAmountLocalDay);
		
		
		int code = Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0, 2));
		int id = weatherList.get(j).currentCondition.getWeatherId();
		
		if(code >= prevoisCode){
			if(code > prevoisCode){
				tempVar.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
				tempVar.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
			}
			if(code == prevoisCode){
				if(id > prevoisId){
					prevoisId = id;
					tempVar.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
					tempVar.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
				}
			}
			prevoisCode = code;
		 
			}
		
	
	}
		for(int k=((weatherList.size()-1)%8+1)+9;k<((weatherList.size()-1)%8+1)+11;k++){
			if( k<(weatherList.size()-1)){
				if(humidityNightLocal < weatherList.get(k).mainTag.getHumidity()){
					humidityNightLocal = weatherList.get(k).mainTag.getHumidity();
					tempVarNight.mainTag.setHumidity(weatherList.get(k).mainTag.getHumidity());
				}
				if(tempMaxNightLocal < weatherList.get(k).mainTag.getTempMax()){
					tempMaxNightLocal = weatherList.get(k).mainTag.getTempMax();
					tempVarNight.mainTag.setTempMax(weatherList.get(k).mainTag.getTempMax());
				}
				if(tempMinNightLocal == 0){
					tempMinNightLocal = weatherList.get(k).mainTag.getTempMin();
					tempVarNight.mainTag.setTempMin(weatherList.get(k).mainTag.getTempMin());
				}
				if(tempMinNightLocal > weatherList.get(k).mainTag.getTempMin()){
					tempMinNightLocal = weatherList.get(k).mainTag.getTempMin();
					tempVarNight.mainTag.setTempMin(weatherList.get(k).mainTag.getTempMin());
				}
				
				cloudsNightLocal += weatherList.get(k).clouds.getPerc();
				
				tempVarNight.clouds.setPerc((int)(cloudsNightLocal/2));
				
				snowNightLocal += weatherList.get(k).snow.getAmmount();
				tempVarNight.snow.setAmmount(snowNightLocal);
				if(weatherList.get(k).wind.getSpeed()>windSpeedLocalNight){
					windSpeedLocalNight = weatherList.get(k).wind.getSpeed();
					windDigreeLocalNight = weatherList.get(k).wind.getDeg();
					tempVarNight.wind.setSpeed(weatherList.get(k).wind.getSpeed());
					tempVarNight.wind.setDeg(weatherList.get(k).wind.getDeg());
				}
				
				rainAmountLocalNight += weatherList.get(k).rain.getAmmount();
				tempVarNight.rain.setAmmount(rainAmountLocalNight);
				
				
				int code = Integer.parseInt(weatherList.get(k).currentCondition.getIcon().substring(0, 2));
				int id = weatherList.get(k).currentCondition.getWeatherId();
				
				if(code >= prevoisCodeelse){
					if(code > prevoisCodeelse){
						tempVarNight.currentCondition.setDescr(weatherList.get(k).currentCondition.getDescr());
						tempVarNight.currentCondition.setIcon(weatherList.get(k).currentCondition.getIcon());
					}
					if(code == prevoisCodeelse){
						if(id > prevoisIdesle){
							prevoisIdesle = id;
							tempVarNight.currentCondition.setDescr(weatherList.get(k).currentCondition.getDescr());
							tempVarNight.currentCondition.setIcon(weatherList.get(k).currentCondition.getIcon());
						}
					}
					prevoisCodeelse = code;
				 
					}
				
				
			}else{
				tempVarNight.currentCondition.setDescr(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
				tempVarNight.currentCondition.setIcon(weatherList.get(weatherList.size()-1).currentCondition.getIcon());
				windSpeedLocalNight = weatherList.get(weatherList.size()-1).wind.getSpeed();
				tempVarNight.wind.setSpeed(windSpeedLocalNight);
				windDigreeLocalNight = weatherList.get(weatherList.size()-1).wind.getDeg();
				tempVarNight.wind.setDeg(windDigreeLocalNight);
				rainAmountLocalNight += weatherList.get(weatherList.size()-1).rain.getAmmount();
				tempVarNight.rain.setAmmount(rainAmountLocalNight);
				tempVarNight.clouds.setPerc(weatherList.get(weatherList.size()-1).clouds.getPerc());
				tempVarNight.mainTag.setTempMax(weatherList.get(weatherList.size()-1).mainTag.getTempMax());
				tempVarNight.mainTag.setTempMin(weatherList.get(weatherList.size()-1).mainTag.getTempMin());
				tempVarNight.mainTag.setHumidity(weatherList.get(weatherList.size()-1).mainTag.getHumidity());
				tempVarNight.snow.setAmmount(weatherList.get(weatherList.size()-1).snow.getAmmount());

			}
		}
	
	weatherListFiveDays.add(tempVar);
	weatherListFiveDaysNight.add(tempVarNight);
	
}

void caseTwoFuntion(){
	//icon variables
	int prevoisCode = 1;
	int prevoisId = 0;
	int prevoisCodeelse = 1;
	int prevoisIdesle = 0;
	
	Weather tempVar = new Weather();
	Weather tempVarNight =new Weather();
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
	
	Calendar cd = Calendar.getInstance();
	cd.setTimeInMillis(weatherList.get(((weatherList.size()-1)%8+1)+12).getTime()*1000L);
	
	tempVar.setTime(weatherList.get(0).getTime()*1000L);
	tempVarNight.setTime(weatherList.get(0).getTime()*1000L);
	
	
	for(int j=((weatherList.size()-1)%8+1)+12;j<((weatherList.size()-1)%8+1)+16;j++){
		if(humidityDayLocal < weatherList.get(j).mainTag.getHumidity()){
			humidityDayLocal = weatherList.get(j).mainTag.getHumidity();
			tempVar.mainTag.setHumidity(weatherList.get(j).mainTag.getHumidity());
		}
		if(tempMaxDayLocal < weatherList.get(j).mainTag.getTempMax()){
			tempMaxDayLocal = weatherList.get(j).mainTag.getTempMax();
			tempVar.mainTag.setTempMax(weatherList.get(j).mainTag.getTempMax());
		}
		if(tempMinDayLocal == 0){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			tempVar.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		if(tempMinDayLocal > weatherList.get(j).mainTag.getTempMin()){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			tempVar.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		
		cloudsDayLocal += weatherList.get(j).clouds.getPerc();
		
		tempVar.clouds.setPerc((int)(cloudsDayLocal/4));
		
		snowDayLocal += weatherList.get(j).snow.getAmmount();
		tempVar.snow.setAmmount(snowDayLocal);
		if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
			windSpeedLocalDay = weatherList.get(j).wind.getSpeed();
			windDigreeLocalDay = weatherList.get(j).wind.getDeg();
			tempVar.wind.setSpeed(weatherList.get(j).wind.getSpeed());
			tempVar.wind.setDeg(weatherList.get(j).wind.getDeg());
		}
		
		rainAmountLocalDay += weatherList.get(j).rain.getAmmount();
		tempVar.rain.setAmmount(rainAmountLocalDay);
		
		
		int code = Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0, 2));
		int id = weatherList.get(j).currentCondition.getWeatherId();
		
		if(code >= prevoisCode){
			if(code > prevoisCode){
				tempVar.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
				tempVar.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
			}
			if(code == prevoisCode){
				if(id > prevoisId){
					prevoisId = id;
					tempVar.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
					tempVar.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
				}
			}
			prevoisCode = code;
		 
			}
		
	
	}
		for(int k=((weatherList.size()-1)%8+1)+17;k<((weatherList.size()-1)%8+1)+19;k++){
			if( k<(weatherList.size()-1)){
				if(humidityNightLocal < weatherList.get(k).mainTag.getHumidity()){
					humidityNightLocal = weatherList.get(k).mainTag.getHumidity();
					tempVarNight.mainTag.setHumidity(weatherList.get(k).mainTag.getHumidity());
				}
				if(tempMaxNightLocal < weatherList.get(k).mainTag.getTempMax()){
					tempMaxNightLocal = weatherList.get(k).mainTag.getTempMax();
					tempVarNight.mainTag.setTempMax(weatherList.get(k).mainTag.getTempMax());
				}
				if(tempMinNightLocal == 0){
					tempMinNightLocal = weatherList.get(k).mainTag.getTempMin();
					tempVarNight.mainTag.setTempMin(weatherList.get(k).mainTag.getTempMin());
				}
				if(tempMinNightLocal > weatherList.get(k).mainTag.getTempMin()){
					tempMinNightLocal = weatherList.get(k).mainTag.getTempMin();
					tempVarNight.mainTag.setTempMin(weatherList.get(k).mainTag.getTempMin());
				}
				
				cloudsNightLocal += weatherList.get(k).clouds.getPerc();
				
				tempVarNight.clouds.setPerc((int)(cloudsNightLocal/2));
				
				snowNightLocal += weatherList.get(k).snow.getAmmount();
				tempVarNight.snow.setAmmount(snowNightLocal);
				if(weatherList.get(k).wind.getSpeed()>windSpeedLocalNight){
					windSpeedLocalNight = weatherList.get(k).wind.getSpeed();
					windDigreeLocalNight = weatherList.get(k).wind.getDeg();
					tempVarNight.wind.setSpeed(weatherList.get(k).wind.getSpeed());
					tempVarNight.wind.setDeg(weatherList.get(k).wind.getDeg());
				}
				
				rainAmountLocalNight += weatherList.get(k).rain.getAmmount();
				tempVarNight.rain.setAmmount(rainAmountLocalNight);
				
				
				int code = Integer.parseInt(weatherList.get(k).currentCondition.getIcon().substring(0, 2));
				int id = weatherList.get(k).currentCondition.getWeatherId();
				
				if(code >= prevoisCodeelse){
					if(code > prevoisCodeelse){
						tempVarNight.currentCondition.setDescr(weatherList.get(k).currentCondition.getDescr());
						tempVarNight.currentCondition.setIcon(weatherList.get(k).currentCondition.getIcon());
					}
					if(code == prevoisCodeelse){
						if(id > prevoisIdesle){
							prevoisIdesle = id;
							tempVarNight.currentCondition.setDescr(weatherList.get(k).currentCondition.getDescr());
							tempVarNight.currentCondition.setIcon(weatherList.get(k).currentCondition.getIcon());
						}
					}
					prevoisCodeelse = code;
				 
					}
				
				
			}else{
				tempVarNight.currentCondition.setDescr(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
				tempVarNight.currentCondition.setIcon(weatherList.get(weatherList.size()-1).currentCondition.getIcon());
				windSpeedLocalNight = weatherList.get(weatherList.size()-1).wind.getSpeed();
				tempVarNight.wind.setSpeed(windSpeedLocalNight);
				windDigreeLocalNight = weatherList.get(weatherList.size()-1).wind.getDeg();
				tempVarNight.wind.setDeg(windDigreeLocalNight);
				rainAmountLocalNight += weatherList.get(weatherList.size()-1).rain.getAmmount();
				tempVarNight.rain.setAmmount(rainAmountLocalNight);
				tempVarNight.clouds.setPerc(weatherList.get(weatherList.size()-1).clouds.getPerc());
				tempVarNight.mainTag.setTempMax(weatherList.get(weatherList.size()-1).mainTag.getTempMax());
				tempVarNight.mainTag.setTempMin(weatherList.get(weatherList.size()-1).mainTag.getTempMin());
				tempVarNight.mainTag.setHumidity(weatherList.get(weatherList.size()-1).mainTag.getHumidity());
				tempVarNight.snow.setAmmount(weatherList.get(weatherList.size()-1).snow.getAmmount());

			}
		}
	
	weatherListFiveDays.add(tempVar);
	weatherListFiveDaysNight.add(tempVarNight);
	
}

void caseThreeFuntion(){
	//icon variables
	int prevoisCode = 1;
	int prevoisId = 0;
	int prevoisCodeelse = 1;
	int prevoisIdesle = 0;
	
	Weather tempVar = new Weather();
	Weather tempVarNight =new Weather();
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
	
	Calendar cd = Calendar.getInstance();
	cd.setTimeInMillis(weatherList.get(((weatherList.size()-1)%8+1)+20).getTime()*1000L);
	
	tempVar.setTime(weatherList.get(0).getTime()*1000L);
	tempVarNight.setTime(weatherList.get(0).getTime()*1000L);
	
	
	for(int j=((weatherList.size()-1)%8+1)+20;j<((weatherList.size()-1)%8+1)+24;j++){
		if(humidityDayLocal < weatherList.get(j).mainTag.getHumidity()){
			humidityDayLocal = weatherList.get(j).mainTag.getHumidity();
			tempVar.mainTag.setHumidity(weatherList.get(j).mainTag.getHumidity());
		}
		if(tempMaxDayLocal < weatherList.get(j).mainTag.getTempMax()){
			tempMaxDayLocal = weatherList.get(j).mainTag.getTempMax();
			tempVar.mainTag.setTempMax(weatherList.get(j).mainTag.getTempMax());
		}
		if(tempMinDayLocal == 0){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			tempVar.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		if(tempMinDayLocal > weatherList.get(j).mainTag.getTempMin()){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			tempVar.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		
		cloudsDayLocal += weatherList.get(j).clouds.getPerc();
		
		tempVar.clouds.setPerc((int)(cloudsDayLocal/4));
		
		snowDayLocal += weatherList.get(j).snow.getAmmount();
		tempVar.snow.setAmmount(snowDayLocal);
		if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
			windSpeedLocalDay = weatherList.get(j).wind.getSpeed();
			windDigreeLocalDay = weatherList.get(j).wind.getDeg();
			tempVar.wind.setSpeed(weatherList.get(j).wind.getSpeed());
			tempVar.wind.setDeg(weatherList.get(j).wind.getDeg());
		}
		
		rainAmountLocalDay += weatherList.get(j).rain.getAmmount();
		tempVar.rain.setAmmount(rainAmountLocalDay);
		
		
		int code = Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0, 2));
		int id = weatherList.get(j).currentCondition.getWeatherId();
		
		if(code >= prevoisCode){
			if(code > prevoisCode){
				tempVar.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
				tempVar.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
			}
			if(code == prevoisCode){
				if(id > prevoisId){
					prevoisId = id;
					tempVar.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
					tempVar.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
				}
			}
			prevoisCode = code;
		 
			}
		
	
	}
		for(int k=((weatherList.size()-1)%8+1)+25;k<((weatherList.size()-1)%8+1)+27;k++){
			if( k<(weatherList.size()-1)){
				if(humidityNightLocal < weatherList.get(k).mainTag.getHumidity()){
					humidityNightLocal = weatherList.get(k).mainTag.getHumidity();
					tempVarNight.mainTag.setHumidity(weatherList.get(k).mainTag.getHumidity());
				}
				if(tempMaxNightLocal < weatherList.get(k).mainTag.getTempMax()){
					tempMaxNightLocal = weatherList.get(k).mainTag.getTempMax();
					tempVarNight.mainTag.setTempMax(weatherList.get(k).mainTag.getTempMax());
				}
				if(tempMinNightLocal == 0){
					tempMinNightLocal = weatherList.get(k).mainTag.getTempMin();
					tempVarNight.mainTag.setTempMin(weatherList.get(k).mainTag.getTempMin());
				}
				if(tempMinNightLocal > weatherList.get(k).mainTag.getTempMin()){
					tempMinNightLocal = weatherList.get(k).mainTag.getTempMin();
					tempVarNight.mainTag.setTempMin(weatherList.get(k).mainTag.getTempMin());
				}
				
				cloudsNightLocal += weatherList.get(k).clouds.getPerc();
				
				tempVarNight.clouds.setPerc((int)(cloudsNightLocal/2));
				
				snowNightLocal += weatherList.get(k).snow.getAmmount();
				tempVarNight.snow.setAmmount(snowNightLocal);
				if(weatherList.get(k).wind.getSpeed()>windSpeedLocalNight){
					windSpeedLocalNight = weatherList.get(k).wind.getSpeed();
					windDigreeLocalNight = weatherList.get(k).wind.getDeg();
					tempVarNight.wind.setSpeed(weatherList.get(k).wind.getSpeed());
					tempVarNight.wind.setDeg(weatherList.get(k).wind.getDeg());
				}
				
				rainAmountLocalNight += weatherList.get(k).rain.getAmmount();
				tempVarNight.rain.setAmmount(rainAmountLocalNight);
				
				
				int code = Integer.parseInt(weatherList.get(k).currentCondition.getIcon().substring(0, 2));
				int id = weatherList.get(k).currentCondition.getWeatherId();
				
				if(code >= prevoisCodeelse){
					if(code > prevoisCodeelse){
						tempVarNight.currentCondition.setDescr(weatherList.get(k).currentCondition.getDescr());
						tempVarNight.currentCondition.setIcon(weatherList.get(k).currentCondition.getIcon());
					}
					if(code == prevoisCodeelse){
						if(id > prevoisIdesle){
							prevoisIdesle = id;
							tempVarNight.currentCondition.setDescr(weatherList.get(k).currentCondition.getDescr());
							tempVarNight.currentCondition.setIcon(weatherList.get(k).currentCondition.getIcon());
						}
					}
					prevoisCodeelse = code;
				 
					}
				
				
			}else{
				tempVarNight.currentCondition.setDescr(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
				tempVarNight.currentCondition.setIcon(weatherList.get(weatherList.size()-1).currentCondition.getIcon());
				windSpeedLocalNight = weatherList.get(weatherList.size()-1).wind.getSpeed();
				tempVarNight.wind.setSpeed(windSpeedLocalNight);
				windDigreeLocalNight = weatherList.get(weatherList.size()-1).wind.getDeg();
				tempVarNight.wind.setDeg(windDigreeLocalNight);
				rainAmountLocalNight += weatherList.get(weatherList.size()-1).rain.getAmmount();
				tempVarNight.rain.setAmmount(rainAmountLocalNight);
				tempVarNight.clouds.setPerc(weatherList.get(weatherList.size()-1).clouds.getPerc());
				tempVarNight.mainTag.setTempMax(weatherList.get(weatherList.size()-1).mainTag.getTempMax());
				tempVarNight.mainTag.setTempMin(weatherList.get(weatherList.size()-1).mainTag.getTempMin());
				tempVarNight.mainTag.setHumidity(weatherList.get(weatherList.size()-1).mainTag.getHumidity());
				tempVarNight.snow.setAmmount(weatherList.get(weatherList.size()-1).snow.getAmmount());

			}
		}
	
	weatherListFiveDays.add(tempVar);
	weatherListFiveDaysNight.add(tempVarNight);
	
}

void caseFourFuntion(){
	//icon variables
	int prevoisCode = 1;
	int prevoisId = 0;
	
	Weather tempVar = new Weather();
	Weather tempVarNight =new Weather();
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
	Calendar cd = Calendar.getInstance();
	cd.setTimeInMillis(weatherList.get(((weatherList.size()-1)%8+1)+28).getTime()*1000L);
	
	tempVar.setTime(weatherList.get(0).getTime()*1000L);
	tempVarNight.setTime(weatherList.get(0).getTime()*1000L);
	
	
	for(int j=((weatherList.size()-1)%8+1)+28;j<((weatherList.size()-1)%8+1)+32;j++){
		if(humidityDayLocal < weatherList.get(j).mainTag.getHumidity()){
			humidityDayLocal = weatherList.get(j).mainTag.getHumidity();
			tempVar.mainTag.setHumidity(weatherList.get(j).mainTag.getHumidity());
		}
		if(tempMaxDayLocal < weatherList.get(j).mainTag.getTempMax()){
			tempMaxDayLocal = weatherList.get(j).mainTag.getTempMax();
			tempVar.mainTag.setTempMax(weatherList.get(j).mainTag.getTempMax());
		}
		if(tempMinDayLocal == 0){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			tempVar.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		if(tempMinDayLocal > weatherList.get(j).mainTag.getTempMin()){
			tempMinDayLocal = weatherList.get(j).mainTag.getTempMin();
			tempVar.mainTag.setTempMin(weatherList.get(j).mainTag.getTempMin());
		}
		
		cloudsDayLocal += weatherList.get(j).clouds.getPerc();
		
		tempVar.clouds.setPerc((int)(cloudsDayLocal/4));
		
		snowDayLocal += weatherList.get(j).snow.getAmmount();
		tempVar.snow.setAmmount(snowDayLocal);
		if(weatherList.get(j).wind.getSpeed()>windSpeedLocalDay){
			windSpeedLocalDay = weatherList.get(j).wind.getSpeed();
			windDigreeLocalDay = weatherList.get(j).wind.getDeg();
			tempVar.wind.setSpeed(weatherList.get(j).wind.getSpeed());
			tempVar.wind.setDeg(weatherList.get(j).wind.getDeg());
		}
		
		rainAmountLocalDay += weatherList.get(j).rain.getAmmount();
		tempVar.rain.setAmmount(rainAmountLocalDay);
		
		
		int code = Integer.parseInt(weatherList.get(j).currentCondition.getIcon().substring(0, 2));
		int id = weatherList.get(j).currentCondition.getWeatherId();
		
		if(code >= prevoisCode){
			if(code > prevoisCode){
				tempVar.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
				tempVar.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
			}
			if(code == prevoisCode){
				if(id > prevoisId){
					prevoisId = id;
					tempVar.currentCondition.setDescr(weatherList.get(j).currentCondition.getDescr());
					tempVar.currentCondition.setIcon(weatherList.get(j).currentCondition.getIcon());
				}
			}
			prevoisCode = code;
		 
			}
		
	
	}
		
				tempVarNight.currentCondition.setDescr(weatherList.get(weatherList.size()-1).currentCondition.getDescr());
				tempVarNight.currentCondition.setIcon(weatherList.get(weatherList.size()-1).currentCondition.getIcon());
				windSpeedLocalNight = weatherList.get(weatherList.size()-1).wind.getSpeed();
				tempVarNight.wind.setSpeed(windSpeedLocalNight);
				windDigreeLocalNight = weatherList.get(weatherList.size()-1).wind.getDeg();
				tempVarNight.wind.setDeg(windDigreeLocalNight);
				rainAmountLocalNight += weatherList.get(weatherList.size()-1).rain.getAmmount();
				tempVarNight.rain.setAmmount(rainAmountLocalNight);
				tempVarNight.clouds.setPerc(weatherList.get(weatherList.size()-1).clouds.getPerc());
				
				if(tempVarNight.mainTag.getTempMax() == 0){
					tempVarNight.mainTag.setTempMax(weatherList.get(weatherList.size()-1).mainTag.getTempMax());
				}
				if(tempVarNight.mainTag.getTempMin() == 0){
					tempVarNight.mainTag.setTempMin(weatherList.get(weatherList.size()-1).mainTag.getTempMin());
				}
				tempVarNight.mainTag.setHumidity(weatherList.get(weatherList.size()-1).mainTag.getHumidity());
				tempVarNight.snow.setAmmount(weatherList.get(weatherList.size()-1).snow.getAmmount());

	
	weatherListFiveDays.add(tempVar);
	weatherListFiveDaysNight.add(tempVarNight);
	
}
	
}
