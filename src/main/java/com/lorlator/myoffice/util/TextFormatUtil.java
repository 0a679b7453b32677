package com.lorlator.myoffice.util;

/**
 * Formats names for display.
 */
public class TextFormatUtil {

	/**
	 * Capitalises each space-separated word and lower-cases the rest, so "RAM KUMAR" gives
	 * "Ram Kumar".
	 */
	public static String format(String text) {
		StringBuilder sb = new StringBuilder();
		for (String word : text.split(" ")) {
			if (sb.length() > 0) {
				sb.append(' ');
			}
			if (!word.isEmpty()) {
				sb.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase());
			}
		}
		return sb.toString();
	}
}
