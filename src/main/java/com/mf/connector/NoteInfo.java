/*
 * Keeps one public static table of ten billing code strings.
 */
package com.mf.connector;

public class NoteInfo
{
	// 道具的计费点，按道具号排列
	public static String[] MMPayCode = { "001", "002", "003", "004", "005", "006", "007", "008", "009", "010" };
}
