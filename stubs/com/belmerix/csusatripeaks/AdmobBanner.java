package com.belmerix.csusatripeaks;

// Stand-in for the native AdMob banner of the mobile targets: it shows nothing.
public class AdmobBanner
{
	public void ShowAdView(int position,int size){
	}
	public void HideAdView(){
	}
}
