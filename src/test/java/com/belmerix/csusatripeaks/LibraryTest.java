/*
 * Unit tests of library routines that need no running app: data buffer string encoding, file
 * streams on a temporary file, class lookup by reflection, XML entity unescaping and the math
 * tweens. Each test builds its own objects, except that the reflection test calls
 * bb_reflection.g___init before any lookup.
 */
package com.belmerix.csusatripeaks;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LibraryTest
{
	@Test
	void dataBufferWritesAndReadsUtf8AndAsciiStrings(){
		c_DataBuffer b=new c_DataBuffer().m_DataBuffer_new(16,false);
		// UTF-8 takes two bytes for é, three for € and one for a, so 6 bytes are written: é's lead
		// byte 0xC3 sits at 0 and €'s lead byte 0xE2 at 2.
		assertEquals(6,b.p_PokeString(0,"\u00e9\u20aca","utf8"));
		// PeekByte returns a signed value, so &255 brings the lead bytes back into 0..255.
		assertEquals(0xC3,b.PeekByte(0)&255);
		assertEquals(0xE2,b.PeekByte(2)&255);
		assertEquals("\u00e9\u20aca",b.p_PeekString(0,6,"utf8"));
		// A cut sequence is not decoded: the raw byte comes back.
		String raw=b.p_PeekString(0,1,"utf8");
		assertEquals(1,raw.length());
		assertEquals(0xC3,raw.charAt(0)&255);
		// Ascii writes one byte per char, filling bytes 13 to 15, the last three of the 16.
		assertEquals(3,b.p_PokeString(13,"xyz","ascii"));
		assertEquals("\u00e9",b.p_PeekString(0,2,"utf8"));
		assertEquals("xyz",b.p_PeekString2(13,"ascii"));
		assertEquals("\u00c3\u00a9",b.p_PeekString(0,2,"ascii"));
		// A count that runs past the end is cut at the buffer's length: from offset 14 only two
		// bytes remain.
		assertEquals("yz",b.p_PeekString(14,10,"ascii"));
		// An encoding name such as latin1 is refused with an exception.
		assertThrows(RuntimeException.class,()->b.p_PeekString(0,2,"latin1"));
	}

	@Test
	void fileStreamWritesAppendsAndReadsAFile(@TempDir Path dir){
		String path=dir.resolve("data.bin").toString();
		c_DataBuffer b=new c_DataBuffer().m_DataBuffer_new(8,false);
		b.p_PokeString(0,"abcd","ascii");
		c_FileStream w=new c_FileStream().m_FileStream_new(path,"w");
		assertEquals(4,w.p_Write(b,0,4));
		w.p_Close();
		// The second Close shows that closing an already closed stream does not throw.
		w.p_Close();
		c_FileStream a=c_FileStream.m_Open(path,"a");
		// Mode a appends bytes 1 and 2, bc, after abcd, so the file reads back as six bytes.
		a.p_Write(b,1,2);
		a.p_Close();
		c_FileStream r=c_FileStream.m_Open(path,"r");
		c_DataBuffer in=new c_DataBuffer().m_DataBuffer_new(8,false);
		// Read returns the number of bytes it got, 6, though 8 were asked for.
		assertEquals(6,r.p_Read(in,0,8));
		r.p_Close();
		assertEquals("abcdbc",in.p_PeekString(0,6,"ascii"));
		String missing=dir.resolve("missing").toString();
		// For a missing file m_Open returns null, while the constructor throws.
		assertNull(c_FileStream.m_Open(missing,"r"));
		assertThrows(RuntimeException.class,()->new c_FileStream().m_FileStream_new(missing,"r"));
	}

	@Test
	void reflectionFindsAClassByFullOrShortNameAndByObject(){
		bb_reflection.g___init();
		c_ClassInfo f=bb_reflection.g_GetClass("monkey.boxes.FloatObject");
		assertEquals("monkey.boxes.FloatObject",f.p_Name());
		// A short name finds the same class as the full one, and that class's _sclass points at
		// Object's class.
		assertSame(f,bb_reflection.g_GetClass("FloatObject"));
		assertSame(bb_reflection.g_GetClass("Object"),f.m__sclass);
		assertNull(bb_reflection.g_GetClass("NoSuchClass"));
		assertSame(f,bb_reflection.g_GetClass2(new c_FloatObject().m_FloatObject_new2(1.5f)));
		assertEquals("monkey.boxes.StringObject",bb_reflection.g_GetClass2(new c_StringObject().m_StringObject_new3("s")).p_Name());
		// A JsonError is reported as monkey.lang.Throwable, a plain Java Object as
		// monkey.lang.Object, and null gives a class named ?.
		assertEquals("monkey.lang.Throwable",bb_reflection.g_GetClass2(new c_JsonError().m_JsonError_new("x")).p_Name());
		assertEquals("monkey.lang.Object",bb_reflection.g_GetClass2(new Object()).p_Name());
		assertEquals("?",bb_reflection.g_GetClass2(null).p_Name());
	}

	@Test
	void xmlUnescapeTurnsEntitiesBackIntoCharacters(){
		assertEquals("<a b=\"c\">'&'</a>",bb_xml.g_UnescapeXMLString("&lt;a b=&quot;c&quot;&gt;&apos;&amp;&apos;&lt;/a&gt;"));
		// Unescaping runs only once, so &amp;lt; becomes &lt; and not <.
		assertEquals("&lt;",bb_xml.g_UnescapeXMLString("&amp;lt;"));
		assertEquals("",bb_xml.g_UnescapeXMLString(""));
	}

	@Test
	void tweensRunFromStartToEndAlongTheirCurves(){
		// 0.15625 is the smoothstep value 3t²−2t³ at t=0.25, which is 0.1875−0.03125; with 0 as
		// the second argument, t comes back unchanged.
		assertEquals(0.15625f,bb_math2.g_SmoothStep(0.25f,1),1e-6f);
		assertEquals(0.25f,bb_math2.g_SmoothStep(0.25f,0),1e-6f);
		assertEquals(10.0f,bb_math2.g_TweenSmooth(10,20,0),1e-5f);
		assertEquals(15.0f,bb_math2.g_TweenSmooth(10,20,0.5f),1e-5f);
		assertEquals(20.0f,bb_math2.g_TweenSmooth(10,20,1),1e-5f);
		assertEquals(75.0f,bb_math2.g_TweenDown(0,100,0.5f),1e-4f);
		assertEquals(25.0f,bb_math2.g_TweenUp(0,100,0.5f),1e-4f);
		assertEquals(15.0f,bb_math2.g_LinearTween(10,20,5,10),1e-5f);
		// At 2.5 of 10, 12.5 is 2·0.25² of the 100, the first half of a quadratic ease in and out,
		// and the midpoint lands on 50.
		assertEquals(12.5f,bb_math2.g_QuadTween(0,100,2.5f,10),1e-4f);
		assertEquals(50.0f,bb_math2.g_QuadTween(0,100,5,10),1e-4f);
		assertEquals(100.0f,bb_math2.g_QuadTween(0,100,10,10),1e-4f);
		assertEquals(50.0f,bb_math2.g_QuinticTween(0,100,5,10),1e-4f);
		assertEquals(100.0f,bb_math2.g_QuinticTween(0,100,10,10),1e-4f);
		assertEquals(0.5f,bb_math2.g_Bezier(0,1,0,1,0.5f),1e-6f);
	}
}
