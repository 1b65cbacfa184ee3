/*
 * Builds and stores playlist resources for offline HLS playback. getM3U8FileContent chains network
 * calls through ResourceService and CommonService to fetch a task's playlist text. prepareResource
 * then parses its key and segment URLs, rewrites it into a local copy with createLocalPlaylist,
 * and sets the download range. The other methods read and write M3U8Resource rows through the DAO,
 * each falling back to a no-op or default result when the database could not be obtained.
 */
package com.weldemex.cloud.core.biz;

import android.text.TextUtils;

import com.weldemex.cloud.core.data.ResourceDataBase;
import com.weldemex.cloud.core.data.database.M3U8FileDao;
import com.weldemex.cloud.core.entity.M3U8Elements;
import com.weldemex.cloud.core.entity.M3U8Item;
import com.weldemex.cloud.core.entity.M3U8Resource;
import com.weldemex.cloud.core.entity.ResourceDefinition;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;

public class M3U8FileServiceImpl implements M3U8FileService {
    public M3U8FileDao mM3U8FileDao;

    public ResourceService mResourceService;

    public CommonService mCommonService;

    public M3U8FileServiceImpl() {
        // The DAO stays null when ResourceDataBase.getInstance() returns null, and checkDaoNull
        // guards every DAO call against that.
        ResourceDataBase resourceDataBase = ResourceDataBase.getInstance();
        if (resourceDataBase != null) {
            mM3U8FileDao = resourceDataBase.m3u8FileDao();
        }
        mResourceService = new ResourceServiceImpl();
        mCommonService = new CommonServiceImpl();
    }

    /**
     * Matches an AES-128 key tag whose URI is quoted and followed by an IV; group 1 is the key URI
     * and group 2 the IV.
     */
    public Pattern M3U8_EXT_X_KEY_PAT = Pattern.compile("#EXT-X-KEY:METHOD=AES-128,URI=\"([^,\"]+)\",IV=(\\w+)", Pattern.DOTALL);
    /**
     * Matches an http or https URL whose host has at least one dot; it is used only to tell
     * segment lines apart in parseM3U8Elements.
     */
    public Pattern URL_PAT = Pattern.compile("(http|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&:/~\\+#]*[\\w\\-\\@?^=%&/~\\+#])?", Pattern.DOTALL);

    @Override
    public Observable<M3U8Resource> getM3U8FileContent(String taskId, String token, ResourceDefinition definition) {
        // A single resource object is filled across the chain: subtitle data from the
        // play-resource response here, playlist data later in prepareResource.
        M3U8Resource m3U8Resource = new M3U8Resource();
        // Empty user id and user name are passed. The returned playlist URL is fetched as a JSON
        // item list, and only the first item's URL is downloaded as the task playlist text.
        return mResourceService.getPlayResource(taskId, token, "", "")
                .flatMap(playResource -> {
                    m3U8Resource.setSubtitleUrls(playResource.getArgs().getSubtitles());
                    m3U8Resource.setSubtitleOffset(playResource.getArgs().getHeadLength());
                    return Observable.just(playResource.getArgs().getPlaylist());
                })
                .flatMap(playlistUrl -> fetchPlaylist(playlistUrl))
                .flatMap(m3U8Items -> Observable.just(m3U8Items.get(0).getUrl()))
                .flatMap(definitionUrl -> fetchUrl(definitionUrl))
                .flatMap(taskPlaylist -> prepareResource(m3U8Resource, taskId, taskPlaylist));
    }

    /**
     * Parses before rewriting, and the download range covers every segment line, so a playlist
     * with 12 segment lines gets offset 0 and length 12. A URL without the expected parts makes
     * createLocalPlaylist throw, which ends the stream with an error.
     */
    private Observable prepareResource(M3U8Resource m3U8Resource, String taskId, String taskPlaylist) {
        M3U8Elements m3U8Elements = parseM3U8Elements(taskPlaylist);
        m3U8Resource.setNo(taskId);
        m3U8Resource.setContent(taskPlaylist);
        m3U8Resource.setOfflineContent(createLocalPlaylist(taskId, taskPlaylist));
        m3U8Resource.setKeyUrls(m3U8Elements.getKeyUrls());
        m3U8Resource.setSegmentUrls(m3U8Elements.getSegmentUrls());
        m3U8Resource.setDownloadOffset(0);
        m3U8Resource.setDownloadLength(m3U8Elements.getSegmentUrls().size());
        return Observable.just(m3U8Resource);
    }

    private Observable<List<M3U8Item>> fetchPlaylist(String playlistUrl) {
        return mResourceService.getPlaylist(playlistUrl, true);
    }

    private Observable<String> fetchUrl(String definitionUrl) {
        return mCommonService.getUrl(definitionUrl);
    }

    private boolean checkDaoNull() {
        return mM3U8FileDao == null;
    }

    /**
     * Captures the text between "resNo=" and the last "&token=" (the group is greedy), e.g.
     * "...?resNo=ab12&token=x" yields "ab12". Throws when either marker is absent.
     */
    private String matchResNoInUrl(String url) {
        Pattern pattern = Pattern.compile("resNo=([^>]+)&token=", Pattern.DOTALL);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        throw new RuntimeException("can not find res No in url");
    }

    private String matchSegmentUrl(String url) {
        // The lookahead accepts only a slash with no later slash, so the match starts at the last
        // "/" and runs through "schoolId=" to the end. For ".../v/seg3.ts?schoolId=9" it returns
        // "/seg3.ts?schoolId=9".
        Pattern pattern = Pattern.compile("(/)(?!.*\\1)([^>]+)?schoolId=([\\w\\W]*)", Pattern.DOTALL);
        Matcher matcher = pattern.matcher(url);
        String groupStr = null;
        if (matcher.find()) {
            groupStr = matcher.group(0);
        }

        if (TextUtils.isEmpty(groupStr)) {
            throw new RuntimeException("can not find segmentName in url");
        }

        return groupStr;
    }

    // Rewrites key and segment URLs of the playlist so they point at the local proxy
    public String createLocalPlaylist(String taskId, String taskPlaylist) {
        StringBuffer strBuf = new StringBuffer();
        // Group 1 is an optional key-tag prefix up to a URL on the same line. Group 2 is the URL,
        // ending before a quote or newline, so a key tag keeps its closing quote and IV after
        // replacement.
        Pattern pattern = Pattern.compile("(#EXT-X-KEY:[^\n]+)?((http|https)://[^\"\n]+)", Pattern.DOTALL);
        Matcher matcher = pattern.matcher(taskPlaylist);
        String localPrefix = "http://localhost:8800/" + taskId;
        while (matcher.find()) {
            String url = matcher.group(2);
            String extXKey = matcher.group(1);
            String replacement;
            // Key URLs become a local key route named by the resource number from the URL. Segment
            // URLs become the task-specific local prefix plus their last path part and query.
            if (extXKey != null) {
                replacement = extXKey + "http://localhost:8800/ext_x_key/" + matchResNoInUrl(url);
            } else {
                replacement = localPrefix + matchSegmentUrl(url);
            }
            matcher.appendReplacement(strBuf, replacement);
        }
        // Copies the text after the last match so trailing lines are kept.
        matcher.appendTail(strBuf);
        return strBuf.toString();
    }

    @Override
    public int delete(String taskId) {
        M3U8Resource m3U8Resource = new M3U8Resource();
        m3U8Resource.setNo(taskId);
        // The count is taken by a lookup before deleting, because the DAO delete returns nothing.
        // The delete itself gets a resource carrying only its number.
        int count = getM3U8Resource(taskId) != null ? 1 : 0;
        delete(m3U8Resource);
        return count;
    }

    @Override
    public void delete(M3U8Resource... m3U8Resources) {
        if (checkDaoNull()) {
            return;
        }
        mM3U8FileDao.delete(m3U8Resources);
    }

    @Override
    public void deleteAll() {
        if (checkDaoNull()) {
            return;
        }

        mM3U8FileDao.deleteAll();
    }

    @Override
    public M3U8Resource getM3U8Resource(String taskId) {
        if (checkDaoNull()) {
            return null;
        }

        // Looks up by a one-element number array; when several rows match, only the first is
        // returned.
        List<M3U8Resource> resources = mM3U8FileDao.getAllByResourceNo(new String[]{taskId});
        if (resources.size() > 0) {
            return resources.get(0);
        }

        return null;
    }

    @Override
    public List<M3U8Resource> getM3U8Resources(String[] taskIds) {
        if (checkDaoNull()) {
            // Returns null, not an empty list, when there is no DAO.
            return null;
        }
        return mM3U8FileDao.getAllByResourceNo(taskIds);
    }

    @Override
    public void insert(M3U8Resource... m3U8Resources) {
        if (checkDaoNull()) {
            return;
        }
        mM3U8FileDao.insert(m3U8Resources);
    }

    @Override
    public boolean isExist(String taskId) {
        if (checkDaoNull()) {
            return false;
        }
        List<M3U8Resource> m3U8Resources = mM3U8FileDao.getAllByResourceNo(new String[]{taskId});
        return m3U8Resources.size() > 0;
    }

    @Override
    public boolean isComplete(M3U8Resource resource) {
        return resource != null && resource.isComplete();
    }

    @Override
    public void update(M3U8Resource... resources) {
        if (checkDaoNull()) {
            return;
        }
        mM3U8FileDao.update(resources);
    }

    @Override
    public M3U8Elements parseM3U8Elements(String taskPlaylist) {
        M3U8Elements m3U8Elements = new M3U8Elements();
        // The TreeSet drops duplicate key URIs and sorts them, so a key repeated across many
        // segments is listed once, while segment order follows the playlist.
        Set<String> keyUrls = new TreeSet<>();
        List<String> segmentUrls = new ArrayList<>();

        ByteArrayInputStream bis = new ByteArrayInputStream(taskPlaylist.getBytes());
        BufferedReader br = new BufferedReader(new InputStreamReader(bis));
        String line;
        // A read error is logged and reading goes on with the next line
        while (true) {
            try {
                while ((line = br.readLine()) != null) {
                    Matcher keyMatcher = M3U8_EXT_X_KEY_PAT.matcher(line);
                    Matcher urlMatcher = URL_PAT.matcher(line);

                    // A line matching the key pattern counts only as a key. Any other line
                    // containing a URL is kept whole as a segment entry, and lines matching
                    // neither are skipped.
                    if (keyMatcher.find()) {
                        keyUrls.add(keyMatcher.group(1));
                    } else if (urlMatcher.find()) {
                        segmentUrls.add(line);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                continue;
            }
            break;
        }

        m3U8Elements.setKeyUrls(keyUrls);
        m3U8Elements.setSegmentUrls(segmentUrls);

        return m3U8Elements;
    }

    @Override
    public int setOffsetLength(String taskId, int length) {
        if (checkDaoNull()) {
            // Returns -40 when there is no DAO and -41 when no row has this number.
            return -40;
        }
        List<M3U8Resource> m3U8Resources = mM3U8FileDao.getAllByResourceNo(new String[]{taskId});
        if (m3U8Resources.size() == 0) {
            return -41;
        }
        M3U8Resource m3U8Resource = m3U8Resources.get(0);
        // A complete resource is left unchanged and its download length is returned.
        if (m3U8Resource.isComplete()) {
            return m3U8Resource.getDownloadLength();
        }
        // Otherwise the offset grows by length and is saved, e.g. offset 5 plus length 3 stores
        // and returns 8.
        int newOffset = m3U8Resource.getDownloadOffset() + length;
        m3U8Resource.setDownloadOffset(newOffset);
        mM3U8FileDao.update(m3U8Resource);
        return newOffset;
    }
}
