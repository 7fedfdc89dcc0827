package stub.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import static stub.server.StubServer.map;

/**
 * 文件上传 (ServiceAccount.upLoadImg): 收下 multipart 里的文件, 存进 Store.files, 回答 ImageUploadRes
 * (fileName 与 fullUrl); 再按 CommonMethod.checkUrl 拼的地址 oaTool/oss/file/{name} 原样送回.
 */
public final class FileApi {
    private FileApi() {
    }

    public static void register(StubServer s) {
        Store st = s.store;
        s.post("oaTool/oss/upload", r -> {
            String type = r.headers.getFirst("Content-Type");
            int b = type == null ? -1 : type.indexOf("boundary=");
            if (b < 0) {
                throw new StubServer.Fail("没有文件");
            }
            Part part = part(r.body, type.substring(b + 9).replace("\"", ""));
            String name = st.newId() + "_" + part.name.replaceAll("[^A-Za-z0-9._-]", "_");
            st.files.put(name, part.bytes);
            return map("fileName", name, "fullUrl", s.baseUrl() + "oaTool/oss/file/" + name);
        });
        s.get("oaTool/oss/file/{name}", r -> {
            byte[] bytes = st.files.get(r.var("name"));
            if (bytes == null) {
                throw new StubServer.Fail("文件不存在");
            }
            String n = r.var("name").toLowerCase();
            return new StubServer.Page(n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg")
                    ? "image/jpeg" : "application/octet-stream", bytes);
        });
    }

    private static class Part {
        String name = "file";
        byte[] bytes = new byte[0];
    }

    /** multipart 正文里第一个带 filename 的部分. */
    private static Part part(byte[] body, String boundary) {
        // ISO-8859-1 一字节对一字符, 下标可直接用在原始字节上.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        Part part = new Part();
        for (int at = text.indexOf(delimiter); at >= 0; ) {
            int headEnd = text.indexOf("\r\n\r\n", at);
            int next = text.indexOf("\r\n" + delimiter, headEnd + 4);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = text.substring(at, headEnd);
            int f = head.indexOf("filename=\"");
            if (f >= 0) {
                String raw = head.substring(f + 10, head.indexOf('"', f + 10));
                part.name = new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                part.bytes = Arrays.copyOfRange(body, headEnd + 4, next);
                return part;
            }
            at = next + 2;
        }
        throw new StubServer.Fail("没有文件");
    }
}
