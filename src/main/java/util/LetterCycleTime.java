/*
 * Reverses the letter coding of a token. Static tables map letters back to the hour, to single
 * minute digits and to the month. LetterCycle uses them to rebuild a "month-day
 * hour:minute:second" string and to cut out the fixed token. Each table must stay the exact
 * inverse of TimeCycleLetter's.
 */
package util;

import java.util.HashMap;
import java.util.Map;

public class LetterCycleTime {

	static final Map<String, String> hourMap = new HashMap<String, String>();
	static final Map<String, String> minuteMap = new HashMap<String, String>();
	static final Map<String, String> monthMap = new HashMap<String, String>();

	static {// 添加映射表，用于将动态密码还原成时间和固定密码
		hourMap.put("a", "00");
		hourMap.put("b", "01");
		hourMap.put("c", "02");
		hourMap.put("d", "03");
		hourMap.put("e", "04");
		hourMap.put("f", "05");
		hourMap.put("g", "06");
		hourMap.put("h", "07");
		hourMap.put("j", "08");
		hourMap.put("k", "09");
		hourMap.put("m", "10");
		hourMap.put("n", "11");
		hourMap.put("p", "12");
		hourMap.put("q", "13");
		hourMap.put("r", "14");
		hourMap.put("s", "15");
		hourMap.put("t", "16");
		hourMap.put("u", "17");
		hourMap.put("v", "18");
		hourMap.put("w", "19");
		hourMap.put("x", "20");
		hourMap.put("y", "21");
		hourMap.put("z", "22");
		hourMap.put("i", "23");

		minuteMap.put("a", "1");
		minuteMap.put("b", "2");
		minuteMap.put("p", "3");
		minuteMap.put("d", "4");
		minuteMap.put("e", "5");
		minuteMap.put("f", "6");
		minuteMap.put("g", "7");
		minuteMap.put("h", "8");
		minuteMap.put("y", "9");
		minuteMap.put("k", "0");

		monthMap.put("W", "1");
		monthMap.put("Q", "2");
		monthMap.put("A", "3");
		monthMap.put("S", "4");
		monthMap.put("D", "5");
		monthMap.put("F", "6");
		monthMap.put("G", "7");
		monthMap.put("H", "8");
		monthMap.put("K", "9");
		monthMap.put("M", "10");
		monthMap.put("P", "11");
		monthMap.put("E", "12");
	}

	// 动态密码格式：小时(1位) + 固定密码 + 日(2位) + 分钟(2位) + 月(1位) + 秒(2位)
	public Map<String, Object> LetterCycle(String token) throws Exception {
		// The 8 coded characters around the fixed token set its length; a token shorter than 8
		// makes this negative and the substring calls throw.
		int fixedTokenLenth = token.length() - 8;
		Map<String, Object> timeMap = new HashMap<String, Object>();
		StringBuffer stringBuffer = new StringBuffer();
		// For "jabc15kgA42", f is 3. 'A' at 8 gives month 3 (unpadded), 4..6 gives day 15, 'j'
		// gives hour 08, 'k' and 'g' give minutes 07, and 9..11 gives seconds 42, so time is "3-15
		// 08:07:42".
		stringBuffer
				.append(monthMap
						.get(token.substring(fixedTokenLenth + 5, fixedTokenLenth + 5 + 1)) + "-")
				.append(token.substring(fixedTokenLenth + 1,
						fixedTokenLenth + 3) + " ")
				.append(hourMap.get(token.substring(0, 1)) + ":")
				.append(minuteMap.get(token.substring(fixedTokenLenth + 3,
						fixedTokenLenth + 3 + 1))
						+ minuteMap
								.get(token.substring(fixedTokenLenth + 3 + 1,
										fixedTokenLenth + 3 + 2)) + ":")
				.append(token.substring(fixedTokenLenth + 6,
						fixedTokenLenth + 6 + 2));
		// The StringBuffer itself is stored, so callers call toString before parsing.
		timeMap.put("time", stringBuffer);
		// Characters 1 up to f+1, "abc" in the example.
		timeMap.put("fixedToken", token.substring(1, fixedTokenLenth + 1));
		return timeMap;
	}

}
