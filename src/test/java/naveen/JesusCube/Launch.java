package naveen.JesusCube;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric hosts the app, which opens as a tap on its icon opens it. The launcher
 * activity is resolved from the manifest, started, and each view of its screen is printed with its
 * id name and its words.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void tapIcon() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<?> launcher = Class.forName(intent.getComponent().getClassName());
		View screen = Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), intent)
				.setup().get().getWindow().getDecorView().findViewById(android.R.id.content);
		System.out.println(launcher.getSimpleName() + " shows:");
		print(screen, "");
	}

	private static void print(View view, String indent) {
		String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
		String words = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + " " + id + words);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
