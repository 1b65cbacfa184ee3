/*
 * Answers the local server's requests for one downloaded resource, named by resourceName, choosing
 * the reply by the path's prefix or query. A path starting with "playlist" gets the offline
 * playlist text from the file service. A path starting with "ext_x_key" gets a key file read as
 * text from the resource folder. A path carrying both schoolId= and fileGlobalId= gets the
 * matching segment file as MPEG-TS. Key and segment files are looked up by exact name among the
 * folder's direct children, and a missing one yields 404.
 */
package app.offline.server;

import android.text.TextUtils;
import android.util.Log;

import com.weldemex.cloud.core.biz.M3U8FileService;
import com.weldemex.cloud.core.biz.M3U8FileServiceImpl;
import com.weldemex.cloud.core.utils.FileIOUtils;
import com.weldemex.cloud.core.utils.Utils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

public class DownloadUrlSource implements HttpRequestHandler {

    public M3U8FileService fileService;
    public String resourceName;

    public DownloadUrlSource(String resourceName) {
        this.fileService = new M3U8FileServiceImpl();
        this.resourceName = resourceName;
    }

    @Override
    public void handle(HttpRequest httpRequest, HttpResponse httpResponse, HttpContext httpContext) {
        Header hostHeader = httpRequest.getFirstHeader("Host");
        // 只接收本地的请求
        if (hostHeader==null||!("localhost:8800").startsWith(hostHeader.getValue())) {
            return;
        }

        // Drops the leading slash, e.g. "/playlist" becomes "playlist".
        String url = httpRequest.getRequestLine().getUri().substring(1, httpRequest.getRequestLine().getUri().length());
        String content;
        if (url.startsWith("playlist")) {
            Log.d("flag--", "handle: ");
            content = this.fileService.getM3U8Resource(this.resourceName).getOfflineContent();
            StringEntity entity = new StringEntity(content, "utf-8");
            entity.setContentType("application/vnd.apple.mpegurl");
            entity.setContentEncoding("utf-8");
            httpResponse.setEntity(entity);
        } else if (url.startsWith("ext_x_key")) {
            // 说明是解密的URL地址
            String keyName = url.substring("ext_x_key".length() + 1, url.length());

            // keyName is the path after the prefix and one separator character, e.g.
            // "ext_x_key/k1" gives "k1". It is searched for in the download folder named after
            // resourceName.
            String localDir = Utils.getDownloadDirectory(1) + "/" + this.resourceName;
            File resourceFolder = new File(localDir);
            if (!resourceFolder.exists()) {
                if (resourceFolder.listFiles() == null) {
                    throw new RuntimeException("Resource Directory is not exist");
                }
            }
            File keyFile = null;
            for (File segment : resourceFolder.listFiles()) {
                if (keyName.equals(segment.getName())) {
                    keyFile = segment;
                    break;
                }
            }
            if (keyFile == null) {
                httpResponse.setStatusCode(HttpStatus.SC_NOT_FOUND);
                return;
            }
            String result = FileIOUtils.readFile2String(keyFile);

            StringEntity entity = new StringEntity(result, "utf-8");
            entity.setContentType("text/html");
            entity.setContentEncoding("utf-8");
            httpResponse.setEntity(entity);
        } else if (url.contains("schoolId=") && url.contains("fileGlobalId=")) {
            String segmentName = null;
            // Matches the last slash in the URL, one with no slash after it, and captures
            // everything from there up to schoolId= as group 2.
            String pattern = "(/)(?!.*\\1)([^>]+)?schoolId=";
            Pattern segmentPattern = Pattern.compile(pattern, Pattern.DOTALL);
            Matcher matcher = segmentPattern.matcher(url);

            if (matcher.find()) {
                segmentName = matcher.group(2);
            }
            if (TextUtils.isEmpty(segmentName)) {
                throw new RuntimeException("offline play:can not find segmentName in url");
            }
            // Drops the captured text's final character and anything from a '?'. For example,
            // "a/b/seg3.ts?schoolId=1&fileGlobalId=2" captures "seg3.ts?" and yields "seg3.ts".
            segmentName = segmentName.substring(0, segmentName.length() - 1).split("[?]")[0];
            String localDir = Utils.getDownloadDirectory(1) + "/" + this.resourceName;
            File resourceFolder = new File(localDir);
            if (!resourceFolder.exists()) {
                if (resourceFolder.listFiles() == null) {
                    throw new RuntimeException("Resource Directory is not exist");
                }
            }
            File segmentFile = null;
            for (File segment : resourceFolder.listFiles()) {
                if (segmentName.equals(segment.getName())) {
                    segmentFile = segment;
                    break;
                }
            }
            if (segmentFile == null) {
                httpResponse.setStatusCode(HttpStatus.SC_NOT_FOUND);
                return;
            }
            // FileEntity writes the file from disk with the MPEG-TS content type instead of
            // loading it into a string.
            FileEntity fileEntity = new FileEntity(segmentFile, "video/mp2t");
            httpResponse.setEntity(fileEntity);
        }
    }
}
