// Stand-in for the LightCompressor video compressor library: the quality levels its callers name.
package com.abedelazizshe.lightcompressorlibrary;

public enum VideoQuality {
    /** Each level's x264 constant rate factor: the higher, the harder the compression. */
    VERY_LOW(42), LOW(36), MEDIUM(30), HIGH(24);

    final int crf;

    VideoQuality(int crf) {
        this.crf = crf;
    }
}
