package app.offline.server;

public class PlayerDownloadManager {

    // 本地 HTTP 服务线程
    public DownloadTask server;

    public static PlayerDownloadManager instance;

    public volatile int status = 0;

    // Players that play offline through the server; the last one to release it stops it.
    public int refCount;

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
