/*
 * Serves every HTTP request on one accepted connection on its own thread. It loops until the
 * thread is interrupted or the connection is no longer open, then shuts the connection down.
 */
package app.offline.server;

import android.util.Log;

import java.io.IOException;

import org.apache.http.ConnectionClosedException;
import org.apache.http.HttpException;
import org.apache.http.HttpServerConnection;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpService;

public class ConnectionWorker extends Thread {

    public final HttpService service;
    public final HttpServerConnection connection;

    public ConnectionWorker(
            final HttpService service,
            final HttpServerConnection connection) {
        super();
        this.service = service;
        this.connection = connection;
    }

    public void run() {
        // One context is kept for the whole connection, so all requests on it share its
        // attributes.
        final BasicHttpContext context = new BasicHttpContext();
        try {
            while (!Thread.interrupted() && this.connection.isOpen()) {
                // Each call reads one request, runs the handler the service resolves for it and
                // writes the response before the loop checks again.
                this.service.handleRequest(this.connection, context);
            }
        } catch (final ConnectionClosedException ex) {
            System.err.println("Client closed connection");
        } catch (final IOException ex) {
            ex.printStackTrace();
            System.err.println("I/O error: " + ex.getMessage());
        } catch (final HttpException ex) {
            System.err.println("Unrecoverable HTTP protocol violation: " + ex.getMessage());
        } finally {
            try {
                this.connection.shutdown();
                this.connection.close();
            } catch (IOException ignore) {}
        }
        Log.d("WorkThread", "close");
    }
}
