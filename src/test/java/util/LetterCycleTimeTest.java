/*
 * Checks that LetterCycle splits a letter-coded stamp into a yearless time and the fixed password
 * found between the hour letter and the trailing fields.
 */
package util;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

public class LetterCycleTimeTest {

	/**
	 * 小时(m=10) + 固定密码 + 日(25) + 分钟(p,e=35) + 月(E=12) + 秒(07)
	 */
	@Test
	public void decodesTimeAndFixedPassword() throws Exception {
		Map<String, Object> map = new LetterCycleTime().LetterCycle("mabc1234567825peE07");
		assertEquals("12-25 10:35:07", map.get("time").toString());
		assertEquals("abc12345678", map.get("fixedToken"));
	}

}
