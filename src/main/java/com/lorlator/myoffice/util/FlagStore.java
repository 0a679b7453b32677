/*
 * Static boolean flags shared app-wide, all false at start; ids outside 0 to 999 throw.
 */
package com.lorlator.myoffice.util;

public class FlagStore {

	private static boolean flags[] = new boolean[1000];
	
	public static void setFlag(int id, boolean status)
	{
		flags[id] = status; 
	}
	
	public static boolean getFlag(int id)
	{
		return flags[id];
	}
}
