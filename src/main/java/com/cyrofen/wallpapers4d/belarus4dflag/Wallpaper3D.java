/*
 * Live wallpaper service whose engine draws a 3D scene through a renderer and shows a random quote
 * when the wallpaper is tapped. Each onCreateEngine call builds a new renderer and engine; the
 * engine reads the "rajawalisharedprefs" preferences, and loadQuotes supplies the renderer's quote
 * lines.
 */
package com.cyrofen.wallpapers4d.belarus4dflag;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import rajawali.renderer.RajawaliRenderer;
import rajawali.wallpaper.Wallpaper;

public class Wallpaper3D extends Wallpaper {
	private Wallpaper3DRenderer mRenderer;
	private Wallpaper3DEngine mEngine;
	@Override
	public Engine onCreateEngine() {
		mRenderer = new Wallpaper3DRenderer(this);
		// The inner engine calls showQuote on the outer mRenderer field, and each call here
		// replaces it, so taps from an older engine reach the newest renderer.
		mEngine = new Wallpaper3DEngine(getSharedPreferences("rajawalisharedprefs", Context.MODE_PRIVATE), getBaseContext(), mRenderer, false);
		return mEngine;
	}
	
	
	class Wallpaper3DEngine extends Wallpaper.WallpaperEngine
	{
		
		public Wallpaper3DEngine(SharedPreferences shared, Context context, RajawaliRenderer renderer,
				boolean translucent) {
			super(shared,context, renderer, translucent);
		}
		
		@Override
		public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested)
		{
			// Tap is the only command handled; every other action is ignored, and null is returned
			// even when a result is requested.
			if (action.equals(WallpaperManager.COMMAND_TAP)) 
			{
				mRenderer.showQuote();
			}
			
			return null;
		}
    
	}
	
	/**
	 * One list entry per line of the raw resource, blank lines included; any exception stops
	 * reading and returns the lines gathered so far, possibly none.
	 */
	public static ArrayList<String> loadQuotes(Context context)
	{
		ArrayList<String> quotes = new ArrayList<String>();
		try
		{
			InputStream inp = context.getResources().openRawResource(R.raw.quotes);
			BufferedReader br = new BufferedReader(new InputStreamReader(inp));
			String str;
			while ((str = br.readLine()) != null)
			{
				quotes.add(str);
			}
			inp.close();
		}
		catch (Exception ex) 
		{
			
		}
		return quotes;
	}
	
}
