/*
 * Extends the platform data buffer with bulk byte copy, peek and poke, and string reading and
 * writing in utf8 or ascii. Each bulk routine shortens its count so it never runs past the buffer
 * or array end, rather than failing. UTF-8 is encoded and decoded by hand using sequences of up to
 * three bytes, covering 16-bit character values.
 */
package com.belmerix.csusatripeaks;

class c_DataBuffer extends BBDataBuffer{
	public final c_DataBuffer m_DataBuffer_new(int t_length,boolean t_direct){
		// A failed allocation is reported through error.
		if(!_New(t_length,t_direct)) bb_std_lang.error("Allocate DataBuffer failed");
		return this;
	}
	public final c_DataBuffer m_DataBuffer_new2(){
		return this;
	}
	public final void p_CopyBytes(int t_address,c_DataBuffer t_dst,int t_dstAddress,int t_count){
		// The count is clamped to both buffers. From address 90 with count 20 in a 100-byte
		// buffer, only 10 bytes are copied.
		if(t_address+t_count>Length()) t_count=Length()-t_address;
		if(t_dstAddress+t_count>t_dst.Length()) t_count=t_dst.Length()-t_dstAddress;
		// The copy runs forward when the destination starts at or before the source and backward
		// otherwise. This way, overlapping ranges within one buffer never overwrite a byte before
		// it is read.
		if(t_dstAddress<=t_address){
			for(int t_i=0;t_i<t_count;t_i=t_i+1){
				t_dst.PokeByte(t_dstAddress+t_i,PeekByte(t_address+t_i));
			}
		}else{
			for(int t_i2=t_count-1;t_i2>=0;t_i2=t_i2+-1){
				t_dst.PokeByte(t_dstAddress+t_i2,PeekByte(t_address+t_i2));
			}
		}
	}
	public final void p_PeekBytes(int t_address,int[] t_bytes,int t_offset,int t_count){
		if(t_address+t_count>Length()) t_count=Length()-t_address;
		if(t_offset+t_count>bb_std_lang.length(t_bytes)) t_count=bb_std_lang.length(t_bytes)-t_offset;
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			t_bytes[t_offset+t_i]=PeekByte(t_address+t_i);
		}
	}
	public final int[] p_PeekBytes2(int t_address,int t_count){
		if(t_address+t_count>Length()) t_count=Length()-t_address;
		int[] t_t=new int[t_count];
		p_PeekBytes(t_address,t_t,0,t_count);
		return t_t;
	}
	public final String p_PeekString(int t_address,int t_count,String t_encoding){
		if(t_encoding.compareTo("utf8")==0){
			int[] t_bytes=p_PeekBytes2(t_address,t_count);
			int t_i=0;
			int t_e=bb_std_lang.length(t_bytes);
			int t_j=0;
			boolean t_err=false;
			int[] t_t2=new int[t_e];
			while(t_i<t_e){
				// Masking to 0..255 makes the bit tests below treat the byte as unsigned.
				int t_c=t_bytes[t_i] & 255;
				t_i=t_i+1;
				if((t_c & 128)!=0){
					// A lead byte of the form 110xxxxx starts a two-byte sequence. For example,
					// 195 then 169 gives ((195&31)<<6)|(169&63) = 192|41 = 233.
					if((t_c & 224)==192){
						if(t_i>=t_e || (t_bytes[t_i] & 192)!=128){
							t_err=true;
							break;
						}
						t_c=((t_c & 31)<<6) | (t_bytes[t_i] & 63);
						t_i=t_i+1;
					}else{
						if((t_c & 240)==224){
							if(t_i+1>=t_e || (t_bytes[t_i] & 192)!=128 || (t_bytes[t_i+1] & 192)!=128){
								t_err=true;
								break;
							}
							t_c=((t_c & 15)<<12) | ((t_bytes[t_i] & 63)<<6) | (t_bytes[t_i+1] & 63);
							t_i=t_i+2;
						}else{
							t_err=true;
							break;
						}
					}
				}
				t_t2[t_j]=t_c;
				t_j=t_j+1;
			}
			if(t_err){
				// Invalid utf8: fall back to the raw bytes
				return bb_std_lang.fromChars(t_bytes);
			}
			// Multi-byte sequences produce fewer characters than bytes, so the array is trimmed to
			// the j characters decoded.
			if(t_j<t_e){
				t_t2=(int[])bb_std_lang.sliceArray(t_t2,0,t_j);
			}
			return bb_std_lang.fromChars(t_t2);
		}else{
			if(t_encoding.compareTo("ascii")==0){
				int[] t_bytes2=p_PeekBytes2(t_address,t_count);
				// For ascii, each character is just the low 8 bits of its byte.
				for(int t_i2=0;t_i2<bb_std_lang.length(t_bytes2);t_i2=t_i2+1){
					t_bytes2[t_i2]=t_bytes2[t_i2] & 255;
				}
				return bb_std_lang.fromChars(t_bytes2);
			}
		}
		bb_std_lang.error("Invalid string encoding:"+t_encoding);
		return "";
	}
	public final String p_PeekString2(int t_address,String t_encoding){
		// Reads from the address to the end of the buffer.
		return p_PeekString(t_address,Length()-t_address,t_encoding);
	}
	public final void p_PokeBytes(int t_address,int[] t_bytes,int t_offset,int t_count){
		if(t_address+t_count>Length()) t_count=Length()-t_address;
		if(t_offset+t_count>bb_std_lang.length(t_bytes)) t_count=bb_std_lang.length(t_bytes)-t_offset;
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			PokeByte(t_address+t_i,t_bytes[t_offset+t_i]);
		}
	}
	public final int p_PokeString(int t_address,String t_value,String t_encoding){
		if(t_encoding.compareTo("utf8")==0){
			int[] t_src=bb_std_lang.toChars(t_value);
			int t_i=0;
			int t_e=bb_std_lang.length(t_src);
			// Each 16-bit character needs at most three bytes, so three times the length always
			// fits.
			int[] t_dst=new int[t_e*3];
			int t_j=0;
			while(t_i<t_e){
				int t_c=t_src[t_i] & 65535;
				t_i=t_i+1;
				if(t_c<128){
					t_dst[t_j]=t_c;
					t_j=t_j+1;
					continue;
				}
				if(t_c<2048){
					// This is the inverse of the decoder. Character 233 becomes 192|(233>>6) = 195
					// and 128|(233&63) = 169.
					t_dst[t_j]=192 | (t_c>>6);
					t_dst[t_j+1]=128 | (t_c & 63);
					t_j=t_j+2;
					continue;
				}
				t_dst[t_j]=224 | (t_c>>12);
				t_dst[t_j+1]=128 | ((t_c>>6) & 63);
				t_dst[t_j+2]=128 | (t_c & 63);
				t_j=t_j+3;
			}
			p_PokeBytes(t_address,t_dst,0,t_j);
			// Returns the number of bytes encoded, which can exceed what PokeBytes actually wrote
			// if it clamped at the buffer end.
			return t_j;
		}else{
			if(t_encoding.compareTo("ascii")==0){
				// For ascii, each character is poked as one byte, and the string length is
				// returned.
				p_PokeBytes(t_address,bb_std_lang.toChars(t_value),0,t_value.length());
				return t_value.length();
			}
		}
		bb_std_lang.error("Invalid string encoding:"+t_encoding);
		return 0;
	}
};
