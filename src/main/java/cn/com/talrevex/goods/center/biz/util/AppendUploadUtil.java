/*
 * Writes text into a file whose URI is the configured prefix plus a key held on this bean. setKey
 * must be called before upload, and each upload returns the offset to pass into the next one.
 */
package cn.com.talrevex.goods.center.biz.util;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * 追加上传: 把内容追加写到文件存储里 key 指的文件 (存储的地址前缀是设置 goods.coupon.file-url-prefix)
 */
@Component
public class AppendUploadUtil {

    @Value("${goods.coupon.file-url-prefix}")
    private String fileUrlPrefix;

    private String key;

    public void setKey(String key) {
        this.key = key;
    }

    /** 从 position 处写入内容, 返回写完后的位置 */
    public Long upload(String content, Long position) throws IOException {
        // The prefix plus key must form a URI with a scheme that Paths.get can resolve, such as
        // file:.
        Path path = Paths.get(URI.create(fileUrlPrefix + key));
        Files.createDirectories(path.getParent());
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        try (RandomAccessFile file = new RandomAccessFile(path.toFile(), "rw")) {
            // Writing at this offset overwrites any bytes already there or extends the file.
            file.seek(position);
            file.write(bytes);
        }
        // Example: position 100 with a 5-byte UTF-8 string writes bytes 100 to 104 and returns
        // 105.
        return position + bytes.length;
    }
}
