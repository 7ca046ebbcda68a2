/*
 * Checks GLRenderer against a GL10 that only records calls: a new renderer takes size, speed and
 * theme from the saved preferences, and a frame places and turns the cube in order, draws its six
 * faces and then advances the angles.
 */
package naveen.JesusCube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GLRendererTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final List<String> calls = new ArrayList<>();
	private ByteBuffer texture;
	private FloatBuffer vertices;
	/** Records each call by name and arguments, and keeps the texture pixels and cube corners. */
	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] {GL10.class}, (proxy, method, args) -> {
				// In glTexImage2D the pixel buffer is the ninth argument, and in glVertexPointer
				// the buffer is the fourth.
				if (method.getName().equals("glTexImage2D")) texture = (ByteBuffer) args[8];
				if (method.getName().equals("glVertexPointer")) vertices = (FloatBuffer) args[3];
				// Arrays.toString gives entries such as glTranslatef[0.0, 0.0, -4.0], which the
				// frame test looks up.
				calls.add(method.getName() + Arrays.toString(args));
				return null;
			});

	@Test
	public void newRendererPicksUpSavedSizeSpeedAndTheme() {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putInt("size", 5).putInt("speed", 3).putInt("background", 3).commit();
		// Size 5 gives GLCube(6), so the half edge is 2/6 and the first corner is -2/6; speed 3
		// gives (11 - 3) * 100 = 800.
		GLRenderer renderer = new GLRenderer(context);

		assertEquals(800, renderer.speed);
		renderer.cube.draw(gl);
		assertEquals(-2f / 6, vertices.get(0), 1e-6);
		renderer.onSurfaceCreated(gl, null);
		// ByteBuffer equality compares the remaining bytes, so both buffers must be at position 0:
		// the renderer resets its buffer and pixels rewinds its own.
		assertEquals(pixels(R.drawable.bgp4), texture);
		assertNotEquals(pixels(R.drawable.bgp1), texture);
	}

	private ByteBuffer pixels(int drawable) {
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawable);
		ByteBuffer pixels = ByteBuffer.allocateDirect(bitmap.getByteCount());
		bitmap.copyPixelsToBuffer(pixels);
		return pixels.rewind();
	}

	@Test
	public void drawFramePlacesAndTurnsTheCubeThenMovesTheAngles() {
		GLRenderer renderer = new GLRenderer(context);
		renderer.z = -4;
		renderer.angleX = 10;
		renderer.angleY = 20;
		renderer.speedX = 1;
		renderer.speedY = 2;

		renderer.onDrawFrame(gl);

		int translate = calls.indexOf("glTranslatef[0.0, 0.0, -4.0]");
		int turnX = calls.indexOf("glRotatef[10.0, 1.0, 0.0, 0.0]");
		int turnY = calls.indexOf("glRotatef[20.0, 0.0, 1.0, 0.0]");
		// The spin rotation has a time-based angle about (1, 1, 0), so only the translate and the
		// two drag rotations are matched, in that order.
		assertTrue(calls.toString(), translate >= 0 && turnX > translate && turnY > turnX);
		assertEquals(6, calls.stream().filter(c -> c.startsWith("glDrawArrays")).count());
		// The speeds are added after drawing: 10 + 1 and 20 + 2.
		assertEquals(11, renderer.angleX, 0);
		assertEquals(22, renderer.angleY, 0);
	}
}
