package com.belmerix.csusatripeaks;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Stand-in for the host of Monkey's mojo target (BBGame and the target's launcher): it boots the app, runs its
// frames at 60 per second and shows the 1280x720 picture in a window with mouse, wheel and keys; or, for tests,
// runs frames on demand off-screen with a virtual clock. The data folder is the classpath root.
public class BBGameHost
{
	public static boolean exited;
	static boolean headless;
	static int frames;
	static long started;
	static int updateRate=60;
	public static void main(String[] args){
		SwingUtilities.invokeLater(BBGameHost::Open);
	}
	// Inits the program (bb_.bbInit, bb_.bbMain) and creates the app it made, with no key or button held.
	public static void boot(boolean headless){
		BBGameHost.headless=headless;
		exited=false;
		frames=0;
		started=System.nanoTime();
		Arrays.fill(BBInputDevice.keyDown,false);
		BBInputDevice.EndFrame();
		bb_.bbInit();
		bb_.bbMain();
		bb_app.g__app.p_OnCreate();
	}
	// One frame: the clock moves on (1000/updateRate ms headless), the app updates and renders, the input frame ends.
	public static void frame(){
		frames++;
		bb_app.g__app.p_OnUpdate();
		BBGraphicsDevice.BeginRender();
		bb_app.g__app.p_OnRender();
		BBInputDevice.EndFrame();
	}
	static int Millisecs(){
		return headless?(int)(frames*1000L/updateRate):(int)((System.nanoTime()-started)/1000000);
	}
	static URL DataURL(String path){
		return BBGameHost.class.getResource("/"+path);
	}
	// A text file of the data folder, "" when it is missing.
	static String LoadString(String path){
		URL url=DataURL(path);
		if(url==null) return "";
		try(InputStream in=url.openStream()){
			return new String(in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException e){
			return "";
		}
	}
	static void Open(){
		boot(false);
		JFrame window=new JFrame("TriPeaks");
		JPanel panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics gr){
				gr.drawImage(BBGraphicsDevice.canvas,0,0,getWidth(),getHeight(),null);
			}
		};
		panel.setPreferredSize(new Dimension(1280,720));
		MouseAdapter mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent e){
				mouseMoved(e);
				if(SwingUtilities.isLeftMouseButton(e)) BBInputDevice.setMouseButton(true);
			}
			@Override
			public void mouseReleased(MouseEvent e){
				mouseMoved(e);
				if(SwingUtilities.isLeftMouseButton(e)) BBInputDevice.setMouseButton(false);
			}
			@Override
			public void mouseDragged(MouseEvent e){
				mouseMoved(e);
			}
			@Override
			public void mouseMoved(MouseEvent e){
				BBInputDevice.setMouse(e.getX()*1280/Math.max(panel.getWidth(),1),e.getY()*720/Math.max(panel.getHeight(),1));
			}
			@Override
			public void mouseWheelMoved(MouseWheelEvent e){
				BBInputDevice.wheel((float)-e.getPreciseWheelRotation());
			}
		};
		panel.addMouseListener(mouse);
		panel.addMouseMotionListener(mouse);
		panel.addMouseWheelListener(mouse);
		panel.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent e){
				BBInputDevice.KeyEvent(e.getKeyCode(),true);
			}
			@Override
			public void keyReleased(KeyEvent e){
				BBInputDevice.KeyEvent(e.getKeyCode(),false);
			}
		});
		panel.setFocusable(true);
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.add(panel);
		window.pack();
		window.setLocationRelativeTo(null);
		window.setVisible(true);
		panel.requestFocusInWindow();
		new Timer(1000/updateRate,e->{
			try{
				frame();
			}catch(RuntimeException x){
				x.printStackTrace();
				System.exit(1);
			}
			panel.repaint();
			if(exited){
				window.dispose();
				System.exit(0);
			}
		}).start();
	}
}
