/*
 * Encodes the current UTC time around an id. Static tables turn the hour, each minute digit and
 * the month into letters, while the day and seconds stay digits. The result is a token
 * LetterCycleTime can split apart again.
 */
package util;

import java.util.HashMap;

public class TimeCycleLetter {

	static final HashMap<String, String> hourMap = new HashMap<String, String>();
	static final HashMap<String, String> minuteMap = new HashMap<String, String>();
	static final HashMap<String, String> monthMap = new HashMap<String, String>();
	static {// 时间到字母的映射表
		hourMap.put("00", "a");
		hourMap.put("01", "b");
		hourMap.put("02", "c");
		hourMap.put("03", "d");
		hourMap.put("04", "e");
		hourMap.put("05", "f");
		hourMap.put("06", "g");
		hourMap.put("07", "h");
		hourMap.put("08", "j");
		hourMap.put("09", "k");
		hourMap.put("10", "m");
		hourMap.put("11", "n");
		hourMap.put("12", "p");
		hourMap.put("13", "q");
		hourMap.put("14", "r");
		hourMap.put("15", "s");
		hourMap.put("16", "t");
		hourMap.put("17", "u");
		hourMap.put("18", "v");
		hourMap.put("19", "w");
		hourMap.put("20", "x");
		hourMap.put("21", "y");
		hourMap.put("22", "z");
		hourMap.put("23", "i");

		minuteMap.put("1", "a");
		minuteMap.put("2", "b");
		minuteMap.put("3", "p");
		minuteMap.put("4", "d");
		minuteMap.put("5", "e");
		minuteMap.put("6", "f");
		minuteMap.put("7", "g");
		minuteMap.put("8", "h");
		minuteMap.put("9", "y");
		minuteMap.put("0", "k");

		monthMap.put("01", "W");
		monthMap.put("02", "Q");
		monthMap.put("03", "A");
		monthMap.put("04", "S");
		monthMap.put("05", "D");
		monthMap.put("06", "F");
		monthMap.put("07", "G");
		monthMap.put("08", "H");
		monthMap.put("09", "K");
		monthMap.put("10", "M");
		monthMap.put("11", "P");
		monthMap.put("12", "E");
	}

	public StringBuffer timeCycle(String id) {
		StringBuffer stringBuffer = new StringBuffer();
		// The time string is read by fixed offsets: month 5–7, day 8–10, hour 11–13, minute digits
		// 14 and 15, and seconds 17–19.
		String currentTime = GetUtcTime.getUTCTimeStr();// 获取当前的UTC时间
		// Hour 08, id "abc", day 15, minute 07, month 03 and second 42 give
		// "j"+"abc"+"15"+"kg"+"A"+"42" = "jabc15kgA42". A value missing from a table is appended
		// as the text null.
		stringBuffer
				.append(hourMap.get(currentTime.substring(11, 13)))// 取小时的格式01找到对应的字母
				.append(id)
				.append(currentTime.substring(8, 10))// 添加日
				.append(minuteMap
						.get(currentTime.substring(14, 15))
						+ minuteMap.get(currentTime.substring(15, 16)))// 添加分钟的动态密码
				.append(monthMap.get(currentTime.substring(5, 7)))// 添加月份对应的动态密码
				.append(currentTime.substring(17, 19));// 添加秒

		return stringBuffer;
	}

}
