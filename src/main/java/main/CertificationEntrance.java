/*
 * Issues and checks time-coded tokens. generateDynamicTokenToApp wraps an id in a letter-coded UTC
 * time and encrypts it. analyticalDynamicToApp decrypts the token, splits it back into time and
 * id, and returns the id only when the minute part of the token's age is zero.
 */
package main;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import util.GetUtcTime;
import util.LetterCycleTime;
import util.TimeCycleLetter;
import util.Utiltool;

public class CertificationEntrance {

	/**
	 * 生成动态密推送给app
	 * @param id
	 * @return
	 */
	public static String generateDynamicTokenToApp(String id){
		String dynamicToken = null;
		TimeCycleLetter timeCycleLetter = new TimeCycleLetter();
		try {
			StringBuffer sBuffer = timeCycleLetter.timeCycle(id);
			// Any exception while building or encrypting leaves dynamicToken null, so callers
			// receive null rather than an exception.
			dynamicToken = Utiltool.encrypt(sBuffer.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dynamicToken;
	}
	
	/**
	 * 解析第一次检验得到的动态密码
	 * @param token
	 * @return
	 */
	public static String analyticalDynamicToApp(String token){
		LetterCycleTime letterCycleTime = new LetterCycleTime();
		try {
			String decodeDynamicToken = Utiltool.decrypt(token);
			Map<String , Object> map = letterCycleTime.LetterCycle(decodeDynamicToken.toString().trim());//传入app的加密动态密码，进行解码：获得时间和固定密码
			SimpleDateFormat  df= new SimpleDateFormat("MM-dd HH:mm:ss");
			
			Date d1 = GetUtcTime.getUTCTimeStr2();  //当前时间
			
		
			Date d2 = df.parse(map.get("time").toString());     //app返回的时间
			long diff = d1.getTime() - d2.getTime();    //将两个时间转换为毫秒
		
			long days = diff / (1000 * 60 * 60 * 24);
		
			long hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
			
			long minutes = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/(1000* 60);
			System.out.println("m时锟戒："+map.get("time"));
			// Only the minute remainder is tested: a 45-second difference gives 0 and returns the
			// fixed token, while 90 seconds gives 1 and returns "0".
			if(minutes != 0){
				return "0";
			}
			return map.get("fixedToken").toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static void main(String args[]) {
		// args[0] is the id; the token is printed and then fed straight back in as a round-trip
		// check.
		String token = generateDynamicTokenToApp(args[0]);
		System.out.println(token);
		System.out.println(analyticalDynamicToApp(token));
	}

}
