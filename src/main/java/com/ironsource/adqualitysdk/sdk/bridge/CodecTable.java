/*
 * One shared instance whose sBoxes field is an empty array, so sBoxes.length is 0 and any index
 * into it throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * S-box table of the block decoder (IntCodec.substitute). Its content is hidden data that the
 * tree does not hold, so it stays empty like the decoders' other key tables.
 */
public final class CodecTable {
    public static final CodecTable INSTANCE = new CodecTable();

    public final int[][] sBoxes = {};
}
