package com.belmerix.csusatripeaks;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

// Stand-in for the host's saved-state store (mojo's SaveState/LoadState): one file, state.txt, in the folder
// named by the system property tripeaks.saveDir (default ~/.csusatripeaks).
public class BBStateStore
{
	public static Path File(){
		return Paths.get(System.getProperty("tripeaks.saveDir",System.getProperty("user.home")+"/.csusatripeaks"),"state.txt");
	}
	public static void SaveState(String state){
		try{
			Files.createDirectories(File().getParent());
			Files.write(File(),state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
	// "" when nothing was saved.
	public static String LoadState(){
		try{
			return new String(Files.readAllBytes(File()),StandardCharsets.UTF_8);
		}catch(IOException e){
			return "";
		}
	}
}
