package com.chat.base.racing;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Tries every "host:port" at once and answers the first that accepts a connection, or null when
 * none does.
 */
public class TcpRaceTask implements Callable<String> {
    private final ExecutorService executor;
    private final List<String> addresses;

    public TcpRaceTask(ServerIDManager manager, List<String> addresses) {
        this(manager.executor, addresses);
    }

    TcpRaceTask(ExecutorService executor, List<String> addresses) {
        this.executor = executor;
        this.addresses = addresses;
    }

    @Override
    public String call() throws InterruptedException {
        ExecutorCompletionService<String> race = new ExecutorCompletionService<>(executor);
        java.util.ArrayList<Future<String>> probes = new java.util.ArrayList<>();
        for (String address : addresses) {
            probes.add(race.submit(() -> ServerIDManager.reachable(address) ? address : null));
        }
        try {
            for (int i = 0; i < addresses.size(); i++) {
                try {
                    String winner = race.take().get();
                    if (winner != null) {
                        return winner;
                    }
                } catch (ExecutionException ignored) {
                }
            }
            return null;
        } finally {
            for (Future<String> probe : probes) {
                probe.cancel(true);
            }
        }
    }
}
