// Stand-in for the SVG parser the app bundles under the obfuscated name s.c2_2 (used by BindingAdapters.setLivingInIcon):
// hands the stream on to AndroidSVG (com.caverock:androidsvg-aar), which gives the document's size, view box and picture.
package s;

import android.graphics.Picture;
import android.graphics.RectF;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class c2_2 {
    /** The parsed document; set by z. */
    public Document Bkjhu78MJH;

    public void z(InputStream in) throws IOException {
        try {
            Bkjhu78MJH = new Document(SVG.getFromInputStream(in));
        } catch (SVGParseException e) {
            throw new IOException(e);
        }
    }

    public static class Document {
        /** The root element. */
        public final Root Bkjhu78MJH;
        private final SVG svg;

        Document(SVG svg) {
            this.svg = svg;
            Bkjhu78MJH = new Root(svg);
        }

        /** Renders the document into a picture of the given size. */
        public Picture GHYrdtr3TY(int width, int height) {
            return svg.renderToPicture(width, height);
        }
    }

    public static class Root {
        /** viewBox, width and height; null when absent (AndroidSVG gives no size for a percentage either). */
        public Box i;
        public Length l;
        public Length m;

        Root(SVG svg) {
            RectF box = svg.getDocumentViewBox();
            if (box != null) i = new Box(box.width(), box.height());
            if (svg.getDocumentWidth() >= 0) l = new Length(svg, true);
            if (svg.getDocumentHeight() >= 0) m = new Length(svg, false);
        }
    }

    public static class Length {
        /** The unit; 9 is a percentage. */
        public int b;
        private final SVG svg;
        private final boolean width;

        Length(SVG svg, boolean width) {
            this.svg = svg;
            this.width = width;
        }

        /** The length in pixels at the given dpi. */
        public float Bkjhu78MJH(float dpi) {
            svg.setRenderDPI(dpi);
            return width ? svg.getDocumentWidth() : svg.getDocumentHeight();
        }
    }

    public static class Box {
        /** Width and height. */
        public float GHYrdtr3TY;
        public float hj6876bvUV;

        Box(float width, float height) {
            GHYrdtr3TY = width;
            hj6876bvUV = height;
        }
    }
}
