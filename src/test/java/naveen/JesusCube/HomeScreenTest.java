/*
 * Drives the home screen by tapping its layout buttons and reading the intents they start, and
 * checks the exit dialog that back shows; tap and pressBack are shared with the other screens'
 * tests.
 */
package naveen.JesusCube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	/**
	 * Built per test, since JUnit makes a new instance for each.
	 */
	private final MainActivityH home = Robolectric.setupActivity(MainActivityH.class);

	/** Taps a button of the layout, which calls the method its android:onClick names. */
	static Intent tap(Activity screen, String button) {
		// The button is found by its id's name, so a renamed id leaves findViewById with no view
		// and the click fails.
		screen.findViewById(screen.getResources().getIdentifier(button, "id", screen.getPackageName())).performClick();
		// Returns null when the click started no activity.
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void opensWithTheCubeAndTheAdSlot() {
		ViewGroup cube = home.findViewById(R.id.cude_layout);
		ViewGroup ad = home.findViewById(R.id.native_frame);
		assertTrue(cube.getChildAt(0) instanceof GLSurfaceView);
		// The ad slot is expected to hold the AdView that the ad code adds into native_frame.
		assertTrue(ad.getChildAt(0) instanceof AdView);
	}

	@Test
	public void setwallOpensTheLiveWallpaperPreview() {
		Intent intent = tap(home, "setwall");
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
		assertEquals(new ComponentName(home, MyWallpaperService.class),
				intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
	}

	@Test
	public void settingOpensTheSettingsScreen() {
		assertEquals(MainActivityS.class.getName(), tap(home, "setting").getComponent().getClassName());
	}

	@Test
	public void rateitOpensThisAppsStorePage() {
		assertEquals("market://details?id=naveen.JesusCube", tap(home, "rateit").getDataString());
	}

	@Test
	public void shareitOffersTheShareText() {
		Intent chooser = tap(home, "shareit");
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(home.getString(R.string.share_title), send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The text joins the prefix, a space, the content and the package name, with no space
		// before the package.
		assertEquals(home.getString(R.string.share_text_prefix) + " " + home.getString(R.string.share_text_content)
				+ "naveen.JesusCube", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	static AlertDialog pressBack(MainActivityH home) {
		// Only the key-down is sent; the dialog is expected to show on it, and the latest dialog
		// is taken as that one.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void backShowsTheExitDialogWhoseCancelCloses() {
		AlertDialog dialog = pressBack(home);
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());
		// Cancel only dismisses the dialog; the screen stays open.
		assertFalse(home.isFinishing());
	}

	@Test
	public void exitAndExit4FinishTheScreen() {
		pressBack(home).findViewById(R.id.exit).performClick();
		assertTrue(home.isFinishing());
		// A second home screen is needed because the first is already finishing after exit.
		MainActivityH other = Robolectric.setupActivity(MainActivityH.class);
		pressBack(other).findViewById(R.id.exit4).performClick();
		assertTrue(other.isFinishing());
	}
}
