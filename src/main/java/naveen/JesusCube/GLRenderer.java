package naveen.JesusCube;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the cube textured with the saved theme, at the saved size and spin speed, turned by the
 * drag angles. The settings are read from the default shared preferences with the screens'
 * defaults.
 */
public class GLRenderer implements GLSurfaceView.Renderer {
	public float angleX, angleY;
	public float speedX, speedY;
	public float z = -6.0f;
	/** The cube's own spin: one whole turn every 36 * speed ms. */
	public int speed;
	public GLCube cube;
	private final Context mContext;
	private final int mTheme;

	public GLRenderer(Context context) {
		mContext = context;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		cube = new GLCube(11 - prefs.getInt("size", 9));
		speed = (11 - prefs.getInt("speed", 9)) * 100;
		mTheme = MainActivityT.mImageIds[prefs.getInt("background", 0)];
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Transparent, so the layout behind the surface shows around the cube.
		gl.glClearColor(0f, 0f, 0f, 0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glEnable(GL10.GL_TEXTURE_2D);

		int[] textures = new int[1];
		gl.glGenTextures(1, textures, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		// The theme pictures are drawable-nodpi, so they keep the power-of-two size GL ES 1.x needs.
		Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), mTheme);
		ByteBuffer pixels = ByteBuffer.allocateDirect(bitmap.getByteCount());
		bitmap.copyPixelsToBuffer(pixels);
		pixels.position(0);
		gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, bitmap.getWidth(), bitmap.getHeight(), 0,
				GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixels);
		bitmap.recycle();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		GLU.gluPerspective(gl, 45.0f, (float) width / height, 0.1f, 100.0f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();
		gl.glTranslatef(0, 0, z);
		gl.glRotatef(angleX, 1, 0, 0);
		gl.glRotatef(angleY, 0, 1, 0);
		long period = 36L * speed;
		gl.glRotatef(360.0f * (SystemClock.uptimeMillis() % period) / period, 1, 1, 0);
		cube.draw(gl);
		angleX += speedX;
		angleY += speedY;
	}
}
