/*
 * Mutable country record; every field starts null until callers assign it.
 */
package com.alvirel.digital.weather.coso;

public class Country
{

	public String id = null;
	public String name = null;
	public String shortName = null;
	public String longName = null;

	public Country()
	{
	}
}
