package naveen.JesusCube;

import android.app.Activity;
import android.os.Bundle;

/**
 * The cube in a floating window: a MyGLSurfaceView, in the dialog theme the manifest gives.
 */
public class SettingsActivityF extends Activity {
	MyGLSurfaceView mGLSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGLSurfaceView = new MyGLSurfaceView(this);
		setContentView(mGLSurfaceView);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLSurfaceView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLSurfaceView.onResume();
	}
}
