/*
 * Produces the current time as seen in UTC, either as a full text stamp or as a Date rebuilt from
 * its month-to-second text. Both paths share one helper that pins a new formatter to UTC.
 */
package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class GetUtcTime {

	/**
	 * 当前的UTC时间，格式 yyyy-MM-dd HH:mm:ss
	 * @return
	 */
	public static String getUTCTimeStr() {
		return utcFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/**
	 * 当前的UTC时间，按 MM-dd HH:mm:ss 写出再读回，与app返回的时间同一基准
	 * @return
	 * @throws ParseException
	 */
	public static Date getUTCTimeStr2() throws ParseException {
		// Formatting in UTC but parsing in the default zone keeps the UTC wall-clock fields and
		// drops the year. The result then lines up with other times parsed from the same yearless
		// pattern.
		return new SimpleDateFormat("MM-dd HH:mm:ss").parse(utcFormat("MM-dd HH:mm:ss").format(new Date()));
	}

	private static SimpleDateFormat utcFormat(String pattern) {
		SimpleDateFormat df = new SimpleDateFormat(pattern);
		df.setTimeZone(TimeZone.getTimeZone("UTC"));
		return df;
	}

}
