package app.server;

import org.xsocket.connection.IConnectExceptionHandler;
import org.xsocket.connection.IConnectHandler;
import org.xsocket.connection.INonBlockingConnection;

import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One TCP probe of a server race: a connected endpoint records when it answered and joins the
 * queue of answers; a failed one records -1. The probe connection is closed either way.
 */
public final class ConnectHandler implements IConnectHandler, IConnectExceptionHandler {
    private final ConcurrentHashMap<String, Long> results;
    private final String hostPort;
    private final ArrayBlockingQueue<String> queue;

    public ConnectHandler(ConcurrentHashMap results, String hostPort, ArrayBlockingQueue queue) {
        this.results = results;
        this.hostPort = hostPort;
        this.queue = queue;
    }

    @Override
    public boolean onConnect(INonBlockingConnection connection) throws IOException {
        results.put(hostPort, System.currentTimeMillis());
        queue.offer(hostPort);
        connection.close();
        return true;
    }

    @Override
    public boolean onConnectException(INonBlockingConnection connection, IOException e) {
        results.put(hostPort, -1L);
        return true;
    }
}
