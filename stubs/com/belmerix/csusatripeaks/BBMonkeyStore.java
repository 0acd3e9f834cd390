package com.belmerix.csusatripeaks;

// Stand-in for the platform billing service behind Monkey's brl.monkeystore: every purchase answers unpaid.
// Only test code may put a subclass that answers true in g_store.
public class BBMonkeyStore
{
	public static BBMonkeyStore g_store=new BBMonkeyStore();
	public boolean BuyProduct(String productId){
		return false;
	}
}
