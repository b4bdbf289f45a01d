// Stand-in for the SVG parser the app bundles under the obfuscated name s.c2_2 (used by BindingAdapters.setLivingInIcon): reads the stream, reports no size, and renders an empty picture of the requested size.
package s;

import android.graphics.Picture;

import java.io.IOException;
import java.io.InputStream;

public class c2_2 {
    /** The parsed document; set by z. */
    public Document Bkjhu78MJH;

    public void z(InputStream in) throws IOException {
        byte[] buffer = new byte[4096];
        while (in.read(buffer) != -1) { }
        Bkjhu78MJH = new Document();
    }

    public static class Document {
        /** The root element. */
        public final Root Bkjhu78MJH = new Root();

        /** Renders the document into a picture of the given size. */
        public Picture GHYrdtr3TY(int width, int height) {
            Picture picture = new Picture();
            picture.beginRecording(width, height);
            picture.endRecording();
            return picture;
        }
    }

    public static class Root {
        /** viewBox, width and height; null when absent. */
        public Box i;
        public Length l;
        public Length m;
    }

    public static class Length {
        /** The unit; 9 is a percentage. */
        public int b;
        public float value;

        /** The length in pixels at the given dpi. */
        public float Bkjhu78MJH(float dpi) {
            return value;
        }
    }

    public static class Box {
        /** Width and height. */
        public float GHYrdtr3TY;
        public float hj6876bvUV;
    }
}
