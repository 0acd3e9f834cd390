package com.belmerix.csusatripeaks;

/**
 * An item of the store: the id the billing service knows it by, its label and how many of the
 * tool one purchase gives.
 */
class c_Product
{
	String m_id="";
	String m_name="";
	int m_amount=0;
	public final c_Product m_Product_new(String t_id,String t_name,int t_amount){
		this.m_id=t_id;
		this.m_name=t_name;
		this.m_amount=t_amount;
		return this;
	}
}
