package naveen.JesusCube;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperServiceTest {

	/** An 80-pixel drag to the right. */
	private static void drag(MyWallpaperService.MyEngine engine) {
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		engine.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 180, 100, 0));
	}

	@Test
	public void dragsTurnTheCubeUntilTheSettingsScreenTurnsTouchOff() {
		// As the system does once the live wallpaper is picked: create the service, then its engine.
		MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
		MyWallpaperService.MyEngine engine = (MyWallpaperService.MyEngine) service.onCreateEngine();

		drag(engine);
		assertEquals(45, engine.renderer.angleY, 1e-4);

		Robolectric.setupActivity(MainActivityS.class).findViewById(R.id.touch).performClick();
		drag(engine);
		assertEquals(45, engine.renderer.angleY, 1e-4);
		engine.onDestroy();
	}
}
