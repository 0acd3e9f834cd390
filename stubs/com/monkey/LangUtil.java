package com.monkey;

// Stand-in for com.monkey.LangUtil of Monkey's Java runtime: string to int as Monkey converts it (0 for bad input).
public class LangUtil
{
	public static int parseInt(String str){
		try{
			return Integer.parseInt(str.trim());
		}catch(NumberFormatException e){
			return 0;
		}
	}
}
