/*
 * Mutable city record whose Country is created at construction, so its fields can be set without a
 * null check.
 */
package com.alvirel.digital.weather.coso;

public class City
{

	public String name = null;
	public String id = null;

	public float timeZone = 0;
	public Country country = new Country();

	public String latitude;
	public String longitude;

	public String[] arr;

	public City()
	{
	}
}
