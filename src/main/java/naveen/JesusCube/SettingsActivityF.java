package naveen.JesusCube;

import android.app.Activity;
import android.os.Bundle;

/**
 * The cube in a floating window: a MyGLSurfaceView, in the dialog theme the manifest gives.
 */
public class SettingsActivityF extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new MyGLSurfaceView(this));
	}
}
