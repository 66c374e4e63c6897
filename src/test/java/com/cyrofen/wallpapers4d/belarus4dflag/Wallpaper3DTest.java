/*
 * Runs Wallpaper3D under Robolectric the way the system would. Each test starts from a created
 * service whose engine already has a surface, then sends it visibility, scroll offsets, surface
 * recreation or tap commands. Frames come from the stub engine's main-looper Handler, so the tests
 * move time forward with idleFor instead of waiting. The renderer's private camera, cube, skybox
 * and rotation animation are read by reflection through field and checked against the manifest
 * entry, the default shared preferences and the raw quotes file.
 */
package com.cyrofen.wallpapers4d.belarus4dflag;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import rajawali.BaseObject3D;
import rajawali.Camera;
import rajawali.math.Number3D;
import rajawali.primitives.Cube;

// Plays Android's part: binds Wallpaper3D and drives its engine.
@RunWith(RobolectricTestRunner.class)
public class Wallpaper3DTest {
	private Wallpaper3D mService;
	private WallpaperService.Engine mEngine;
	private Wallpaper3DRenderer mRenderer;

	@Before
	public void bind() throws Exception {
		mService = Robolectric.buildService(Wallpaper3D.class).create().get();
		mEngine = mService.onCreateEngine();
		// A null holder is enough for the stub engine. The scene is built here, but no frame runs
		// until the engine is made visible.
		mEngine.onSurfaceCreated(null);
		mRenderer = field(mService, "mRenderer");
	}

	@Test
	public void showsSpinningCubeInTurningSkybox() throws Exception {
		ServiceInfo info = mService.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0).serviceInfo;
		// The manifest must declare the service under the Wallpaper3D class name, guard it with
		// BIND_WALLPAPER and point its meta-data at R.xml.wallpaper.
		assertEquals(List.of(Wallpaper3D.class.getName(), Manifest.permission.BIND_WALLPAPER, R.xml.wallpaper),
				List.of(info.name, info.permission, info.metaData.getInt(WallpaperService.SERVICE_META_DATA)));
		// Becoming visible while a surface exists starts the frame loop, which the later idleFor
		// calls advance.
		mEngine.onVisibilityChanged(true);
		// The cube must be the scene's only child, because the skybox is kept apart from the
		// children.
		assertEquals(List.of((Cube) field(mRenderer, "mCube")), field(mRenderer, "mChildren"));
		assertCamera(0, 3, 15);
		// assertRotation normalizes the expected axis. So (3, 1, 6), whose length is about 6.782,
		// must arrive as roughly (0.442, 0.147, 0.885).
		assertRotation(field(mRenderer, "mAnim"), 3, 1, 6);
		BaseObject3D skybox = field(mRenderer, "mSkybox");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		float turned = skybox.getRotY();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// The two readings show that the skybox keeps turning from frame to frame, not just once.
		assertTrue(turned > 0 && skybox.getRotY() > turned);
	}

	@Test
	public void settingsApplyWhenTheSurfaceIsCreatedAgain() throws Exception {
		// Scrolling first lets the test show that the recreated surface keeps the scrolled x and y
		// while it takes z from the new setting.
		mEngine.onOffsetsChanged(1, 0, 0.25f, 0, 0, -250);
		Object first = field(mRenderer, "mAnim");
		// commit writes synchronously, so the values are in place before the surface comes back.
		PreferenceManager.getDefaultSharedPreferences(mService).edit()
				.putInt("camera", 40).putInt("x", 1).putInt("y", 2).putInt("z", 2).commit();
		mEngine.onSurfaceDestroyed(null);
		mEngine.onSurfaceCreated(null);
		assertCamera(10, -20, 40);
		// The animation from the first surface must be cancelled rather than left running beside
		// its replacement.
		assertFalse(this.<Boolean>field(first, "mRunning"));
		assertRotation(field(mRenderer, "mAnim"), 1, 2, 2);
	}

	@Test
	public void scrollingMovesTheCameraOnlyWithAStep() throws Exception {
		mEngine.onOffsetsChanged(0.75f, 0, 0.25f, 0, 0, -250);
		assertCamera(5, -20, 15);
		// Zero steps on both axes leave the camera where it was, even with a large pixel offset.
		mEngine.onOffsetsChanged(0, 0, 0, 0, 0, 900);
		assertCamera(5, -20, 15);
		// A step on either axis is enough. Here the y step of 0.5 also lets x follow the 0.25
		// offset to -5.
		mEngine.onOffsetsChanged(0.25f, 0, 0, 0.5f, 0, 199);
		assertCamera(-5, 10, 15);
	}

	@Test
	public void aTapShowsARandomQuoteWhenThereAreQuotes() throws Exception {
		assertNull(mEngine.onCommand(WallpaperManager.COMMAND_TAP, 0, 0, 0, null, false));
		// The path is resolved against the working directory, so the tests must run from the
		// module folder.
		assertTrue(Files.readAllLines(Paths.get("src/main/res/raw/quotes.txt")).contains(ShadowToast.getTextOfLatestToast()));
		mEngine.onCommand(WallpaperManager.COMMAND_DROP, 0, 0, 0, null, false);
		// System resources lack the app's raw quotes, so this context has no quotes to load.
		ContextWrapper noQuotes = new ContextWrapper(mService) {
			@Override
			public Resources getResources() {
				return Resources.getSystem();
			}
		};
		assertEquals(List.of(), Wallpaper3D.loadQuotes(noQuotes));
		new Wallpaper3DRenderer(noQuotes).showQuote();
		// A count of one means neither the drop nor the quoteless showQuote added a toast to the
		// one from the tap.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	private void assertCamera(float x, float y, float z) throws Exception {
		Number3D position = this.<Camera>field(mRenderer, "mCamera").getPosition();
		// The comparison allows 1e-4 for float rounding.
		assertArrayEquals(new float[] { x, y, z }, new float[] { position.x, position.y, position.z }, 1e-4f);
	}

	private void assertRotation(Object animation, float x, float y, float z) throws Exception {
		Number3D axis = field(animation, "mAxis");
		float length = (float) Math.sqrt(x * x + y * y + z * z);
		assertArrayEquals(new float[] { x / length, y / length, z / length }, new float[] { axis.x, axis.y, axis.z }, 1e-4f);
		assertTrue(this.<Boolean>field(animation, "mRunning"));
		assertSame(field(mRenderer, "mCube"), field(animation, "mTransformable3D"));
	}

	// Reads a field that no getter shows.
	@SuppressWarnings("unchecked")
	private <T> T field(Object object, String name) throws Exception {
		// The loop has no end test, so a name that no class declares ends in a
		// NullPointerException once getSuperclass passes Object. A subclass field hides a
		// same-named field above it.
		for (Class<?> type = object.getClass();; type = type.getSuperclass())
			for (Field field : type.getDeclaredFields())
				if (field.getName().equals(name)) {
					field.setAccessible(true);
					return (T) field.get(object);
				}
	}
}
