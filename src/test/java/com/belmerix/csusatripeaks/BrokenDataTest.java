/*
 * Checks that a broken data file ends loading with a runtime error carrying the expected message.
 */
package com.belmerix.csusatripeaks;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each case boots its own copy of the program, loaded so that one data file is replaced, and
 * calls the loader of that file.
 */
class BrokenDataTest
{
	@TempDir
	Path data;

	Throwable loadWith(String file,String text,String screen,String loader) throws Exception{
		Files.createDirectories(data.resolve(file).getParent());
		Files.writeString(data.resolve(file),text);
		System.setProperty("tripeaks.saveDir",data.toString());
		URL classes=BBGameHost.class.getProtectionDomain().getCodeSource().getLocation();
		// The written folder comes before the program's classes, so resources looked up through
		// this loader find the test file first; the platform parent keeps these classes and their
		// statics apart from the test's own.
		try(URLClassLoader cl=new URLClassLoader(new URL[]{data.toUri().toURL(),classes},ClassLoader.getPlatformClassLoader())){
			cl.loadClass(BBGameHost.class.getName()).getMethod("boot",boolean.class).invoke(null,true);
			Method get=cl.loadClass(getClass().getPackageName()+"."+screen).getDeclaredMethod("m_GetInstance");
			get.setAccessible(true);
			Object s=get.invoke(null);
			Method load=s.getClass().getDeclaredMethod(loader);
			load.setAccessible(true);
			// Reflective calls wrap what the loader throws, so the cause is the program's own
			// error.
			return assertThrows(InvocationTargetException.class,()->load.invoke(s)).getCause();
		}
	}

	@Test
	void aMalformedLevelsFileStopsTheMapWithAJsonError() throws Exception{
		// The text stops inside an object, so it is not valid JSON.
		Throwable t=loadWith("json/levels.json","{\"levels\":{\"level\":[{\"x\":\"1\",","c_MapScreen","p_LoadLevels");
		assertEquals(RuntimeException.class,t.getClass());
		assertEquals("JsonError loading level levels.json",t.getMessage());
	}

	@Test
	void anEmptyCreditsFileStopsTheCredits() throws Exception{
		// An empty file is expected to fail with the loading error naming its path.
		Throwable t=loadWith("json/credits.json","","c_CreditScreen","p_LoadJson");
		assertEquals("Error loading json file: json/credits.json",t.getMessage());
	}
}
