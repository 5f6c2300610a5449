package com.alvirel.digital.weather.coso.model;

/**
 * The forecast as a whole; JSONWeatherParser creates one and keeps its entries in a list of Weather.
 */
public class WeatherForecast
{
}
