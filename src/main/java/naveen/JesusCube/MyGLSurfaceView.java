/*
 * GL view with its own renderer, where D-pad key releases change the renderer's spin speeds, Z and
 * A move it along z, and drags add to its rotation angles.
 */
package naveen.JesusCube;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;

@SuppressLint({"ClickableViewAccessibility", "ViewConstructor"})
public class MyGLSurfaceView extends GLSurfaceView {
	GLRenderer renderer;
	private float previousX;
	private float previousY;
	private final float TOUCH_SCALE_FACTOR = 45.0f / 80;

	public MyGLSurfaceView(Context context) {
		super(context);

		this.renderer = new GLRenderer(context);
		setRenderer(renderer);
		// Focus is needed for key events to reach onKeyUp.
		requestFocus();
		setFocusableInTouchMode(true);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {

		switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				// Each release changes a spin speed by 0.1; Z and A change z by 0.2 either way,
				// and other keys go to the base view.
				renderer.speedY += 0.1f;
				break;
			case KeyEvent.KEYCODE_DPAD_LEFT:
				renderer.speedY -= 0.1f;
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				renderer.speedX += 0.1f;
				break;
			case KeyEvent.KEYCODE_DPAD_UP:
				renderer.speedX -= 0.1f;
				break;
			case KeyEvent.KEYCODE_Z:
				renderer.z += 2.0f * 0.1f;
				break;
			case KeyEvent.KEYCODE_A:
				renderer.z -= 2.0f * 0.1f;
				break;
			default:
				return super.onKeyUp(keyCode, event);
		}

		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		float x = e.getX();
		float y = e.getY();
		switch (e.getAction()) {
			case MotionEvent.ACTION_MOVE:
				float dx = x - previousX;
				float dy = y - previousY;
				// Vertical drag turns angleX and horizontal drag turns angleY; 80 px of drag adds
				// 45.
				renderer.angleX += dy * TOUCH_SCALE_FACTOR;
				renderer.angleY += dx * TOUCH_SCALE_FACTOR;
		}
		previousX = x;
		previousY = y;
		return true;
	}
}
