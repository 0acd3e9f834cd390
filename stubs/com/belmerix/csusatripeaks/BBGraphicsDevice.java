package com.belmerix.csusatripeaks;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayDeque;
import javax.imageio.ImageIO;

// Stand-in for mojo's graphics device (the host's renderer): Java2D drawing into a 1280x720 image, which the
// window shows and tests keep off-screen. Colours 0..255 tint images, alpha 0..1, a matrix stack as in mojo.
public class BBGraphicsDevice
{
	public static final BufferedImage canvas=new BufferedImage(1280,720,BufferedImage.TYPE_INT_RGB);
	static final Graphics2D g=canvas.createGraphics();
	static final ArrayDeque<AffineTransform> matrices=new ArrayDeque<AffineTransform>();
	static float red,green,blue,alpha;
	static{
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		BeginRender();
	}
	// As mojo does before each OnRender: no matrix, white, opaque, the default font.
	static void BeginRender(){
		matrices.clear();
		g.setTransform(new AffineTransform());
		SetColor(255,255,255);
		SetAlpha(1);
		SetFontSize(0);
	}
	// An image of the data folder, or null when it is missing.
	static BufferedImage LoadSurface(String path){
		URL url=BBGameHost.DataURL(path);
		try{
			BufferedImage img=url==null?null:ImageIO.read(url);
			if(img==null) return null;
			BufferedImage surf=new BufferedImage(img.getWidth(),img.getHeight(),BufferedImage.TYPE_INT_ARGB);
			Graphics2D t=surf.createGraphics();
			t.drawImage(img,0,0,null);
			t.dispose();
			return surf;
		}catch(IOException e){
			return null;
		}
	}
	static float Unit(float v){
		return Math.max(0,Math.min(1,v));
	}
	static void SetColor(float r,float gr,float b){
		red=r;
		green=gr;
		blue=b;
		g.setColor(new Color(Unit(r/255),Unit(gr/255),Unit(b/255)));
	}
	static void SetAlpha(float a){
		alpha=a;
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,Unit(a)));
	}
	static void Cls(float r,float gr,float b){
		AffineTransform m=g.getTransform();
		Composite c=g.getComposite();
		g.setTransform(new AffineTransform());
		g.setComposite(AlphaComposite.Src);
		g.setColor(new Color(Unit(r/255),Unit(gr/255),Unit(b/255)));
		g.fillRect(0,0,canvas.getWidth(),canvas.getHeight());
		g.setTransform(m);
		g.setComposite(c);
		SetColor(red,green,blue);
	}
	static void DrawRect(float x,float y,float w,float h){
		g.fill(new Rectangle2D.Float(x,y,w,h));
	}
	// The part sx,sy,sw,sh of surf at x,y, tinted by the colour; a discarded (null) surface draws nothing.
	static void DrawSurface(BufferedImage surf,float x,float y,int sx,int sy,int sw,int sh){
		if(surf==null || sw<=0 || sh<=0) return;
		if(red<255 || green<255 || blue<255){
			BufferedImage part=new BufferedImage(sw,sh,BufferedImage.TYPE_INT_ARGB);
			Graphics2D t=part.createGraphics();
			t.drawImage(surf,0,0,sw,sh,sx,sy,sx+sw,sy+sh,null);
			t.dispose();
			new RescaleOp(new float[]{Unit(red/255),Unit(green/255),Unit(blue/255),1},new float[4],null).filter(part,part);
			surf=part;
			sx=0;
			sy=0;
		}
		AffineTransform m=g.getTransform();
		g.translate(x,y);
		g.drawImage(surf,0,0,sw,sh,sx,sy,sx+sw,sy+sh,null);
		g.setTransform(m);
	}
	// x is the left edge less xalign times the width, y the top less yalign times the height.
	static void DrawText(String text,float x,float y,float xalign,float yalign){
		FontMetrics fm=g.getFontMetrics();
		g.drawString(text,x-fm.stringWidth(text)*xalign,y-fm.getHeight()*yalign+fm.getAscent());
	}
	// 0 sets the default size.
	static void SetFontSize(int size){
		g.setFont(new Font(Font.SANS_SERIF,Font.BOLD,size==0?20:size));
	}
	static void PushMatrix(){
		matrices.push(g.getTransform());
	}
	static void PopMatrix(){
		g.setTransform(matrices.pop());
	}
	// Maps x,y to x*ix+y*jx+tx, x*iy+y*jy+ty after the current matrix, as mojo's Transform.
	static void Transform(float ix,float iy,float jx,float jy,float tx,float ty){
		g.transform(new AffineTransform(ix,iy,jx,jy,tx,ty));
	}
}
