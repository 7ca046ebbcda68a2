/*
 * Live wallpaper that renders the cube with GLRenderer and rotates it by touch while the "touch"
 * preference allows. The service registers itself as a preference listener when it creates an
 * engine, so flipping the toggle in MainActivityS enables or disables rotation at once. Each
 * engine owns a renderer, but the touch flag and the last touch position live on the service and
 * are shared.
 */
package naveen.JesusCube;

import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.opengl.GLSurfaceView;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class MyWallpaperService extends GLWallpaperService implements OnSharedPreferenceChangeListener {
   boolean touch = true;
   private GestureDetector detector;

   @Override
  public Engine onCreateEngine() {
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
      prefs.registerOnSharedPreferenceChangeListener(this);
      // Reads the flag when an engine is created; later changes arrive through
      // onSharedPreferenceChanged.
      touch = prefs.getBoolean("touch", true);
      return new MyEngine();
   }

   @Override
   public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
      if ("touch".equals(key)) touch = prefs.getBoolean(key, true);
   }

   private final float TOUCH_SCALE_FACTOR = 45.0f / 80;
   /**
    * Stored on the service, so every engine it creates shares one last-touch position.
    */
   private float previousX;
   private float previousY;

   class MyEngine extends GLEngine {
      GLRenderer renderer;

      public MyEngine() {
         super();

         this.renderer = new GLRenderer(MyWallpaperService.this);
         setRenderer(renderer);
         // Draws every frame, so angle changes made by touch appear without a render request.
         setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
      }

      @Override
      public void onDestroy() {
         super.onDestroy();
         renderer = null;
      }

      @Override
      public void onTouchEvent(MotionEvent e) {
         // The base engine sees the event first; the position is saved even when touch is off, so
         // re-enabling does not cause a jump.
         super.onTouchEvent(e);
         float x = e.getX();
         float y = e.getY();
         switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
               float dx = x - previousX;
               float dy = y - previousY;
               if (touch) {
                  if (!renderer.equals(null)) {
                     try {
                        renderer.angleX += dy * TOUCH_SCALE_FACTOR;
                        renderer.angleY += dx * TOUCH_SCALE_FACTOR;
                     } catch (Exception e1) {

                     }
                  }
               }
         }
         previousX = x;
         previousY = y;
      }
   }
}
