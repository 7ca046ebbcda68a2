/*
 * Shows a GL surface view drawn by GLRenderer inside the cube layout, with buttons that set the
 * live wallpaper, share, rate and open other screens, and a promotion dialog whenever Back is
 * pressed. At creation it queues background tasks that fetch five one-line text links into link1
 * to link5 and five images into bitmap1 to bitmap5. Those fields are the shared state: the Back
 * dialog reads them when it is built, so it shows only what has arrived by then. Store pages open
 * through openplay. The settings and floating window buttons start their screens from a callback
 * given to Ad_class.showInterstitial.
 */
package naveen.JesusCube;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.DialogInterface.OnShowListener;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class MainActivityH extends Activity {

	/**
	 * Created in onCreate; onPause and onResume forward to it so the GL thread stops and restarts
	 * with the activity.
	 */
	public GLSurfaceView mGLSurfaceView;
	RelativeLayout cubelayout;
	float mPreviousX;
	float mPreviousY;
	AdView mAdView;
	GLRenderer mRenderer;
	/**
	 * The Back dialog sets this to 11 from both exit buttons and back to 0 from cancel.
	 */
	int tru = 0;
	int load = 0;
	int possition = 0;
	/**
	 * Each is filled by the matching DownloadImage task on the main thread. bitmap5 is shown on
	 * any tile whose link names this app.
	 */
	Bitmap bitmap1, bitmap2, bitmap3, bitmap4, bitmap5;
	ProgressDialog mProgressDialog1, mProgressDialog2, mProgressDialog3,
			mProgressDialog4, mProgressDialog5;
	private final float TOUCH_SCALE_FACTOR = 360.0f / 640;
	/**
	 * Each starts as the one-character "h". That is six characters or fewer, so until a fetch
	 * replaces it a tile click opens its fixed default package. It also never equals the package
	 * name, so no tile swaps to bitmap5.
	 */
	String link1 = "h", link2 = "h", link3 = "h", link4 = "h", link5="h";
	/**
	 * Fetched in onCreate, in order, into bitmap1 to bitmap5.
	 */
	String URL1 = "http://apps.example/one.jpg";
	String URL2 = "http://apps.example/two.jpg";
	String URL3 = "http://apps.example/three.jpg";
	String URL4 = "http://apps.example/four.jpg";
	String URL5 = "http://apps.example/five.jpg";

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, because the platform refuses window features once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_main5d);
		FrameLayout frameLayout = findViewById(R.id.native_frame);
		// Hands the native_frame container to Ad_class before the GL view is built.
		Ad_class.refreshAd(frameLayout, MainActivityH.this);

		// An exception while building the GL view is ignored, and the download tasks below are
		// still queued.
		try {
			// setup layout
			cubelayout = findViewById(R.id.cude_layout);
			mGLSurfaceView = new GLSurfaceView(this);
			mRenderer = new GLRenderer(this);

			// Places the GL surface above the window. With the alpha bits asked for below and the
			// RGBA_8888 format, pixels the renderer leaves transparent show the layout behind.
			mGLSurfaceView.setZOrderOnTop(true);
			// Requests 8 bits each for red, green, blue and alpha, a 16-bit depth buffer and no
			// stencil buffer.
			mGLSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
			mGLSurfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
			// The config chooser has to be set before setRenderer, and setRenderer has to run
			// before the view is attached by addView.
			mGLSurfaceView.setRenderer(mRenderer);

			cubelayout.addView(mGLSurfaceView);

		} catch (Exception e) {

		}

		// Each start is wrapped on its own so one failing task does not stop the rest from being
		// queued. On current Android versions AsyncTask.execute runs tasks one at a time in start
		// order, so the link texts (4, 3, 2, 1, 5) are fetched before any tile image.
		try {
			startDownload4();
		} catch (Exception e) {

		}
		try {
			startDownload3();
		} catch (Exception e) {

		}
		try {
			startDownload2();
		} catch (Exception e) {

		}
		try {
			startDownload1();
		} catch (Exception e) {

		}
		try {
			startDownload5();
		} catch (Exception e) {

		}
		try {
			// Each image has its own task class, so each can write its own bitmap field and
			// progress dialog.
			new DownloadImage().execute(URL1);
		} catch (Exception e) {

		}
		try {
			new DownloadImage2().execute(URL2);
		} catch (Exception e) {

		}
		try {
			new DownloadImage3().execute(URL3);
		} catch (Exception e) {

		}
		try {
			new DownloadImage4().execute(URL4);
		} catch (Exception e) {

		}
		try {
			new DownloadImage5().execute(URL5);
		} catch (Exception e) {

		}

	}

	/**
	 * Asks the system to preview MyWallpaperService as a live wallpaper. The result of the started
	 * activity is not handled.
	 */
	public void setwall(View v) {
		final Intent intent1 = new Intent();

		try {
			intent1.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			// The component is built from this class's Java package and the service's canonical
			// name, so both classes must sit in the same package.
			intent1.putExtra(
					WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(MainActivityH.class.getPackage().getName(),
							MyWallpaperService.class.getCanonicalName()));

			startActivityForResult(intent1, 0);
		} catch (Exception e) {
			// no live wallpaper preview, fall back to the chooser
			intent1.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			startActivityForResult(intent1, 0);
		}
	}

	/**
	 * GLSurfaceView requires onPause to be forwarded so its render thread stops. Ad_class.loadAd
	 * then runs on every pause.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mGLSurfaceView.onPause();
		Ad_class.loadAd(MainActivityH.this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLSurfaceView.onResume();
	}

	/**
	 * Opens MainActivityS through callSetting, while Floatingwindow below opens SettingsActivityF
	 * through callnext.
	 */
	public void setting(View v) {
		callSetting();		
	}
	public void Floatingwindow(View v) {
		callnext();		
	}

	public void rateit(View v) {
		openplay(getPackageName());
	}

	/**
	 * The text is the prefix, one space, the content, and then the package name with no separator.
	 * With prefix P and content C, the text is "P C" followed directly by the package name.
	 */
	public void shareit(View v) {
		String share_title = getString(R.string.share_title);
		String share_text_prefix = getString(R.string.share_text_prefix);
		String share_text_content = getString(R.string.share_text_content);
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");

		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, share_title);
		sharingIntent.putExtra(Intent.EXTRA_TEXT, share_text_prefix + " "
				+ share_text_content + getPackageName());

		startActivity(Intent.createChooser(sharingIntent,
				getTitle()));
	}

	/**
	 * Only the first attempt is guarded. An exception from the web fallback reaches the caller,
	 * and the tile click handlers catch it.
	 */
	void openplay(String packageName) {

		try {
			// The market scheme opens the package's page in a store app.
			Intent browserIntent1 = new Intent(Intent.ACTION_VIEW);

			browserIntent1.setData(Uri.parse("market://details?id=" + packageName));
			startActivity(browserIntent1);
		} catch (Exception e) {
			// no store app installed, fall back to the web page
			Intent browserIntent1 = new Intent(Intent.ACTION_VIEW);

			browserIntent1.setData(Uri.parse("https://play.google.com/store/apps/details?id="
					+ packageName));
			startActivity(browserIntent1);

		}

	}

	/**
	 * The single-space argument is never read by doInBackground, which uses its own fixed URL.
	 */
	private void startDownload5() {
		new DownloadFileAsync5().execute(" ");
	}

	private void startDownload4() {
		new DownloadFileAsync4().execute(" ");
	}

	private void startDownload3() {
		new DownloadFileAsync3().execute(" ");
	}

	private void startDownload2() {
		new DownloadFileAsync2().execute(" ");
	}

	private void startDownload1() {
		new DownloadFileAsync1().execute(" ");
	}

	/**
	 * Each Back press inflates and shows a new dialog. The method returns false for every key and
	 * never calls super.onKeyDown.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			LayoutInflater li = LayoutInflater.from(MainActivityH.this);
			View promptsView1 = li.inflate(R.layout.exitpage, null);

		
		
			AlertDialog.Builder builder1 = new AlertDialog.Builder(
					MainActivityH.this, R.style.NewDialog);
			builder1.setView(promptsView1);
			builder1.setCancelable(true);

			// The window is taken before show so its attributes can be edited here and applied by
			// setAttributes further down.
			final AlertDialog alertDialog1 = builder1.create();
			Window window = alertDialog1.getWindow(); 
			WindowManager.LayoutParams wlp = window.getAttributes();
			ImageView img1 = promptsView1.findViewById(R.id.lefle11);
			ImageView img2 = promptsView1.findViewById(R.id.lefle12);
			ImageView img3 = promptsView1.findViewById(R.id.lefle13);
			ImageView img4 = promptsView1.findViewById(R.id.lefle14);
			
			// Each tile gets its own bitmap first, and the check after it can replace it with
			// bitmap5. A null bitmap leaves the layout's own image in place.
			if (bitmap4 != null) {
				img4.setImageBitmap(bitmap4);
			}
			// When a tile's link names this app, that tile shows bitmap5 instead. This matches
			// the click handlers, which open link5 in that case.
			if (link4.equals(getPackageName())) {
				if (bitmap5 != null) {
					img4.setImageBitmap(bitmap5);
				}
			}
			if (bitmap3 != null) {
				img3.setImageBitmap(bitmap3);

			}
			if (link3.equals(getPackageName())) {
				if (bitmap5 != null) {
					img3.setImageBitmap(bitmap5);
				}
			}
			if (bitmap2 != null) {
				img2.setImageBitmap(bitmap2);

			}
			if (link2.equals(getPackageName())) {
				if (bitmap5 != null) {
					img2.setImageBitmap(bitmap5);
				}
			}
			if (bitmap1 != null) {
				img1.setImageBitmap(bitmap1);

			}
			if (link1.equals(getPackageName())) {
				if (bitmap5 != null) {
					img1.setImageBitmap(bitmap5);
				}
			}

			// One Animation instance drives all four tiles, so they animate in step.
			Animation animationZoomOut = AnimationUtils.loadAnimation(this, R.anim.somet);
			img1.startAnimation(animationZoomOut);
			img2.startAnimation(animationZoomOut);
			img3.startAnimation(animationZoomOut);
			img4.startAnimation(animationZoomOut);
			ImageView exitButton = promptsView1.findViewById(R.id.exit);
			ImageView cancelButton = promptsView1.findViewById(R.id.cancel);
			ImageView exit4Button = promptsView1.findViewById(R.id.exit4);
			ImageView rateButton = promptsView1.findViewById(R.id.rate);
			// The exit4 and exit buttons do the same thing: they finish the activity and then
			// dismiss the dialog.
			exit4Button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View vis) {

					tru = 11;
					finish();
					alertDialog1.dismiss();
				}
			});

			rateButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View vis) {
					
				}
			});

			exitButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View vis) {
					
					tru = 11;
					finish();
					alertDialog1.dismiss();
				}
			});
			// Cancel only closes the dialog, and the activity keeps running.
			cancelButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View vis) {

					tru = 0;

					alertDialog1.dismiss();
				}
			});

			// Worked example: link1 set to "com.a.b" has seven characters and opens that package's
			// page. Left at "h", the tile opens "example.Transparent". If link1 equals this app's
			// package, link5 opens instead.
			img1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View vis) {

					try {
						// A value longer than six characters counts as a package id. A link naming
						// this app opens link5 instead, so the tile never points back to this app.
						// Anything shorter opens the fixed default.
						if (link1.length() > 6) {
							if (link1.equals(getPackageName())) {
								openplay(link5);
							} else {
								openplay(link1);
							}

						} else {
							openplay("example.Transparent");

						}

					} catch (Exception e) {
					}
					// Runs even when openplay threw, because the catch above is empty.
					alertDialog1.dismiss();

				}
			});
			// Same rule as the first tile, using link2 and its own fallback package.
			img2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View vis) {

					try {
						if (link2.length() > 6) {
							if (link2.equals(getPackageName())) {
								openplay(link5);
							} else {
								openplay(link2);
							}

						} else {
							openplay("example.mycomputerthemefilemanager");

						}

					} catch (Exception e) {
					}
					alertDialog1.dismiss();

				}
			});
			// Same rule as the first tile, using link3.
			img3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View vis) {
					try {
						if (link3.length() > 6) {
							if (link3.equals(getPackageName())) {
								openplay(link5);
							} else {
								openplay(link3);
							}

						} else {
							openplay("example.mypdfscanner");

						}

					} catch (Exception e) {
					}
					alertDialog1.dismiss();

				}
			});
			// Same rule as the first tile, using link4.
			img4.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View vis) {

					try {
						if (link4.length() > 6) {
							if (link4.equals(getPackageName())) {
								openplay(link5);
							} else {
								openplay(link4);
							}

						} else {
							openplay("example.GuitarTouch");

						}

					} catch (Exception e) {
					}
					alertDialog1.dismiss();
				}
			});
			// Clearing the dim flag keeps the screen behind undimmed. Together with the
			// transparent background set below, only the inflated layout is visible.
			wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			wlp.gravity = Gravity.CENTER;
		
			
			alertDialog1.setOnShowListener(new OnShowListener() {
				
				@Override
				public void onShow(DialogInterface arg0) {
					// hide the title divider of the platform dialog
					int dividerId = getResources().getIdentifier("titleDivider", "id", "android");
					View divider = alertDialog1.findViewById(dividerId);
					if (divider != null) {
					    divider.setBackgroundColor(Color.TRANSPARENT);
					}
				}
			});
			// Applied before show so the gravity and dim change take effect when the dialog first
			// appears.
			window.setAttributes(wlp);
			alertDialog1.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			alertDialog1.show();

		}
		return false;
	}

	/**
	 * SettingsActivityF is started only inside the click callback passed to
	 * Ad_class.showInterstitial, not directly.
	 */
	private void callnext() {
		Ad_class.showInterstitial(this, new Ad_class.onLisoner() {
			@Override
			public void click() {
				startActivity(new Intent(MainActivityH.this, SettingsActivityF.class));
			}
		});
	}	
	/**
	 * MainActivityS is likewise started only from the interstitial callback.
	 */
	private void callSetting() {
		Ad_class.showInterstitial(this, new Ad_class.onLisoner() {
			@Override
			public void click() {
				startActivity(new Intent(MainActivityH.this, MainActivityS.class));
			}
		});
	}

	/**
	 * Runs onPreExecute and onPostExecute on the main thread and doInBackground on a worker
	 * thread. The bitmap field is therefore written on the main thread, where the Back dialog
	 * reads it.
	 */
	private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Create a new progress dialog
			mProgressDialog1 = new ProgressDialog(MainActivityH.this);
			// Set the progress dialog message
			mProgressDialog1.setMessage("Loading...");
			// Show the progress dialog
			mProgressDialog1.setIndeterminate(false);
			// Each image task shows its own dialog, so up to five "Loading..." dialogs can be
			// stacked at once.
			mProgressDialog1.show();
		}

		@Override
		protected Bitmap doInBackground(String... urls) {

			// Only the first argument is read.
			String imageURL = urls[0];

			// Stays null when the URL cannot be opened or the data does not decode, since
			// decodeStream returns null for undecodable input and exceptions are only printed.
			Bitmap bitmap = null;
			// Download Image from URL
			try (InputStream input = new URL(imageURL).openStream()) {
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A null result is stored as is, replacing nothing the dialog could use.
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Keep the bitmap for the exit dialog
			bitmap1 = result;
			// Close progress dialog
			mProgressDialog1.dismiss();

		}
	}

	/**
	 * Same as DownloadImage, but it fills bitmap2 and uses mProgressDialog2.
	 */
	private class DownloadImage2 extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Create a new progress dialog
			mProgressDialog2 = new ProgressDialog(MainActivityH.this);
			// Set the progress dialog message
			mProgressDialog2.setMessage("Loading...");
			// Show the progress dialog
			mProgressDialog2.setIndeterminate(false);
			mProgressDialog2.show();
		}

		@Override
		protected Bitmap doInBackground(String... urls) {

			String imageURL = urls[0];

			Bitmap bitmap = null;
			// Download Image from URL
			try (InputStream input = new URL(imageURL).openStream()) {
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Keep the bitmap for the exit dialog
			bitmap2 = result;
			// Close progress dialog
			mProgressDialog2.dismiss();

		}
	}

	/**
	 * Same as DownloadImage, but it fills bitmap3 and uses mProgressDialog3.
	 */
	private class DownloadImage3 extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Create a new progress dialog
			mProgressDialog3 = new ProgressDialog(MainActivityH.this);
			// Set the progress dialog message
			mProgressDialog3.setMessage("Loading...");
			// Show the progress dialog
			mProgressDialog3.setIndeterminate(false);
			mProgressDialog3.show();
		}

		@Override
		protected Bitmap doInBackground(String... urls) {

			String imageURL = urls[0];

			Bitmap bitmap = null;
			// Download Image from URL
			try (InputStream input = new URL(imageURL).openStream()) {
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Keep the bitmap for the exit dialog
			bitmap3 = result;
			// Close progress dialog
			mProgressDialog3.dismiss();

		}
	}

	/**
	 * Same as DownloadImage, but it fills bitmap4 and uses mProgressDialog4.
	 */
	private class DownloadImage4 extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Create a new progress dialog
			mProgressDialog4 = new ProgressDialog(MainActivityH.this);
			// Set the progress dialog message
			mProgressDialog4.setMessage("Loading...");
			// Show the progress dialog
			mProgressDialog4.setIndeterminate(false);
			mProgressDialog4.show();
		}

		@Override
		protected Bitmap doInBackground(String... urls) {

			String imageURL = urls[0];

			Bitmap bitmap = null;
			// Download Image from URL
			try (InputStream input = new URL(imageURL).openStream()) {
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Keep the bitmap for the exit dialog
			bitmap4 = result;
			// Close progress dialog
			mProgressDialog4.dismiss();

		}
	}

	/**
	 * Reads link4.txt line by line into link4, and each line overwrites the previous value. Any
	 * exception ends the read without notice.
	 */
	class DownloadFileAsync4 extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... aurl) {

			try {

				URL url = new URL("http://apps.example/link4.txt");
				try (BufferedReader in = new BufferedReader(new InputStreamReader(
						url.openStream()))) {
					String line;
					while ((line = in.readLine()) != null) {
						// Written from the worker thread. For a two-line body, two toasts appear
						// and link4 keeps the second line.
						link4 = line;
						// a toast needs the main thread, which onProgressUpdate runs on
						publishProgress(line);
					}
				}

			} catch (Exception e) {

			}

			// The return value is unused, and onPostExecute ignores it.
			return null;
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			// Each fetched line is logged under "ANDRO_ASYNC" and shown in a long toast prefixed
			// with "msg msg: ".
			Log.d("ANDRO_ASYNC", progress[0]);
			Toast.makeText(getApplicationContext(), "msg msg: " + progress[0],
					Toast.LENGTH_LONG).show();

		}

		@Override
		protected void onPostExecute(String unused) {

		}
	}

	/**
	 * Same pattern as DownloadFileAsync4, reading link3.txt into link3.
	 */
	class DownloadFileAsync3 extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... aurl) {

			try {

				// Same fixed-host pattern as link4, with its own file name.
				URL url = new URL("http://apps.example/link3.txt");
				try (BufferedReader in = new BufferedReader(new InputStreamReader(
						url.openStream()))) {
					String line;
					while ((line = in.readLine()) != null) {
						// Written from the worker thread, read later on the main thread by the
						// Back dialog.
						link3 = line;
						publishProgress(line);
					}
				}

			} catch (Exception e) {

			}

			return null;
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			Log.d("ANDRO_ASYNC", progress[0]);
			Toast.makeText(getApplicationContext(), "msg msg: " + progress[0],
					Toast.LENGTH_LONG).show();

		}

		@Override
		protected void onPostExecute(String unused) {

		}
	}

	/**
	 * Same pattern, reading link2.txt into link2.
	 */
	class DownloadFileAsync2 extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... aurl) {

			try {

				// Same fixed-host pattern, with its own file name.
				URL url = new URL("http://apps.example/link2.txt");
				try (BufferedReader in = new BufferedReader(new InputStreamReader(
						url.openStream()))) {
					String line;
					while ((line = in.readLine()) != null) {
						// The last line read becomes link2, and a body with no lines leaves "h".
						link2 = line;
						publishProgress(line);
					}
				}

			} catch (Exception e) {

			}

			return null;
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			Log.d("ANDRO_ASYNC", progress[0]);
			Toast.makeText(getApplicationContext(), "msg msg: " + progress[0],
					Toast.LENGTH_LONG).show();

		}

		@Override
		protected void onPostExecute(String unused) {

		}
	}

	/**
	 * Same pattern, reading link1.txt into link1.
	 */
	class DownloadFileAsync1 extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... aurl) {

			try {

				// Same fixed-host pattern, with its own file name.
				URL url = new URL("http://apps.example/link1.txt");
				try (BufferedReader in = new BufferedReader(new InputStreamReader(
						url.openStream()))) {
					String line;
					while ((line = in.readLine()) != null) {
						// The last line read becomes link1, and a body with no lines leaves "h".
						link1 = line;
						publishProgress(line);
					}
				}

			} catch (Exception e) {

			}

			return null;
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			Log.d("ANDRO_ASYNC", progress[0]);
			Toast.makeText(getApplicationContext(), "msg msg: " + progress[0],
					Toast.LENGTH_LONG).show();

		}

		@Override
		protected void onPostExecute(String unused) {

		}
	}


	/**
	 * Same as DownloadImage, but it fills bitmap5, the image for tiles whose link names this app.
	 */
	private class DownloadImage5 extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Create a new progress dialog
			mProgressDialog5 = new ProgressDialog(MainActivityH.this);
			// Set the progress dialog message
			mProgressDialog5.setMessage("Loading...");
			// Show the progress dialog
			mProgressDialog5.setIndeterminate(false);
			mProgressDialog5.show();
		}

		@Override
		protected Bitmap doInBackground(String... urls) {

			String imageURL = urls[0];

			Bitmap bitmap = null;
			// Download Image from URL
			try (InputStream input = new URL(imageURL).openStream()) {
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Keep the bitmap for the exit dialog
			bitmap5 = result;
			// Close progress dialog
			mProgressDialog5.dismiss();

		}
	}

	/**
	 * Same pattern, reading link5.txt into link5, the package a tile opens when its own link names
	 * this app.
	 */
	class DownloadFileAsync5 extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... aurl) {

			try {

				// Same fixed-host pattern, with its own file name.
				URL url = new URL("http://apps.example/link5.txt");
				try (BufferedReader in = new BufferedReader(new InputStreamReader(
						url.openStream()))) {
					String line;
					while ((line = in.readLine()) != null) {
						// The last line read becomes link5. A tile opens it only when its own link
						// equals this app's package, so a tile can open "h" when this fetch fails
						// but the other succeeds.
						link5 = line;
						publishProgress(line);
					}
				}

			} catch (Exception e) {

			}

			return null;
		}

		@Override
		protected void onProgressUpdate(String... progress) {
			// Uses the same log tag and toast text as the other link tasks, so the source file is
			// not shown.
			Log.d("ANDRO_ASYNC", progress[0]);
			Toast.makeText(getApplicationContext(), "msg msg: " + progress[0],
					Toast.LENGTH_LONG).show();

		}

		@Override
		protected void onPostExecute(String unused) {

		}
	}
}
