package com.belmerix.csusatripeaks;

// Stand-in for BBDataBuffer of Monkey's Java runtime (brl.databuffer): the bytes of a data buffer, in a byte array.
class BBDataBuffer
{
	byte[] _data=new byte[0];
	public boolean _New(int length,boolean direct){
		if(length<0) return false;
		_data=new byte[length];
		return true;
	}
	public int Length(){
		return _data.length;
	}
	// Signed, as Monkey's PeekByte is.
	public int PeekByte(int addr){
		return _data[addr];
	}
	public void PokeByte(int addr,int value){
		_data[addr]=(byte)value;
	}
}
