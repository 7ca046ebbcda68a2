/*
 * Hosts a GL cube view inside the layout and lets the user rotate it by dragging, change its size
 * and speed through seek-bar dialogs, toggle touch rotation, and open the theme screen. The size
 * and speed dialogs both write the static Seekbar_valueInt, then call update() or speed(), which
 * turn that value into a new GLCube or a renderer speed. Choices persist in default
 * SharedPreferences under "touch", "size" and "speed". The touch flag is read in onCreate, flipped
 * by the status button, and checked on every drag.
 */
package naveen.JesusCube;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Spinner;

@SuppressLint("Recycle")
@SuppressWarnings("deprecation")
public class MainActivityS extends Activity {

	public GLSurfaceView mGLSurfaceView;
	GLRenderer mRenderer;
	RelativeLayout cubelayout;
	float mPreviousX;
	float mPreviousY;
	Button status;
	private SeekBar mSeekBar;
	/**
	 * Shared by both dialogs: it holds the position of whichever bar moved last, not a speed in
	 * particular.
	 */
	public static int Seekbar_valueInt = 10;		//default speed
	/**
	 * Converts pixels of drag into angle added to the renderer: 80 pixels of movement adds 45.
	 */
	private final float TOUCH_SCALE_FACTOR = 45.0f / 80;
	Context cont = this;
	Spinner spin;
	/**
	 * Mirrors the "touch" preference; while false, drags still update the last position but leave
	 * the angles alone.
	 */
	boolean touch = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);//Remove title bar
		setContentView(R.layout.activity_mainss);

		this.cubelayout = findViewById(R.id.cude_layout);
		this.mGLSurfaceView = new GLSurfaceView(this);
		this.mRenderer = new GLRenderer(this);
		// Places the GL surface above the window's other views; the next two lines ask for 8-bit
		// RGBA colour with a 16-bit depth buffer so the surface has an alpha channel.
		mGLSurfaceView.setZOrderOnTop(true);
		mGLSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
		mGLSurfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);

		// The EGL configuration calls above must come before setRenderer, which GLSurfaceView
		// accepts only once.
		mGLSurfaceView.setRenderer(mRenderer);
		cubelayout.addView(mGLSurfaceView);

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);          	//get from preferences
		status = findViewById(R.id.touch);

		// True, which is also the default when unset, means touch rotation is on, so the button
		// shows the drawable that offers to turn it off.
		if ((prefs.getBoolean("touch", true))) status.setBackgroundResource(R.drawable.touchdisable);
		else status.setBackgroundResource(R.drawable.touchenable);

		touch = (prefs.getBoolean("touch", true));

		status.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
				SharedPreferences.Editor editor = prefs.edit();
				// Toggles from the stored preference rather than the field, commits synchronously,
				// then sets the field so the next drag sees the new state; MyWallpaperService
				// listens for the same key.
				if ((prefs.getBoolean("touch", true))) {
					status.setBackgroundResource(R.drawable.touchenable);
					editor.putBoolean("touch", false);
					editor.commit();
					touch = false;
				} else {
					status.setBackgroundResource(R.drawable.touchdisable);
					editor.putBoolean("touch", true);
					editor.commit();
					touch = true;
				}
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// GLSurfaceView must be told of pause and resume so its render thread stops and its GL
		// context is rebuilt.
		mGLSurfaceView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLSurfaceView.onResume();
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		float x = e.getX();
		float y = e.getY();
		switch (e.getAction()) {
			case MotionEvent.ACTION_MOVE:

				// Horizontal drag feeds angleX and vertical drag angleY; moving 40 px right adds
				// 22.5 to angleX.
				float dx = x - mPreviousX;
				float dy = y - mPreviousY;

				if (touch) {
					mRenderer.angleX += dx * TOUCH_SCALE_FACTOR;
					mRenderer.angleY += dy * TOUCH_SCALE_FACTOR;
					mGLSurfaceView.requestRender();
				}
		}
		// Runs on every event, including ACTION_DOWN, so a gesture's first move is measured from
		// where the finger landed, not from the previous gesture.
		mPreviousX = x;
		mPreviousY = y;
		return true;
	}

	public void dialogSeekbar(int id) {                                                                                 // dialog for size controller
		final Dialog dialog = new Dialog(this, R.style.Transparent);
		dialog.setContentView(R.layout.custom_seekbar_screen);
		mSeekBar = dialog.findViewById(id);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);          	//get from preferences
		// Progress is restored before the listener is attached, so loading the saved size (9 when
		// none) does not call update().
		mSeekBar.setProgress(prefs.getInt("size", 9));

		if (id == R.id.SeekBar01) {
			mSeekBar.setVisibility(View.VISIBLE);
			Log.i("seekbar1", "one is active");
			dialog.setTitle("Speed Controller");
		}

		// Listeners are attached only for SeekBar01, the id size() passes; any other id gives a
		// bar that changes nothing.
		if (id == R.id.SeekBar01) {
			mSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				public void onStopTrackingTouch(SeekBar seekBar) {
					// Release saves the size. onProgressChanged stores each progress in
					// Seekbar_valueInt before update(), so the cube follows this bar.
					Seekbar_valueInt = mSeekBar.getProgress();
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
					SharedPreferences.Editor editor = prefs.edit();

					editor.putInt("size", Seekbar_valueInt);
					editor.commit();

					// Any exception from update() is dropped here and in onProgressChanged.
					try {
						update();
					} catch (Exception e) {

					}
				}

				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					Seekbar_valueInt = progress;
					try {
						update();
					} catch (Exception e) {

					}
				}
			});
		}
		Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
		dialogButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	public void dialogSpedbar(int id) {                                                                                 // dialog for speed controller
		final Dialog dialog = new Dialog(this, R.style.Transparent);
		dialog.setContentView(R.layout.custom_seekbar_screen_speed);
		mSeekBar = dialog.findViewById(id);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);          	//get from preferences
		// Same flow as dialogSeekbar, but stored under "speed" and applied through speed().
		mSeekBar.setProgress(prefs.getInt("speed", 9));

		if (id == R.id.SeekBar01) {
			mSeekBar.setVisibility(View.VISIBLE);
			Log.i("seekbar1", "one is active");
			dialog.setTitle("Speed Controller");
		}

		if (id == R.id.SeekBar01) {
			mSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
				public void onStopTrackingTouch(SeekBar seekBar) {
					Seekbar_valueInt = mSeekBar.getProgress();
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
					SharedPreferences.Editor editor = prefs.edit();

					editor.putInt("speed", Seekbar_valueInt);
					editor.commit();

					try {
						speed();
					} catch (Exception e) {

					}
				}

				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					Seekbar_valueInt = progress;
					try {
						speed();
					} catch (Exception e) {

					}
				}
			});
		}
		Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
		dialogButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * theme() and touch() both open the theme grid.
	 */
	public void theme(View v) {
		Intent intent = new Intent(this, MainActivityT.class);
		startActivity(intent);
	}

	public void speed(View v) {
		dialogSpedbar(R.id.SeekBar01);      			// speed controller dialog
	}

	public void touch(View v) {
		Intent intent = new Intent(this, MainActivityT.class);
		startActivity(intent);
	}

	public void size(View v) {
		dialogSeekbar(R.id.SeekBar01);      			// size controller dialog
	}

	public void speed() {
		// Inverts the bar: position 9 gives (11 - 9) * 100 = 200, position 1 gives 1000.
		mRenderer.speed = (11 - Seekbar_valueInt) * 100;
	}

	public void update() {
		// Replaces the renderer's cube with one built from the inverted value; bar position 9
		// gives GLCube(2).
		mRenderer.cube = new GLCube(11 - Seekbar_valueInt);
	}
}
