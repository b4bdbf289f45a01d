package app.barcode;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

/**
 * Base interface for barcode encoders.
 */
public interface BarcodeEncoder {

    /**
     * Encodes the given contents as a barcode.
     *
     * @param contents the data to encode.
     * @param format the barcode format to use.
     * @param width the desired width.
     * @param height the desired height.
     * @param hints additional encoding hints.
     * @return the encoded barcode.
     */
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints);

}
