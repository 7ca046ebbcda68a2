/*
 * Checks the theme screen: its grid lists the theme pictures, tapping one saves its index, speaks,
 * toasts and opens the live wallpaper preview, back finishes, and a banner below the grid reports
 * its load failure in a toast.
 */
package naveen.JesusCube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThemeScreenTest {
	private final MainActivityT themes = Robolectric.setupActivity(MainActivityT.class);
	private final GridView grid = themes.findViewById(R.id.gridview);

	@Test
	public void gridShowsTheTwentyEightThemePictures() {
		assertEquals(28, grid.getAdapter().getCount());
		// Position 27 is the last of 28 and is expected to show bg28.
		View last = grid.getAdapter().getView(27, null, grid);
		assertEquals(R.drawable.bg28,
				shadowOf(((ImageView) last.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void tapSavesSpeaksToastsAndOpensThePreview() {
		// Item 5 is clicked with its own view; the saved background index is the position itself.
		grid.performItemClick(grid.getAdapter().getView(5, null, grid), 5, 0);

		assertEquals(5, PreferenceManager.getDefaultSharedPreferences(themes).getInt("background", 0));
		assertEquals("Selected Theme Applies", shadowOf(themes.textToSpeech).getLastSpokenText());
		assertEquals("Theme Selected", ShadowToast.getTextOfLatestToast());
		Intent preview = shadowOf(themes).getNextStartedActivity();
		assertEquals(new ComponentName(themes, MyWallpaperService.class),
				preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
	}

	@Test
	public void backFinishes() {
		// The key-down alone is enough to finish this screen.
		themes.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(themes.isFinishing());
	}

	@Test
	public void bannerLoadsBelowTheGridAndToastsItsFailure() {
		LinearLayout root = themes.findViewById(R.id.rootViewGroup);
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
		// The ads library posts the failed load to the main looper, so the toast appears only
		// after idling; 2 is the network error code.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Ad failed to load: 2", ShadowToast.getTextOfLatestToast());
	}
}
