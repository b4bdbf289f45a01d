package app.barcode;

/**
 * Hints that can be passed to a barcode encoder.
 */
public enum EncodeHintType {
    /**
     * Keys for the hints map passed to BarcodeEncoder.encode.
     */
    ERROR_CORRECTION,
    CHARACTER_SET,
    DATA_MATRIX_SHAPE,
    MIN_SIZE,
    MAX_SIZE,
    MARGIN,
    PDF417_COMPACT,
    PDF417_COMPACTION,
    PDF417_DIMENSIONS,
    AZTEC_LAYERS,
    QR_VERSION,
    GS1_FORMAT
}
