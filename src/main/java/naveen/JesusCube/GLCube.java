package naveen.JesusCube;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A cube whose six faces each show the bound texture. A larger n gives a smaller cube: the half
 * edge is 2/n, so GLCube(2) has an edge of 2.
 */
public class GLCube {
	private final FloatBuffer mVertexBuffer;
	private final FloatBuffer mTextureBuffer;

	public GLCube(int n) {
		float h = 2.0f / n;
		// Each face is a triangle strip of four corners, counter-clockwise seen from outside.
		float[] vertices = {
				-h, -h, h, h, -h, h, -h, h, h, h, h, h, // front
				h, -h, -h, -h, -h, -h, h, h, -h, -h, h, -h, // back
				-h, -h, -h, -h, -h, h, -h, h, -h, -h, h, h, // left
				h, -h, h, h, -h, -h, h, h, h, h, h, -h, // right
				-h, h, h, h, h, h, -h, h, -h, h, h, -h, // top
				-h, -h, -h, h, -h, -h, -h, -h, h, h, -h, h, // bottom
		};
		float[] corners = {0, 1, 1, 1, 0, 0, 1, 0};
		float[] texture = new float[6 * 8];
		for (int face = 0; face < 6; face++) {
			System.arraycopy(corners, 0, texture, face * 8, 8);
		}
		mVertexBuffer = toBuffer(vertices);
		mTextureBuffer = toBuffer(texture);
	}

	private static FloatBuffer toBuffer(float[] values) {
		FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		buffer.put(values).position(0);
		return buffer;
	}

	public void draw(GL10 gl) {
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTextureBuffer);
		for (int face = 0; face < 6; face++) {
			gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, face * 4, 4);
		}
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}
}
