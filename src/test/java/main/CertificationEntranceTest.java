/*
 * Exercises CertificationEntrance end to end. A token generated from a fixed password must analyse
 * back to it, and a hand-built token stamped five minutes ago must be answered with "0". Text that
 * is not a token at all must give null.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

import util.Utiltool;

public class CertificationEntranceTest {

	@Test
	public void tokenAnalysesBackToItsFixedPassword() {
		String token = CertificationEntrance.generateDynamicTokenToApp("123456");
		assertEquals("123456", CertificationEntrance.analyticalDynamicToApp(token));
	}

	/**
	 * 时间在几分钟前的动态密码已过期，答 "0"
	 */
	@Test
	public void tokenFromMinutesAgoIsExpired() throws Exception {
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		// Calendar.add carries into hour, day and month, so the fields read below stay consistent
		// across a boundary.
		c.add(Calendar.MINUTE, -5);
		int minute = c.get(Calendar.MINUTE);
		// Built in the generator's layout. For example, minute 35 takes the tens letter at index 3
		// and the units letter at index 5, and MONTH is zero-based, so December picks index 11.
		String letters = "abcdefghjkmnpqrstuvwxyzi".charAt(c.get(Calendar.HOUR_OF_DAY)) + "123456"
				+ String.format("%02d", c.get(Calendar.DAY_OF_MONTH))
				+ "kabpdefghy".charAt(minute / 10) + "kabpdefghy".charAt(minute % 10)
				+ "WQASDFGHKMPE".charAt(c.get(Calendar.MONTH))
				+ String.format("%02d", c.get(Calendar.SECOND));
		assertEquals("0", CertificationEntrance.analyticalDynamicToApp(Utiltool.encrypt(letters)));
	}

	@Test
	public void textThatIsNoTokenGivesNull() {
		assertNull(CertificationEntrance.analyticalDynamicToApp("not a token"));
	}

}
