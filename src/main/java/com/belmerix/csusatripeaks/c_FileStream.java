/*
 * Wraps a native BBFileStream as a c_Stream. m_OpenStream opens mode "a" as "u" and then seeks to
 * the end; other modes pass through unchanged. m_FileStream_new raises an error if opening fails,
 * while m_Open returns null instead. p_Read and p_Write forward to m__stream, which p_Close sets
 * to null, so they depend on an open stream.
 */
package com.belmerix.csusatripeaks;

class c_FileStream extends c_Stream
{
	BBFileStream m__stream=null;
	public static BBFileStream m_OpenStream(String t_path,String t_mode){
		BBFileStream t_stream=new BBFileStream();
		String t_fmode=t_mode;
		// append mode opens for update, then seeks to the end
		if(t_fmode.compareTo("a")==0){
			t_fmode="u";
		}
		if(!t_stream.Open(t_path,t_fmode)){
			// A failed open gives null rather than a half-opened stream object.
			t_stream=null;
		}else{
			// Tests the caller's t_mode, because t_fmode has already been rewritten to "u".
			if(t_mode.compareTo("a")==0){
				t_stream.Seek(t_stream.Length());
			}
		}
		return t_stream;
	}
	public final c_FileStream m_FileStream_new(String t_path,String t_mode){
		super.m_Stream_new();
		this.m__stream=c_FileStream.m_OpenStream(t_path,t_mode);
		if(this.m__stream==null){
			bb_std_lang.error("Failed to open stream");
		}
		return this;
	}
	public final c_FileStream m_FileStream_new2(BBFileStream t_stream){
		super.m_Stream_new();
		this.m__stream=t_stream;
		return this;
	}
	public final c_FileStream m_FileStream_new3(){
		super.m_Stream_new();
		return this;
	}
	public static c_FileStream m_Open(String t_path,String t_mode){
		BBFileStream t_stream=c_FileStream.m_OpenStream(t_path,t_mode);
		return ((t_stream)!=null)?new c_FileStream().m_FileStream_new2(t_stream):null;
	}
	public final void p_Close(){
		if(this.m__stream!=null){
			this.m__stream.Close();
			this.m__stream=null;
		}
	}
	public final int p_Read(c_DataBuffer t_buffer,int t_offset,int t_count){
		return this.m__stream.Read(t_buffer,t_offset,t_count);
	}
	public final int p_Write(c_DataBuffer t_buffer,int t_offset,int t_count){
		return this.m__stream.Write(t_buffer,t_offset,t_count);
	}
}
