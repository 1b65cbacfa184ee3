/*
 * Runs a small HTTP server on a loopback socket, serving requests with the single handler
 * registered at construction under the config's path. run() builds the server socket, the response
 * interceptors and the HttpService, then accepts connections in a loop and hands each one to its
 * own daemon ConnectionWorker, tracked in workers. shutdown() clears running, interrupts the
 * workers and closes the socket, which ends a blocked accept() with an IOException; run() then
 * leaves its loop and closes the socket again in finally.
 */
package app.offline.server;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;

import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.impl.DefaultHttpResponseFactory;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpProcessor;
import org.apache.http.protocol.HttpRequestHandler;
import org.apache.http.protocol.HttpRequestHandlerRegistry;
import org.apache.http.protocol.HttpService;
import org.apache.http.protocol.ResponseConnControl;
import org.apache.http.protocol.ResponseContent;
import org.apache.http.protocol.ResponseDate;
import org.apache.http.protocol.ResponseServer;

public class DownloadTask extends Thread {

    /**
     * The port the server socket binds to in run(); changing it after run() has opened the socket
     * has no effect on that socket.
     */
    public int port = 8800;
    public boolean  running;
    public boolean  paused;
    public ServerSocket serverSocket;
    public HttpRequestHandlerRegistry handlerRegistry;
    /**
     * Every worker started by run(), kept so shutdown() can interrupt them; finished workers stay
     * in the list until shutdown() clears it.
     */
    public ArrayList<Thread> workers = new ArrayList<>();

    public DownloadTask(DownloadTaskConfig config, Object ExtParam) {
        this.handlerRegistry = new HttpRequestHandlerRegistry();
        // Only this one pattern is registered, so every request the server handles is resolved
        // against config.path.
        this.handlerRegistry.register(config.path, config.handler);
    }

    // 启动TaskServer线程
    @Override
    public void run() {
        if (this.running) return;
        BasicHttpProcessor httpProcessor;
        httpProcessor = new BasicHttpProcessor();
        serverSocket = null;
        try {
            // getByName(null) yields the loopback address, so only connections from the same
            // device reach the server; a backlog of 0 leaves the queue length to the platform
            // default.
            serverSocket = new ServerSocket(port, 0, InetAddress.getByName(null));
            httpProcessor.addInterceptor(new ResponseDate());
            httpProcessor.addInterceptor(new ResponseServer());
            httpProcessor.addInterceptor(new ResponseContent());
            httpProcessor.addInterceptor(new ResponseConnControl());
            // Set up the HTTP service
            final HttpService httpService = new HttpService(httpProcessor, new DefaultConnectionReuseStrategy(), new DefaultHttpResponseFactory());
            final HttpParams params = new BasicHttpParams();
            // 100*150 gives a read timeout of 15000 ms, so a worker idle for 15 seconds on its
            // connection gets an IOException and closes it.
            params.setIntParameter(CoreConnectionPNames.SO_TIMEOUT,100*150) // 设置socket超时时间
                    .setIntParameter(CoreConnectionPNames.SOCKET_BUFFER_SIZE,
                            8 * 1024) // 设置缓存大小
                    .setBooleanParameter(CoreConnectionPNames.STALE_CONNECTION_CHECK,
                            false) //设置是否检测连接的可靠性
                    .setBooleanParameter(CoreConnectionPNames.TCP_NODELAY, true)
                    .setParameter(CoreProtocolPNames.ORIGIN_SERVER,
                            "Android Server/1.1");
            httpService.setParams(params);
            httpService.setHandlerResolver(this.handlerRegistry);
            // Set only once the socket is open, so start() and a repeated run() return early while
            // the server is live.
            running = true;
            while (running && !Thread.interrupted()) {
                if (paused) {
                    continue;
                }
                final Socket socket = serverSocket.accept();
                final DefaultHttpServerConnection conn = new DefaultHttpServerConnection();
                // Binding with the same params applies the timeout, buffer size and no-delay
                // settings to this socket.
                conn.bind(socket, params);

                final Thread worker = new ConnectionWorker(httpService, conn);
                // Daemon workers do not keep the process alive if the server thread ends without
                // shutdown().
                worker.setDaemon(true);
                worker.start();
                workers.add(worker);
            }
        } catch (IOException e) {
            Log.e("DownloadTask", "server socket error on port " + port, e);
            running = false;
        } finally {
            try {
                if (serverSocket != null) {
                    serverSocket.close();
                    Log.d(null, "mServerSocket close");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public synchronized void start() {
        if (this.running) {
            return;
        }
        super.start();
    }

    public void shutdown() {
        running = false;
        // Closing the socket also stops the local playlist server; any failure during shutdown is
        // ignored so the caller finishes.
        try {
            for (Thread thread : workers) {
                thread.interrupt();
            }
            workers.clear();
            serverSocket.close();
        } catch (Exception e) {
            // 关闭失败时忽略
        }
    }

    public static class DownloadTaskConfig {
        public String path;
        public HttpRequestHandler handler;
    }

}
