/*
 * Opens the floating window through the home screen's Floatingwindow button, then checks that its
 * cube view answers keys and drags by changing the renderer's fields, and that back still closes
 * it.
 */
package naveen.JesusCube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {

	@Test
	public void floatingWindowShowsTheCubeThatKeysAndDragsMove() {
		MainActivityH home = Robolectric.setupActivity(MainActivityH.class);
		// The intent the tap starts is the one that builds the window, so this covers the home
		// screen's route into it.
		SettingsActivityF floating = Robolectric.buildActivity(SettingsActivityF.class,
				HomeScreenTest.tap(home, "Floatingwindow")).setup().get();
		MyGLSurfaceView cube = (MyGLSurfaceView) ((ViewGroup) floating.findViewById(android.R.id.content)).getChildAt(0);
		float z = cube.renderer.z;

		// Only key-up events are sent; a right press is expected to set speedY to 0.1, and Z to
		// move the cube 0.2 nearer.
		floating.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
		floating.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_Z));
		assertEquals(0.1f, cube.renderer.speedY, 1e-6);
		assertEquals(z + 0.2f, cube.renderer.z, 1e-6);

		cube.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		cube.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 180, 20, 0));
		// A drag of 80 right and 80 up turns each angle by 45, so each pixel is worth 0.5625
		// degrees here, and upward movement gives a negative angleX.
		assertEquals(-45, cube.renderer.angleX, 1e-4);
		assertEquals(45, cube.renderer.angleY, 1e-4);
	}

	@Test
	public void backStillClosesTheFloatingWindow() {
		SettingsActivityF floating = Robolectric.setupActivity(SettingsActivityF.class);
		floating.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		floating.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(floating.isFinishing());
	}
}
