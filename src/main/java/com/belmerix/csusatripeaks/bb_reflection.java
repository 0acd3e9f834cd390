/*
 * Holds a registry of fourteen class descriptors and twelve function descriptors, filled by
 * g___init, plus a name lookup that is built on the first g_GetClass call. g___init must run
 * before either lookup, because g_GetClass reads g__classes and g_GetClass2 calls through
 * g__getClass, and both are unset until then. The name map is built only once, so later changes to
 * g__classes never reach it.
 */
package com.belmerix.csusatripeaks;

class bb_reflection
{
	static int g__init;
	static c__GetClass g__getClass;
	static c_ClassInfo g__boolClass;
	static c_ClassInfo g__intClass;
	static c_ClassInfo g__floatClass;
	static c_ClassInfo g__stringClass;
	static c_ClassInfo g__unknownClass;
	static c_ClassInfo[] g__classes;
	static c_FunctionInfo[] g__functions;
	static c_StringMap g__classesMap;
	static public c_ClassInfo g_GetClass(String t_name){
		// On the first call, each class is stored under its full name and, when that name has a
		// dot, also under the part after the last dot.
		if(g__classesMap==null){
			g__classesMap=(new c_StringMap()).m_StringMap_new();
			c_ClassInfo[] t_=g__classes;
			int t_2=0;
			while(t_2<bb_std_lang.length(t_)){
				c_ClassInfo t_c=t_[t_2];
				t_2=t_2+1;
				String t_name2=t_c.p_Name();
				g__classesMap.p_Set(t_name2,t_c);
				int t_i=t_name2.lastIndexOf(".");
				if(t_i!=-1){
					t_name2=bb_std_lang.slice(t_name2,t_i+1);
					// A short name shared by two classes, as with a.Foo and b.Foo, maps to null
					// rather than to either class, while the full names still resolve.
					if(g__classesMap.p_Contains(t_name2)){
						g__classesMap.p_Set(t_name2,null);
					}else{
						g__classesMap.p_Set(t_name2,t_c);
					}
				}
			}
		}
		return g__classesMap.p_Get(t_name);
	}
	static public c_ClassInfo g_GetClass2(Object t_obj){
		return g__getClass.p_GetClass(t_obj);
	}
	static public int g___init(){
		g__classes=new c_ClassInfo[14];
		g__classes[0]=(new c_R16()).m_R16_new();
		g__classes[1]=(new c_R17()).m_R17_new();
		g__classes[2]=(new c_R23()).m_R23_new();
		g__classes[3]=(new c_R33()).m_R33_new();
		g__classes[4]=(new c_R43()).m_R43_new();
		g__classes[5]=(new c_R52()).m_R52_new();
		g__classes[6]=(new c_R53()).m_R53_new();
		g__classes[7]=(new c_R66()).m_R66_new();
		g__classes[8]=(new c_R68()).m_R68_new();
		g__classes[9]=(new c_R70()).m_R70_new();
		g__classes[10]=(new c_R72()).m_R72_new();
		g__classes[11]=(new c_R74()).m_R74_new();
		g__classes[12]=(new c_R76()).m_R76_new();
		g__classes[13]=(new c_R78()).m_R78_new();
		// All fourteen descriptors are constructed before any of them runs p_Init.
		g__classes[0].p_Init();
		g__classes[1].p_Init();
		g__classes[2].p_Init();
		g__classes[3].p_Init();
		g__classes[4].p_Init();
		g__classes[5].p_Init();
		g__classes[6].p_Init();
		g__classes[7].p_Init();
		g__classes[8].p_Init();
		g__classes[9].p_Init();
		g__classes[10].p_Init();
		g__classes[11].p_Init();
		g__classes[12].p_Init();
		g__classes[13].p_Init();
		g__functions=new c_FunctionInfo[12];
		g__functions[0]=(new c_R4()).m_R4_new();
		g__functions[1]=(new c_R5()).m_R5_new();
		g__functions[2]=(new c_R6()).m_R6_new();
		g__functions[3]=(new c_R7()).m_R7_new();
		g__functions[4]=(new c_R8()).m_R8_new();
		g__functions[5]=(new c_R9()).m_R9_new();
		g__functions[6]=(new c_R10()).m_R10_new();
		g__functions[7]=(new c_R11()).m_R11_new();
		g__functions[8]=(new c_R12()).m_R12_new();
		g__functions[9]=(new c_R13()).m_R13_new();
		g__functions[10]=(new c_R14()).m_R14_new();
		g__functions[11]=(new c_R15()).m_R15_new();
		// Until this line runs, g_GetClass2 has no delegate to call.
		g__getClass=(new c___GetClass()).m___GetClass_new();
		return 0;
	}
}
