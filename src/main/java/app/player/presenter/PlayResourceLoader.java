/*
 * Fetches play metadata, picks the playlist entry to play and converts the first subtitle into a
 * local WebVTT file. loadPlayResource must emit before loadPlaylist, buildParams or
 * reloadPlayResource run, because it stores the resource and follow token they read.
 * reloadPlayResource then fetches with that follow token in place of the caller's token.
 * loadSubtitles works only from the resource passed to it.
 */
package app.player.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.weldemex.cloud.core.biz.CommonService;
import com.weldemex.cloud.core.biz.CommonServiceImpl;
import com.weldemex.cloud.core.biz.M3U8FileService;
import com.weldemex.cloud.core.biz.M3U8FileServiceImpl;
import com.weldemex.cloud.core.biz.ResourceService;
import com.weldemex.cloud.core.biz.ResourceServiceImpl;
import com.weldemex.cloud.core.entity.M3U8Item;
import com.weldemex.cloud.core.entity.PlayResource;
import com.weldemex.cloud.core.entity.ResourceDefinition;
import com.weldemex.cloud.core.utils.FileIOUtils;
import com.weldemex.cloud.core.utils.FileUtils;
import com.weldemex.cloud.core.utils.Utils;
import com.weldemex.cloud.core.utils.WebvttParser;
import com.weldemex.cloud.player.entity.PlayerParam;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.schedulers.Schedulers;

public class PlayResourceLoader implements PlayerPresenter {
    public Context context;
    public PlayerParam playerParam;
    public List<ResourceDefinition> definitions;
    public CommonService commonService;
    public ResourceService resourceService;
    public M3U8FileService m3u8FileService;
    /**
     * Filled by selectM3U8Item from the last playlist, mapping level to url; a later item with the
     * same level overwrites an earlier one.
     */
    public Map<ResourceDefinition, String> urlsByDefinition = new HashMap<>();
    /**
     * The capture is greedy: for ?resNo=ab12&token=x it yields ab12, but resNo=a&token=b&token=c
     * yields a&token=b.
     */
    public static final Pattern RESOURCE_NO_PATTERN = Pattern.compile("resNo=([^>]+)&token=", Pattern.DOTALL);
    public String followToken;
    public PlayResource resource;

    public PlayResourceLoader(Context context, PlayerParam playerParam) {
        this.context = context;
        this.playerParam = playerParam;
        definitions = new ArrayList<>();
        commonService = new CommonServiceImpl();
        resourceService = new ResourceServiceImpl();
        m3u8FileService = new M3U8FileServiceImpl();
        // Only the resource service is pointed at the debug host; an empty or null value leaves it
        // unset here.
        if (!TextUtils.isEmpty(playerParam.getDebugHost())) {
            resourceService.setHost(playerParam.getDebugHost());
        }
    }

    /**
     * An empty list throws IndexOutOfBoundsException at items.get(0). Example: with levels [L1,
     * L2] and L2 requested, the second item is emitted; with no request or no match, the first
     * item is emitted.
     */
    private Observable<M3U8Item> selectM3U8Item(List<M3U8Item> items) {
        urlsByDefinition.clear();
        definitions.clear();
        for (M3U8Item item : items) {
            urlsByDefinition.put(item.getLevel(), item.getUrl());
        }

        for (M3U8Item item : items) {
            definitions.add(item.getLevel());
        }

        // Prefer the requested definition, otherwise fall back to the first item
        M3U8Item selected;
        ResourceDefinition selectedDefinition = playerParam.getDefinition();
        if (selectedDefinition != null) {
            for (int i = 0; i < items.size(); i++) {
                // Levels are compared with ==, so the requested value must be the same instance as
                // the item's level.
                if (items.get(i).getLevel() == selectedDefinition) {
                    selected = items.get(i);
                    return Observable.just(selected);
                }
            }
        }
        selected = items.get(0);
        return Observable.just(selected);
    }

    /**
     * Both apply methods do the same thing: they keep the resource and take its follow token for
     * the next reload.
     */
    private void applyResource(PlayResource resource) {
        this.resource = resource;
        this.followToken = this.resource.getArgs().getFollowToken();
    }

    private void applyRefreshedResource(PlayResource resource) {
        this.resource = resource;
        this.followToken = this.resource.getArgs().getFollowToken();
    }

    public Observable<M3U8Item> loadPlaylist() {
        return this.resourceService.getPlaylist(this.resource.getArgs().getPlaylist(), true)
                .flatMap(items -> selectM3U8Item(items));
    }

    /**
     * The checks run eagerly, so a bad playlist or subtitle name throws from this call itself
     * rather than through onError.
     */
    public final Observable<String> loadSubtitles(PlayResource resource) {
        Matcher matcher = RESOURCE_NO_PATTERN.matcher(resource.getArgs().getPlaylist());
        String resNo = null;
        if (matcher.find()) {
            resNo = matcher.group(1);
        }

        if (TextUtils.isEmpty(resNo)) {
            throw new RuntimeException("can not find resource no in Playlist");
        }

        String downloadRoot = Utils.getDownloadDirectory(1).getAbsolutePath();

        String subtitleFolder = downloadRoot + "/" + resNo;
        File subtitleFile = new File(subtitleFolder + "/subtitles");

        // Rejects a resNo such as ../x that would resolve outside the download root.
        if (!isInside(new File(downloadRoot + "/"), subtitleFile)) {
            throw new RuntimeException("invalid resource no in Playlist");
        }

        if (!FileUtils.createOrExistsDir(subtitleFile)) {
            throw new RuntimeException("can not create subtitle directory!");
        }

        // Only the first subtitle is used, and an empty subtitle list throws here. The check below
        // rejects names that climb out of the subtitles folder.
        File file = new File(subtitleFile.getAbsoluteFile().toString() + "/" + resource.getArgs().getSubtitles().get(0).getName());
        if (!isInside(subtitleFile, file)) {
            throw new RuntimeException("invalid subtitle name");
        }
        FileUtils.createOrExistsFile(file);
        // observeOn moves parsing and writing to an IO thread. headLength is multiplied by 1000
        // before it reaches the parser, so 5 becomes 5000.
        return commonService.getUrl(resource.getArgs().getSubtitles().get(0).getUrl())
                .observeOn(Schedulers.io())
                .flatMap(srt -> {
                    WebvttParser parser = new WebvttParser();
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(srt.getBytes());
                    String vtt = parser.parse(inputStream, resource.getArgs().getHeadLength() * 1000);
                    FileIOUtils.writeFileFromString(file, vtt);
                    return Observable.just(file.getAbsolutePath());
                });
    }

    /**
     * Compares canonical paths, so .. and symbolic links are resolved first. The trailing
     * separator stops /dl from accepting /dl2/a, and the base itself does not count as inside. Any
     * IOException counts as outside.
     */
    private static boolean isInside(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Uses the caller's original token; doOnNext stores the result before subscribers see it.
     */
    public Observable<PlayResource> loadPlayResource() {
        return this.resourceService.getPlayResource(
                playerParam.getResNo(),
                playerParam.getToken(),
                playerParam.getUserId(),
                playerParam.getUserName()
        ).doOnNext(resource -> applyResource(resource));
    }

    /**
     * Uses the follow token of the last loaded resource; if called before any load, it passes
     * null.
     */
    public Observable<PlayResource> reloadPlayResource() {
        return this.resourceService.getPlayResource(
                playerParam.getResNo(),
                followToken,
                playerParam.getUserId(),
                playerParam.getUserName()
        ).doOnNext(resource -> applyRefreshedResource(resource));
    }

    /**
     * isPreview becomes the string true or false through concatenation, which requires a loaded
     * resource.
     */
    public Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("isPreview", this.resource.getArgs().isPreview() + "");
        return params;
    }
}
