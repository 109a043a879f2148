package com.chat.base.racing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.task.SwitchTask;

/**
 * Tries every "host:port" at once, each a TCP probe (SwitchTask kind 12), and answers the first
 * that accepts a connection, or null when none does in time.
 */
public class TcpRaceTask implements java.util.concurrent.Callable<String> {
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
        ConcurrentHashMap<String, Long> results = new ConcurrentHashMap<>();
        ArrayBlockingQueue<String> answers = new ArrayBlockingQueue<>(Math.max(1, addresses.size()));
        List<Future<?>> probes = new ArrayList<>();
        for (String address : addresses) {
            probes.add(executor.submit(new SwitchTask(address, 12, results, answers)));
        }
        long deadline = System.currentTimeMillis() + ServerIDManager.CONNECT_TIMEOUT_MS;
        while (System.currentTimeMillis() < deadline) {
            String winner = answers.poll(20, TimeUnit.MILLISECONDS);
            if (winner != null) {
                return winner;
            }
            if (probes.stream().allMatch(Future::isDone) && results.size() == addresses.size()) {
                // every probe has answered; a connection may still be joining the queue
                return answers.poll(20, TimeUnit.MILLISECONDS);
            }
        }
        return null;
    }
}
