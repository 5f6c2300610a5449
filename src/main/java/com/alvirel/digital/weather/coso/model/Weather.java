/*
 * Holds one forecast entry: a timestamp plus nested groups for condition, main values, wind, rain,
 * snow and clouds. Every class here is Serializable, and each group is created along with the
 * entry, so a parser can call setters and the adapters can call getters without null checks.
 */
package com.alvirel.digital.weather.coso.model;

import java.io.Serializable;

/**
 * One three-hour entry of the forecast, as JSONWeatherParser reads it.
 */
public class Weather implements Serializable
{
	/**
	 * Seconds, not milliseconds: RVAdapterHourly multiplies it by 1000 before formatting.
	 */
	private long time;

	public CurrentCondition currentCondition = new CurrentCondition();
	public MainTag mainTag = new MainTag();
	public Wind wind = new Wind();
	/**
	 * Rain and snow share one type but are separate objects, so setting one leaves the other at 0.
	 */
	public Precipitation rain = new Precipitation();
	public Precipitation snow = new Precipitation();
	public Clouds clouds = new Clouds();

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	/**
	 * Static, so a group holds no reference to its Weather and the whole entry serializes as one
	 * graph.
	 */
	public static class CurrentCondition implements Serializable
	{
		private String mainCon;
		private String descr;
		/**
		 * RVAdapterHourly uses only its first two characters to pick a drawable.
		 */
		private String icon;
		private int weatherId;

		public void setMainCon(String mainCon) {
			this.mainCon = mainCon;
		}

		public String getDescr() {
			return descr;
		}

		public void setDescr(String descr) {
			this.descr = descr;
		}

		public String getIcon() {
			return icon;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}

		public int getWeatherId() {
			return weatherId;
		}

		public void setWeatherId(int weatherId) {
			this.weatherId = weatherId;
		}
	}

	public static class MainTag implements Serializable
	{
		/**
		 * The string fields of this group have setters but no getters, so the shown code only
		 * writes them.
		 */
		private String groundLevel;
		private float humidity;
		private String pressure;
		private String seaLevel;
		private float temp;
		private String tempKf;
		private float tempMax;
		private float tempMin;

		public void setGroundLevel(String groundLevel) {
			this.groundLevel = groundLevel;
		}

		public float getHumidity() {
			return humidity;
		}

		public void setHumidity(float humidity) {
			this.humidity = humidity;
		}

		public void setPressure(String pressure) {
			this.pressure = pressure;
		}

		public void setSeaLevel(String seaLevel) {
			this.seaLevel = seaLevel;
		}

		public float getTemp() {
			return temp;
		}

		public void setTemp(float temp) {
			this.temp = temp;
		}

		public void setTempKf(String tempKf) {
			this.tempKf = tempKf;
		}

		public float getTempMax() {
			return tempMax;
		}

		public void setTempMax(float tempMax) {
			this.tempMax = tempMax;
		}

		public float getTempMin() {
			return tempMin;
		}

		public void setTempMin(float tempMin) {
			this.tempMin = tempMin;
		}
	}

	public static class Wind implements Serializable
	{
		private float speed;
		private float deg;

		public float getSpeed() {
			return speed;
		}

		public void setSpeed(float speed) {
			this.speed = speed;
		}

		public float getDeg() {
			return deg;
		}

		public void setDeg(float deg) {
			this.deg = deg;
		}
	}

	/** Rain or snow: the amount of the last three hours, in mm. */
	public static class Precipitation implements Serializable
	{
		/**
		 * Defaults to 0 until set.
		 */
		private float ammount;

		public float getAmmount() {
			return ammount;
		}

		public void setAmmount(float ammount) {
			this.ammount = ammount;
		}
	}

	public static class Clouds implements Serializable
	{
		private int perc;

		public int getPerc() {
			return perc;
		}

		public void setPerc(int perc) {
			this.perc = perc;
		}
	}
}
