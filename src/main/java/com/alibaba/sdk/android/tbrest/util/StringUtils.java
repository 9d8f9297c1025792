/*
 * String helpers: turning an object into text with null mapped to the empty string, joining a map
 * into comma-separated key=value text, and testing strings for emptiness or blankness. isNotBlank
 * is simply the negation of isBlank.
 */
package com.alibaba.sdk.android.tbrest.util;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Iterator;
import java.util.Map;

public class StringUtils {

	/**
	 * 将Object对象转化为String类型并输出
	 * @param object Object对象
	 * @return String
     */
	public static String stringValueOf(Object object) {
		// Null becomes an empty string rather than "null". Each boxed-type branch concatenates the
		// value onto "", which gives the same text as the value's toString; any other object uses
		// its own toString.
		AppMethodBeat.i(71175);
		if (object == null) {
            AppMethodBeat.o(71175);
			return "";
		}
		if (object instanceof String) {
			String string = object.toString();
            AppMethodBeat.o(71175);
			return string;
		} else if (object instanceof Integer) {
			String string = "" + (Integer) object;
            AppMethodBeat.o(71175);
			return string;
		} else if (object instanceof Long) {
			String string = "" + (Long) object;
            AppMethodBeat.o(71175);
			return string;
		} else if (object instanceof Double) {
			String string = "" + (Double) object;
            AppMethodBeat.o(71175);
			return string;
		} else if (object instanceof Float) {
			String string = "" + (Float) object;
            AppMethodBeat.o(71175);
			return string;
		} else if (object instanceof Short) {
			String string = "" + (Short) object;
            AppMethodBeat.o(71175);
			return string;
		} else if (object instanceof Byte) {
			String string = "" + (Byte) object;
            AppMethodBeat.o(71175);
			return string;
		} else if (object instanceof Boolean) {
			String string = "" + (Boolean) object;
            AppMethodBeat.o(71175);
			return string;
		} else if (object instanceof Character) {
			String string = "" + (Character) object;
            AppMethodBeat.o(71175);
			return string;
		}
		String string = object.toString();
        AppMethodBeat.o(71175);
		return string;
	}

	/**
	 * 将Map转为以逗号分隔的key=value字符串，值为"--invalid--"时只输出key
	 * @param map Map
	 * @return String
     */
	public static String mapToQueryString(Map<String, String> map) {
		// A null map gives null, while an empty map gives an empty string.
		AppMethodBeat.i(71177);
		if (map == null) {
            AppMethodBeat.o(71177);
			return null;
		}

		String string;
		StringBuffer buffer = new StringBuffer();

		boolean isFirst = true;
		// Entries come out in the map's own iteration order, so a HashMap gives no fixed order.
		Iterator<String> keyIterator = map.keySet().iterator();
        while (keyIterator.hasNext()) {
			String key = keyIterator.next();
			String value = map.get(key);
			// Entries with a null key or value are skipped. isFirst is cleared only when something
			// is written, so a skipped leading entry leaves no stray comma. Example: a=1,
			// b=--invalid--, c=null, in that order, gives "a=1,b".
			if (value == null || key == null) {
				continue;
			}
			if (isFirst) {
				isFirst = false;
				if("--invalid--".equals(value)){
					buffer.append(key);
				}else{
					buffer.append(key + "=" + value);
				}
			} else {
				String head = ",";
				if("--invalid--".equals(value)){
					buffer.append( head + key);
				}else{
					buffer.append(head + key + "=" + value);
				}
			}
		}
		string = buffer.toString();
        AppMethodBeat.o(71177);
		return string;
	}

	/**
	 * 判断字符串是否为空
	 * @param s 需要判定的字符串
	 * @return boolean
     */
	public static boolean isEmpty(String s) {
		AppMethodBeat.i(71168);
		// Only null or zero length count as empty here; " " is not empty, unlike in isBlank.
		boolean ans= s == null || s.length() <= 0;
		AppMethodBeat.o(71168);
		return ans;
	}

	/**
	 * 判定字符串是否为null或为由空白符（whitespace）组成的空（''）字符串。
	 * @param cs 需要判定的字符串
	 * @return boolean
     */
	public static boolean isBlank(CharSequence cs) {
		AppMethodBeat.i(71170);
		int strLen;
		if (cs == null || (strLen = cs.length()) == 0) {
            AppMethodBeat.o(71170);
			return true;
		}
		// Character.isWhitespace decides blankness, so " \t\n" is blank while "a " is not. The
		// first non-whitespace character ends the scan.
		for (int i = 0; i < strLen; i++) {
			if (!Character.isWhitespace(cs.charAt(i))) {
                AppMethodBeat.o(71170);
				return false;
			}
		}
        AppMethodBeat.o(71170);
		return true;
	}

	/**
	 * 判定字符串是否不为null且含有非空白符（whitespace）的字符。
	 * @param cs 需要判定的字符串
	 * @return boolean
     */
	public static boolean isNotBlank(CharSequence cs) {
		AppMethodBeat.i(71171);
		boolean ans= !isBlank(cs);
		AppMethodBeat.o(71171);
		return ans;
	}
}
