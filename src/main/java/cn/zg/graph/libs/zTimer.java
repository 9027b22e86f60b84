/*
 * Snapshots the current time on each logic call and flattens it into a digit string whose single
 * digits are read by position. The float getters read the same Calendar snapshot directly.
 */
package cn.zg.graph.libs;

import java.util.Calendar;
import java.util.Locale;

public class zTimer{
	static Calendar c=Calendar.getInstance();
	private static int Year,Mounth,Day,Week;
	private static int HourOfDay,Hour,AP_PM;
	private static int Minute;
	private static int Second;
	private static String timer="";
	public static void logic(){
		String addHourOfDay="",addHour="",addMinute="",addSecond="",addDay="",addMounth="";
		c=Calendar.getInstance(Locale.JAPAN);
		Year=c.get(Calendar.YEAR);
		Mounth=c.get(Calendar.MONTH)+1;
		Day=c.get(Calendar.DAY_OF_MONTH);
		HourOfDay=c.get(Calendar.HOUR_OF_DAY);
		Hour=c.get(Calendar.HOUR);
		Minute=c.get(Calendar.MINUTE);
		Second=c.get(Calendar.SECOND);
		Week=c.get(Calendar.DAY_OF_WEEK)-1;
		AP_PM=c.get(Calendar.AM_PM);
		if(HourOfDay<10)addHourOfDay="0";
		// Hour 0 is written as 12; getHour still returns the raw 0.
		if(Hour==0)Hour=12;
		else 
			if(Hour<10)addHour="0";
		if(Minute<10)addMinute="0";
		if(Second<10)addSecond="0";
		if(Day<10) addDay="0";
		if(Mounth<10)addMounth="0";
		// With a four-digit year the layout is: index 0 weekday, 1-4 year, 5-6 month, 7-8 day,
		// 9-10 24-hour, 11-12 12-hour, 13-14 minute, 15-16 second, 17 AM/PM; e.g. minute 7 writes
		// 07 at 13-14.
		timer=Week+""+Year+""+addMounth+""+Mounth+""+addDay+""+Day+""+addHourOfDay+""+HourOfDay+""+addHour+""+Hour+""+addMinute+""+Minute+""+addSecond+""+Second+""+AP_PM;
	}
	public static int getByFrame(int id){
		// Returns the digit at index id, so getByFrame(14) is the minute's last digit; logic must
		// run first, since substring fails on the initial empty string.
		return Integer.parseInt(timer.substring(id,id+1));
	}		
	public static float getYear(){return c.get(Calendar.YEAR);}
	public static float getMonth(){return c.get(Calendar.MONTH)+1;}
	public static float getDay(){return c.get(Calendar.DAY_OF_MONTH);}
	
	public static float getWeek(){return c.get(Calendar.DAY_OF_WEEK)-1;}
	public static float getHourOfDay(){return c.get(Calendar.HOUR_OF_DAY);}
	public static float getHour(){return c.get(Calendar.HOUR);}

	public static float getMinute(){return c.get(Calendar.MINUTE);}
	public static float getSecond(){return c.get(Calendar.SECOND);}
		
}
