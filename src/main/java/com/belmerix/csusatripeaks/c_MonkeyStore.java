package com.belmerix.csusatripeaks;

/**
 * The store the products are bought in. It holds the products and hands a purchase to the billing
 * service; the answer is delivered by bb_asyncevent.g_UpdateAsyncEvents.
 */
class c_MonkeyStore implements c_IAsyncEventSource{
	c_Stack13 m_products=new c_Stack13().m_Stack_new();
	c_Product m_buying=null;
	c_IOnBuyProductComplete m_onComplete=null;
	public final c_MonkeyStore m_MonkeyStore_new(){
		return this;
	}
	public final void p_AddProduct(c_Product t_product){
		m_products.p_Push(t_product);
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		m_buying=t_product;
		m_onComplete=t_onComplete;
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_UpdateAsyncEvents(){
		c_Product t_product=m_buying;
		m_buying=null;
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m_onComplete.p_OnBuyProductComplete(((BBMonkeyStore.g_store.BuyProduct(t_product.m_id))?0:-1),t_product);
	}
}
