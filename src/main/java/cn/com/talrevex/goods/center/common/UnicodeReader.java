package cn.com.talrevex.goods.center.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.io.Reader;

/**
 * 读文本流: 按 BOM 定编码并跳过 BOM, 没有 BOM 时用给定的编码
 */
public class UnicodeReader extends Reader {

    private final InputStreamReader reader;

    public UnicodeReader(InputStream in, String defaultEnc) throws IOException {
        PushbackInputStream pin = new PushbackInputStream(in, 3);
        byte[] bom = new byte[3];
        int n = pin.read(bom, 0, 3);
        String enc = defaultEnc;
        int skip = 0;
        if (n >= 3 && bom[0] == (byte) 0xEF && bom[1] == (byte) 0xBB && bom[2] == (byte) 0xBF) {
            enc = "UTF-8";
            skip = 3;
        } else if (n >= 2 && bom[0] == (byte) 0xFE && bom[1] == (byte) 0xFF) {
            enc = "UTF-16BE";
            skip = 2;
        } else if (n >= 2 && bom[0] == (byte) 0xFF && bom[1] == (byte) 0xFE) {
            enc = "UTF-16LE";
            skip = 2;
        }
        if (n > skip) {
            pin.unread(bom, skip, n - skip);
        }
        reader = new InputStreamReader(pin, enc);
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        return reader.read(cbuf, off, len);
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
