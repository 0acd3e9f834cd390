package com.belmerix.csusatripeaks;

import java.io.IOException;
import java.io.RandomAccessFile;

// Stand-in for BBFileStream of Monkey's Java runtime (brl.filestream): a real file through RandomAccessFile.
class BBFileStream
{
	RandomAccessFile _file;
	// Modes: "r" reads an existing file, "w" creates or empties it, "u" opens it (created if missing) for reading and writing.
	public boolean Open(String path,String mode){
		if(!mode.equals("r") && !mode.equals("w") && !mode.equals("u")) return false;
		try{
			_file=new RandomAccessFile(path,mode.equals("r")?"r":"rw");
			if(mode.equals("w")) _file.setLength(0);
			return true;
		}catch(IOException e){
			return false;
		}
	}
	public void Close(){
		try{
			_file.close();
		}catch(IOException e){
		}
		_file=null;
	}
	public int Length(){
		try{
			return (int)_file.length();
		}catch(IOException e){
			return 0;
		}
	}
	public int Seek(int position){
		try{
			_file.seek(position);
			return (int)_file.getFilePointer();
		}catch(IOException e){
			return 0;
		}
	}
	public int Read(BBDataBuffer buffer,int offset,int count){
		try{
			return Math.max(_file.read(buffer._data,offset,count),0);
		}catch(IOException e){
			return 0;
		}
	}
	public int Write(BBDataBuffer buffer,int offset,int count){
		try{
			_file.write(buffer._data,offset,count);
			return count;
		}catch(IOException e){
			return 0;
		}
	}
}
