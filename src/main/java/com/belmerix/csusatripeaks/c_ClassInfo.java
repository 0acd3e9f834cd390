/*
 * Reflection metadata for one class: its name, attribute flags, superclass, interfaces and member
 * arrays by kind. The plain arrays hold the class's own members. InitR fills the r-prefixed arrays
 * with the inherited members followed by the class's own. InitR reads the superclass's r arrays,
 * so a superclass must be resolved before its subclasses. p_Init returns 0 here and can be
 * overridden.
 */
package com.belmerix.csusatripeaks;

class c_ClassInfo{
	String m__name="";
	int m__attrs=0;
	c_ClassInfo m__sclass=null;
	/**
	 * Every array starts empty rather than null, so resolving a class with no members still yields
	 * arrays.
	 */
	c_ClassInfo[] m__ifaces=new c_ClassInfo[0];
	c_ConstInfo[] m__rconsts=new c_ConstInfo[0];
	c_ConstInfo[] m__consts=new c_ConstInfo[0];
	c_FieldInfo[] m__rfields=new c_FieldInfo[0];
	c_FieldInfo[] m__fields=new c_FieldInfo[0];
	c_GlobalInfo[] m__rglobals=new c_GlobalInfo[0];
	c_GlobalInfo[] m__globals=new c_GlobalInfo[0];
	c_MethodInfo[] m__rmethods=new c_MethodInfo[0];
	c_MethodInfo[] m__methods=new c_MethodInfo[0];
	c_FunctionInfo[] m__rfunctions=new c_FunctionInfo[0];
	c_FunctionInfo[] m__functions=new c_FunctionInfo[0];
	/**
	 * InitR leaves constructors unmerged.
	 */
	c_FunctionInfo[] m__ctors=new c_FunctionInfo[0];
	public final String p_Name(){
		return m__name;
	}
	public final c_ClassInfo m_ClassInfo_new(String t_name,int t_attrs,c_ClassInfo t_sclass,c_ClassInfo[] t_ifaces){
		m__name=t_name;
		m__attrs=t_attrs;
		m__sclass=t_sclass;
		m__ifaces=t_ifaces;
		return this;
	}
	public final c_ClassInfo m_ClassInfo_new2(){
		return this;
	}
	public int p_Init(){
		return 0;
	}
	// Builds the resolved member lists: the superclass's resolved members followed by this class's own.
	public final int p_InitR(){
		if(m__sclass!=null){
			// Superclass entries are seeded first and own entries are pushed after them. No
			// filtering by name happens here.
			c_Stack t_consts=new c_Stack().m_Stack_new2(m__sclass.m__rconsts);
			c_ConstInfo[] t_=m__consts;
			int t_2=0;
			while(t_2<bb_std_lang.length(t_)){
				c_ConstInfo t_t=t_[t_2];
				t_2=t_2+1;
				t_consts.p_Push(t_t);
			}
			m__rconsts=t_consts.p_ToArray();
			c_Stack2 t_fields=new c_Stack2().m_Stack_new2(m__sclass.m__rfields);
			c_FieldInfo[] t_3=m__fields;
			int t_4=0;
			while(t_4<bb_std_lang.length(t_3)){
				c_FieldInfo t_t2=t_3[t_4];
				t_4=t_4+1;
				t_fields.p_Push4(t_t2);
			}
			m__rfields=t_fields.p_ToArray();
			c_Stack3 t_globals=new c_Stack3().m_Stack_new2(m__sclass.m__rglobals);
			c_GlobalInfo[] t_5=m__globals;
			int t_6=0;
			while(t_6<bb_std_lang.length(t_5)){
				c_GlobalInfo t_t3=t_5[t_6];
				t_6=t_6+1;
				t_globals.p_Push7(t_t3);
			}
			m__rglobals=t_globals.p_ToArray();
			c_Stack4 t_methods=new c_Stack4().m_Stack_new2(m__sclass.m__rmethods);
			c_MethodInfo[] t_7=m__methods;
			int t_8=0;
			while(t_8<bb_std_lang.length(t_7)){
				c_MethodInfo t_t4=t_7[t_8];
				t_8=t_8+1;
				t_methods.p_Push10(t_t4);
			}
			m__rmethods=t_methods.p_ToArray();
			c_Stack5 t_functions=new c_Stack5().m_Stack_new2(m__sclass.m__rfunctions);
			c_FunctionInfo[] t_9=m__functions;
			int t_10=0;
			while(t_10<bb_std_lang.length(t_9)){
				c_FunctionInfo t_t5=t_9[t_10];
				t_10=t_10+1;
				t_functions.p_Push13(t_t5);
			}
			m__rfunctions=t_functions.p_ToArray();
		}else{
			// A root class shares its own array objects as the resolved lists.
			m__rconsts=m__consts;
			m__rfields=m__fields;
			m__rglobals=m__globals;
			m__rmethods=m__methods;
			m__rfunctions=m__functions;
		}
		return 0;
	}
}
