package com.belmerix.csusatripeaks;

import java.lang.reflect.Array;

/**
 * The helpers of Monkey's Java runtime that translated code calls.
 */
class bb_std_lang
{
	static float[] emptyFloatArray=new float[0];
	/**
	 * t_obj as a t_class, or null when it is not one.
	 */
	static public <T> T as(Class<T> t_class,Object t_obj){
		return t_class.isInstance(t_obj)?t_class.cast(t_obj):null;
	}
	/**
	 * Stops the program with the message, as Monkey's Error does.
	 */
	static public void error(String t_err){
		throw new RuntimeException(t_err);
	}
	static public String fromChars(int[] t_chars){
		StringBuilder t_sb=new StringBuilder(t_chars.length);
		for(int t_i=0;t_i<t_chars.length;t_i=t_i+1){
			t_sb.append((char)t_chars[t_i]);
		}
		return t_sb.toString();
	}
	static public int[] toChars(String t_str){
		int[] t_chars=new int[t_str.length()];
		for(int t_i=0;t_i<t_chars.length;t_i=t_i+1){
			t_chars[t_i]=t_str.charAt(t_i);
		}
		return t_chars;
	}
	static public int length(Object[] t_arr){
		return t_arr.length;
	}
	static public int length(int[] t_arr){
		return t_arr.length;
	}
	static public void print(String t_str){
		System.out.println(t_str);
	}
	static public String replace(String t_str,String t_find,String t_rep){
		return t_str.replace(t_find,t_rep);
	}
	/**
	 * From t_from to the end; a negative t_from counts from the end.
	 */
	static public String slice(String t_str,int t_from){
		int t_len=t_str.length();
		if(t_from<0){
			t_from=Math.max(t_from+t_len,0);
		}
		return t_str.substring(Math.min(t_from,t_len));
	}
	/**
	 * A new array of the same kind with the elements t_from up to but not including t_term; negative indices
	 * count from the end.
	 */
	static public Object sliceArray(Object t_arr,int t_from,int t_term){
		int t_len=Array.getLength(t_arr);
		if(t_from<0){
			t_from=Math.max(t_from+t_len,0);
		}
		if(t_term<0){
			t_term+=t_len;
		}
		t_from=Math.min(t_from,t_len);
		t_term=Math.min(t_term,t_len);
		int t_n=Math.max(t_term-t_from,0);
		Object t_res=Array.newInstance(t_arr.getClass().getComponentType(),t_n);
		System.arraycopy(t_arr,t_from,t_res,0,t_n);
		return t_res;
	}
}
