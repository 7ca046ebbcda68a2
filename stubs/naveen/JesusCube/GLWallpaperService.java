package naveen.JesusCube;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Stand-in for the third-party GLWallpaperService library, which no registry serves: a
 * WallpaperService whose GLEngine runs a GLSurfaceView.Renderer on a GL thread drawing into the
 * wallpaper's own surface. Only the members MyWallpaperService calls are here.
 */
public abstract class GLWallpaperService extends WallpaperService {

	public class GLEngine extends Engine {
		/**
		 * GLSurfaceView's GL thread draws into whatever getHolder() returns, so this view draws on
		 * the engine's surface. Its constructor adds it as a callback of that holder, so it follows
		 * the surface being created, changed and destroyed.
		 */
		private final class EngineSurfaceView extends GLSurfaceView {
			EngineSurfaceView() {
				super(GLWallpaperService.this);
			}

			@Override
			public SurfaceHolder getHolder() {
				return getSurfaceHolder();
			}

			void stop() {
				onDetachedFromWindow();
			}
		}

		private final EngineSurfaceView mView = new EngineSurfaceView();

		public void setRenderer(GLSurfaceView.Renderer renderer) {
			mView.setRenderer(renderer);
		}

		public void setRenderMode(int renderMode) {
			mView.setRenderMode(renderMode);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			if (visible) mView.onResume();
			else mView.onPause();
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			mView.stop();
		}
	}
}
