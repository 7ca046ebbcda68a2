/*
 * Checks the home screen's promotion fetches by pointing the standard HTTP proxy properties at a
 * local server that serves a folder's files by name. With the full folder the exit dialog's four
 * tiles show the fetched images and open the fetched packages; with a closed port or an empty link
 * file, tiles keep their default image and package.
 */
package naveen.JesusCube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import promo.PromoServer;

/** The home screen's fetches from apps.example, reached through the standard proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
	private HttpServer server;
	@Rule public TemporaryFolder folder = new TemporaryFolder();

	private void proxyTo(int port) {
		// HttpURLConnection sends plain HTTP requests through this proxy, so the local server gets
		// every fetch whatever host the URL names.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	@After
	public void stop() {
		// The closed-port test starts no server, so server can be null here.
		if (server != null) server.stop(0);
	}

	/** Starts the home screen and waits until its last fetch, image five, has ended. */
	private MainActivityH fetched() throws InterruptedException {
		MainActivityH home = Robolectric.setupActivity(MainActivityH.class);
		// Polls at most 400 times 25 ms, about ten seconds, idling the main looper each time so
		// posted results run; it stops once the fifth dialog exists and has been dismissed.
		for (int i = 0; i < 400 && (home.mProgressDialog5 == null || home.mProgressDialog5.isShowing()); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return home;
	}

	private static Bitmap shown(ImageView tile) {
		return ((BitmapDrawable) tile.getDrawable()).getBitmap();
	}

	private static String opened(MainActivityH home, ImageView tile) {
		tile.performClick();
		return shadowOf(home).getNextStartedActivity().getDataString();
	}

	@Test
	public void tilesShowTheFetchedImagesAndOpenTheirLinks() throws Exception {
		server = PromoServer.start(0, new File("stubs/promo/files"));
		proxyTo(server.getAddress().getPort());
		MainActivityH home = fetched();
		ImageView[] tiles = tiles(home);

		assertNotNull(home.bitmap1);
		assertSame(home.bitmap1, shown(tiles[0]));
		assertSame(home.bitmap3, shown(tiles[2]));
		assertEquals("market://details?id=example.promo.one", opened(home, tiles[0]));
		// link2 names this app, so its tile shows image five and opens link5's package.
		assertSame(home.bitmap5, shown(tiles[1]));
		assertSame(home.bitmap4, shown(tiles[3]));
		// Takes the tiles of the dialog a second back press shows before clicking the second tile.
		tiles = tiles(home);
		assertEquals("market://details?id=example.promo.five", opened(home, tiles[1]));
	}

	@Test
	public void withoutTheServerTilesKeepTheirImagesAndDefaults() throws Exception {
		// ServerSocket(0) takes a free port, and closing it at once leaves a port that refuses
		// connections.
		try (ServerSocket closed = new ServerSocket(0)) {
			proxyTo(closed.getLocalPort());
		}
		MainActivityH home = fetched();
		ImageView[] tiles = tiles(home);

		assertEquals(R.drawable.one, shadowOf(tiles[0].getDrawable()).getCreatedFromResId());
		// With no server the first tile is expected to open the store page of its default package.
		assertEquals("market://details?id=example.Transparent", opened(home, tiles[0]));
	}

	@Test
	public void anEmptyLinkFileLeavesItsTileOnTheDefault() throws Exception {
		// Only link4.txt exists, and it is empty; every other request gets a 404 from the server.
		folder.newFile("link4.txt");
		server = PromoServer.start(0, folder.getRoot());
		proxyTo(server.getAddress().getPort());
		MainActivityH home = fetched();
		assertEquals("market://details?id=example.GuitarTouch", opened(home, tiles(home)[3]));
	}

	private static ImageView[] tiles(MainActivityH home) {
		android.app.AlertDialog dialog = HomeScreenTest.pressBack(home);
		return new ImageView[] {dialog.findViewById(R.id.lefle11), dialog.findViewById(R.id.lefle12),
				dialog.findViewById(R.id.lefle13), dialog.findViewById(R.id.lefle14)};
	}
}
