/*
 * Reader that takes its charset from a leading UTF-8, UTF-16BE or UTF-16LE byte order mark and
 * consumes the mark; with no mark it uses the given encoding.
 */
package cn.com.talrevex.goods.center.common;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.input.BOMInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 读文本流: 按 BOM 定编码并跳过 BOM, 没有 BOM 时用给定的编码
 */
public class UnicodeReader extends InputStreamReader {

    public UnicodeReader(InputStream in, String defaultEnc) throws IOException {
        this(new BOMInputStream(in, ByteOrderMark.UTF_8, ByteOrderMark.UTF_16BE, ByteOrderMark.UTF_16LE), defaultEnc);
    }

    /**
     * The private constructor lets one BOMInputStream be both inspected and passed to super, which
     * must be the first call; hasBOM reads ahead and can throw IOException.
     */
    private UnicodeReader(BOMInputStream in, String defaultEnc) throws IOException {
        super(in, in.hasBOM() ? in.getBOMCharsetName() : defaultEnc);
    }
}
