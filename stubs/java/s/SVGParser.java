// Stand-in for the SVG parser the app bundles as s.SVGParser (used by BindingAdapters.setLivingInIcon):
// hands the stream on to AndroidSVG (com.caverock:androidsvg-aar), which gives the document's size, view box and picture.
package s;

import android.graphics.Picture;
import android.graphics.RectF;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SVGParser {
    /** The parsed document; set by parse. */
    public Document svgDocument;

    public void parse(InputStream in) throws IOException {
        try {
            svgDocument = new Document(SVG.getFromInputStream(in));
        } catch (SVGParseException e) {
            throw new IOException(e);
        }
    }

    public static class Document {
        /** The root element. */
        public final Root rootElement;
        private final SVG svg;

        Document(SVG svg) {
            this.svg = svg;
            rootElement = new Root(svg);
        }

        /** Renders the document into a picture of the given size. */
        public Picture renderToPicture(int width, int height) {
            return svg.renderToPicture(width, height);
        }
    }

    public static class Root {
        /** viewBox, width and height; null when absent (AndroidSVG gives no size for a percentage either). */
        public Box viewBox;
        public Length width;
        public Length height;

        Root(SVG svg) {
            RectF box = svg.getDocumentViewBox();
            if (box != null) viewBox = new Box(box.width(), box.height());
            if (svg.getDocumentWidth() >= 0) width = new Length(svg, true);
            if (svg.getDocumentHeight() >= 0) height = new Length(svg, false);
        }
    }

    public static class Length {
        /** The unit; 9 is a percentage. */
        public int unit;
        private final SVG svg;
        private final boolean width;

        Length(SVG svg, boolean width) {
            this.svg = svg;
            this.width = width;
        }

        /** The length in pixels at the given dpi. */
        public float floatValue(float dpi) {
            svg.setRenderDPI(dpi);
            return width ? svg.getDocumentWidth() : svg.getDocumentHeight();
        }
    }

    public static class Box {
        /** Width and height. */
        public float width;
        public float height;

        Box(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }
}
