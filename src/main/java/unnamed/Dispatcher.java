package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Policy on when async requests are executed.
 */
public final class Dispatcher {
  /**
   * At most 64 async calls run at once, and at most 5 per host. Web-socket calls do not count
   * toward a host.
   */
  public int maxRequests = 64;
  public int maxRequestsPerHost = 5;
  public Runnable idleCallback;

  /** Created lazily by {@link #executorService()}. */
  public ExecutorService executorService;

  /** Ready async calls in the order they'll be run. */
  public final Deque<RealCall.AsyncCall> readyAsyncCalls = new ArrayDeque<>();

  /** Running asynchronous calls. Includes canceled calls that haven't finished yet. */
  public final Deque<RealCall.AsyncCall> runningAsyncCalls = new ArrayDeque<>();

  /** Running synchronous calls. Includes canceled calls that haven't finished yet. */
  public final Deque<RealCall> runningSyncCalls = new ArrayDeque<>();

  public synchronized ExecutorService executorService() {
    if (executorService == null) {
      // No core threads and a SynchronousQueue mean each call gets an idle or new thread, and idle
      // threads end after 60 seconds. The limits are enforced by the deques, not by the pool.
      executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
          new SynchronousQueue<Runnable>(), Util.threadFactory("OkHttp Dispatcher", false));
    }
    return executorService;
  }

  public void enqueue(RealCall.AsyncCall call) {
    synchronized (this) {
      readyAsyncCalls.add(call);
    }
    promoteAndExecute();
  }

  /** Records a synchronous call as running. */
  public synchronized void executed(RealCall call) {
    runningSyncCalls.add(call);
  }

  /**
   * Promotes eligible calls from {@link #readyAsyncCalls} to {@link #runningAsyncCalls} and runs them on the executor service. Must not be called with synchronization because executing calls can call into user code.
   *
   * @return true if the dispatcher is currently running calls.
   */
  public final boolean promoteAndExecute() {
    List<RealCall.AsyncCall> executableCalls = new ArrayList<>();
    boolean isRunning;
    synchronized (this) {
      for (Iterator<RealCall.AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
        RealCall.AsyncCall asyncCall = i.next();

        // Scanning stops at global capacity. A call whose host is full is skipped but keeps its
        // place in the queue.
        if (runningAsyncCalls.size() >= maxRequests) break; // Max capacity.
        if (runningCallsForHost(asyncCall) >= maxRequestsPerHost) continue; // Host max capacity.

        i.remove();
        executableCalls.add(asyncCall);
        runningAsyncCalls.add(asyncCall);
      }
      isRunning = runningCallsCount() > 0;
    }

    // Calls start outside the lock because executing them may run user code.
    for (int i = 0, size = executableCalls.size(); i < size; i++) {
      RealCall.AsyncCall asyncCall = executableCalls.get(i);
      asyncCall.executeOn(executorService());
    }

    return isRunning;
  }

  /** Returns the number of running calls that share a host with {@code call}. */
  public final int runningCallsForHost(RealCall.AsyncCall call) {
    int result = 0;
    for (RealCall.AsyncCall c : runningAsyncCalls) {
      if (c.get().forWebSocket) continue;
      if (c.host().equals(call.host())) result++;
    }
    return result;
  }

  public synchronized int runningCallsCount() {
    return runningAsyncCalls.size() + runningSyncCalls.size();
  }

  public void finished(RealCall.AsyncCall call) {
    finished(runningAsyncCalls, call);
  }

  public void finished(RealCall call) {
    finished(runningSyncCalls, call);
  }

  public final <T> void finished(Deque<T> calls, T call) {
    Runnable idleCallback;
    synchronized (this) {
      // Removing a call that is not tracked breaks the bookkeeping, so it fails loudly.
      if (!calls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
      idleCallback = this.idleCallback;
    }

    boolean isRunning = promoteAndExecute();

    // The callback, read under the lock, runs only when no sync or async call is left running
    // after promotion.
    if (!isRunning && idleCallback != null) {
      idleCallback.run();
    }
  }
}
