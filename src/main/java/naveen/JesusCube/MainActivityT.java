/*
 * Shows a grid of background thumbnails with a banner ad. Tapping one speaks a confirmation,
 * records the index in the static wallpaper_position and the "background" preference, and then
 * opens the system live-wallpaper preview for MyWallpaperService. If that screen cannot be
 * started, it opens the general live-wallpaper chooser instead. The text-to-speech engine is
 * created in onCreate and shut down in onDestroy.
 */
package naveen.JesusCube;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

@SuppressLint("Recycle")
@SuppressWarnings("deprecation")
public class MainActivityT extends Activity {
	public static boolean flag_check = true;
	/**
	 * Index into mImageIds of the last tapped theme, also saved as "background".
	 */
	public static int wallpaper_position;
	/**
	 * 28 drawables; a grid cell's position is its index here.
	 */
	public static Integer[] mImageIds = {
			R.drawable.bgp1, R.drawable.bgp2, R.drawable.bgp3, R.drawable.bgp4, R.drawable.bgp5, R.drawable.bgp6, R.drawable.bgp7, R.drawable.bgp8, R.drawable.bgp9, R.drawable.bgp10, R.drawable.bgp11, R.drawable.bgp12, R.drawable.bgp13, R.drawable.bgp14, R.drawable.bgp15, R.drawable.bg16, R.drawable.bg17, R.drawable.bg18, R.drawable.bg19, R.drawable.bg20, R.drawable.bg21, R.drawable.bg22, R.drawable.bg23, R.drawable.bg24, R.drawable.bg25, R.drawable.bg26, R.drawable.bg27, R.drawable.bg28
	};
	private String[] toppings = {"alligator", "baboon", "bear", "bear polar", "bob cat", "buffalo", "bull", "camel", "capuchin monkey", "cat", "cheetah", "chimpanzee", "chipmonk", "cobra", "cougar", "cow", "coyote", "crocodile", "deer", "dinosaur", "dog", "dolphin", "donkey", "elephant", "elk", "fox", "frogs", "giraffe", "goat", "golden lion tamarin", "gorilla", "guineapig", "hippopotamus", "hoggrunts", "horse", "hyena", "jaguar", "kangaroo", "koala", "kitten", "komodo dragon", "lamb", "lemur", "leopard", "lion", "lioness", "long hern", "lynx", "monkey", "monkey colobus", "monkey howler", "mountain lion", "otter", "panda", "panther", "penguin", "pig", "pony", "prairiedog", "puma", "raccoon", "rat", "rattlesnake", "rhinoceros", "rottweiler dog", "seal", "sheep", "spider monkey", "squirrel", "squirrel monkey", "tiger", "warthog", "whale", "wildebeest", "wolf", "zebra", "", "", "", ""};
	TextToSpeech textToSpeech;
	int tru = 0;
	int position = 0;
	AdView mAdView;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gridlayout);
		// The language is set only when initialisation did not report ERROR.
		textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				if (status != TextToSpeech.ERROR) {
					textToSpeech.setLanguage(Locale.ENGLISH);
				}
			}
		});

		// Set up member variable referencing Google AdView
		mAdView = new AdView(this);
		// The banner is built in code, attached to the root layout at full width, and starts
		// loading at once.
		mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdListener(new ToastAdListener(this));
		LinearLayout parentLayout = findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		parentLayout.addView(mAdView, params);
		mAdView.loadAd(new AdRequest.Builder().build());

		GridView gridView = findViewById(R.id.gridview);
		gridView.setAdapter(new ImageAdapter(this));

		// set a click listener
		gridView.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// QUEUE_FLUSH drops anything still queued, so quick repeated taps speak only the
				// latest phrase.
				textToSpeech.speak("Selected Theme Applies", TextToSpeech.QUEUE_FLUSH, null);
				try {
					wallpaper_position = position;
					flag_check = true;
					Toast.makeText(MainActivityT.this, "Theme Selected", Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
				}
				try {
					// commit() writes synchronously, so the index is stored before setwall() opens
					// the preview.
					SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainActivityT.this.getApplicationContext()).edit();
					editor.putInt("background", wallpaper_position);
					editor.commit();
					setwall();
				} catch (Exception e) {
				}
			}
		});
	}

	public class ImageAdapter extends BaseAdapter {

		private Context mContext;
		private LayoutInflater inflater = null;

		public ImageAdapter(Context c) {
			mContext = c;
			this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			return mImageIds.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		/**
		 * Reuses convertView when the grid offers one and inflates frgridview_item only otherwise;
		 * the image is set on every call because a recycled cell still shows its previous
		 * thumbnail.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View vi = convertView;
			if (vi == null) vi = inflater.inflate(R.layout.frgridview_item, null);

			ImageView image = vi.findViewById(R.id.image);
			image.setImageResource(mImageIds[position]);
			return vi;
		}
	}

	@Override
	public void onDestroy() {
		// Releases the speech engine before the activity is torn down.
		textToSpeech.shutdown();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			tru = 11;
			finish();
		}
		return false;
	}

	public void setwall() {
		Intent intent = new Intent();
		try {
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			// The component names MyWallpaperService within this class's Java package, so the
			// preview opens directly on this app's wallpaper.
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(MainActivityT.class.getPackage().getName(), MyWallpaperService.class.getCanonicalName()));
			startActivityForResult(intent, 0);
		} catch (Exception e) {
			// no live wallpaper preview, fall back to the chooser
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			startActivityForResult(intent, 0);
		}
	}
}
