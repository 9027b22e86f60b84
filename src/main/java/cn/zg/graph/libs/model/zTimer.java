/*
 * Caches the current date and time: logic refreshes the shared calendar and builds a digit string
 * that getByFrame reads one digit at a time, while the getters read fields of the same calendar.
 * Every value therefore reflects the last logic call, or class load before the first call.
 */
package cn.zg.graph.libs.model;

import java.util.Calendar;
import java.util.Locale;

public class zTimer {

	 private static int Year ;
	 private static int Mounth;
	 private static int Day;
	 private static int Week;
	 private static int AP_PM;
	 private static int HourOfDay; 
	 private static int Hour;
	 private static int Minute;
	 private static int Second;
	 static Calendar calendar =Calendar.getInstance();
	 
	 //获取时间的字符串和值
	 private static String timer = "";
	 public static void logic() {
		 // The locale sets calendar rules such as the first day of week; the default time zone is
		 // still used.
		 calendar  = Calendar .getInstance(Locale.JAPAN);
		 		 
		 // month 0~11 need+1
		 Year = calendar.get(Calendar.YEAR);
		 Mounth = calendar.get(Calendar.MONTH) + 1;
		 Day = calendar.get(Calendar.DAY_OF_MONTH);
		 HourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
		 Hour = calendar.get(Calendar.HOUR);
		 Minute = calendar.get(Calendar.MINUTE);
		 Second = calendar.get(Calendar.SECOND);
		 // 0 is Sunday, through 6 for Saturday.
		 Week =calendar.get(Calendar.DAY_OF_WEEK)-1;//0-6 周日Sunday
		 AP_PM=calendar.get(Calendar.AM_PM);// 0 am 1 pm
		
		 String addMounth=""; 
		 String addDay=""; 
		 String addHourOfDay=""; 
		 String addHour=""; 
		 String addMinute=""; 
		 String addSecond=""; 
		
		 
		 if(HourOfDay<10) addHourOfDay="0";
		 // The 12-hour value shows 0 as 12, with no leading zero.
		 if(Hour==0) Hour=12;
		 else 
		 if(Hour<10) addHour="0";
		 if(Minute<10) addMinute="0";
		 if(Second<10) addSecond="0";
		 if(Day<10) addDay="0";
		 if(Mounth<10) addMounth="0";
		 
		 // Positions for four-digit years: 0 week day, 1–4 year, 5–6 month, 7–8 day, 9–10 hour of
		 // day, 11–12 12-hour hour, 13–14 minute, 15–16 second, 17 AM/PM.
		 timer=Week+""+Year+""+addMounth+Mounth+addDay+Day+""+addHourOfDay+HourOfDay
				 +""+addHour+Hour
				 +""+addMinute+Minute
				 +""+addSecond+Second
				 +""+AP_PM
				 ;
	 }
	 
		/**
		 * id is a position in timer, e.g. 13 gives the tens digit of the minute; timer is empty
		 * until logic has run.
		 */
		public static int getByFrame(int id) {
			return Integer.parseInt(timer.substring(id, id + 1));
		}
		
		public static float getYear(){
			return calendar.get(Calendar.YEAR);
		}
		
		public static float getMonth(){
			return calendar.get(Calendar.MONTH) + 1;
		}
		
		public static float getDay(){
			return calendar.get(Calendar.DAY_OF_MONTH);
		}
		
		public static float getWeek(){
			return calendar.get(Calendar.DAY_OF_WEEK)-1;
		}
		
		public static float getHourOfDay(){
			return calendar.get(Calendar.HOUR_OF_DAY);
		}
		
		/**
		 * Returns 0–11 straight from the calendar, unlike the cached Hour, which maps 0 to 12.
		 */
		public static float getHour(){
			return calendar.get(Calendar.HOUR);
		}
		
		public static float getMinute(){
			return calendar.get(Calendar.MINUTE);
		}
		
		public static float getSecond(){
			return calendar.get(Calendar.SECOND);
		}
		
}
