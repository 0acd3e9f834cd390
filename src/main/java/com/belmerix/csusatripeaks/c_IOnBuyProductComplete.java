package com.belmerix.csusatripeaks;

/**
 * Told the billing service's answer to a purchase: t_result 0 when it was paid, -1 when not.
 */
interface c_IOnBuyProductComplete{
	abstract public void p_OnBuyProductComplete(int t_result,c_Product t_product);
}
