package com.belmerix.csusatripeaks;

// Stand-in for the host's browser launcher (diddy's LaunchBrowser): it prints the address instead of opening it.
public class BBBrowser
{
	public static String lastAddress="";
	static void LaunchBrowser(String address){
		lastAddress=address;
		System.out.println("LaunchBrowser: "+address);
	}
}
