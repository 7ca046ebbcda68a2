/*
 * Checks the settings screen: the touch button toggles whether drags turn the cube and saves that
 * in the touch preference, the size and speed dialogs save the seekbar value and update the
 * renderer, and theme opens the theme screen.
 */
package naveen.JesusCube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
	private final MainActivityS settings = Robolectric.setupActivity(MainActivityS.class);
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);

	/** An 80-pixel drag to the right. */
	private void drag() {
		settings.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		settings.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 180, 100, 0));
	}

	private int icon() {
		return shadowOf(settings.findViewById(R.id.touch).getBackground()).getCreatedFromResId();
	}

	@Test
	public void dragTurnsTheCubeOnlyWhileTouchIsOn() {
		drag();
		// Here a horizontal drag of 80 turns angleX by 45, with touch on by default.
		assertEquals(45, settings.mRenderer.angleX, 1e-4);
		assertEquals(R.drawable.touchdisable, icon());

		settings.findViewById(R.id.touch).performClick();
		assertFalse(prefs.getBoolean("touch", true));
		assertEquals(R.drawable.touchenable, icon());
		drag();
		// With touch off the second drag leaves the angle at 45.
		assertEquals(45, settings.mRenderer.angleX, 1e-4);

		settings.findViewById(R.id.touch).performClick();
		assertTrue(prefs.getBoolean("touch", false));
		assertEquals(R.drawable.touchdisable, icon());
	}

	/** Moves the open dialog's seekbar to 4 and lets go. */
	private void release() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		SeekBar bar = dialog.findViewById(R.id.SeekBar01);
		bar.setProgress(4);
		// setProgress alone does not report a finished touch, so the listener's
		// onStopTrackingTouch is called by hand with the bar.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		dialog.findViewById(R.id.dialogButtonOK).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void sizeDialogSavesTheSizeAndRebuildsTheCube() {
		GLCube before = settings.mRenderer.cube;
		HomeScreenTest.tap(settings, "size");
		release();
		assertEquals(4, prefs.getInt("size", 0));
		// A new GLCube instance shows the cube was rebuilt for the new size.
		assertNotSame(before, settings.mRenderer.cube);
	}

	@Test
	public void speedDialogSavesTheSpeedAndSetsTheRenderers() {
		HomeScreenTest.tap(settings, "speed");
		release();
		assertEquals(4, prefs.getInt("speed", 0));
		// Speed 4 gives (11 - 4) * 100 = 700.
		assertEquals(700, settings.mRenderer.speed);
	}

	@Test
	public void themeOpensTheThemeScreen() {
		assertEquals(MainActivityT.class.getName(),
				HomeScreenTest.tap(settings, "theme").getComponent().getClassName());
	}
}
