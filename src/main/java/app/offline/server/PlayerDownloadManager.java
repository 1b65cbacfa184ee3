package app.offline.server;

public class PlayerDownloadManager {

    // 本地 HTTP 服务线程
    public DownloadTask server;

    public static PlayerDownloadManager instance;

    public volatile int status = 0;

    public static PlayerDownloadManager getInstance() {
        if (instance == null) {

            synchronized (PlayerDownloadManager.class) {
                if (instance == null)
                    instance = new PlayerDownloadManager();
            }
        }
        return instance;
    }

}
