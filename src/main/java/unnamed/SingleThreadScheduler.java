/*
 * A Scheduler that runs tasks on one ScheduledExecutorService, created in the constructor and held
 * in an AtomicReference. Workers from createWorker wrap that executor and track their tasks in
 * their own DisposableContainer, while scheduleDirect and schedulePeriodically submit straight to
 * the executor. Every scheduling path first passes the Runnable through RxPlugins.onSchedule. On
 * RejectedExecutionException it reports the error to RxPlugins.onError and returns
 * EmptyDisposable.INSTANCE instead of throwing.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 意义，共享一个线程，异步执行任务
 */
public final class SingleThreadScheduler extends Scheduler {
	
	public static final RxThreadFactory SINGLE_THREAD_FACTORY;

	public static final ScheduledExecutorService SHUTDOWN_EXECUTOR;

	public final ThreadFactory threadFactory;

	public final AtomicReference<ScheduledExecutorService> executor;

	static {
		SHUTDOWN_EXECUTOR = Executors.newScheduledThreadPool(0);
		SHUTDOWN_EXECUTOR.shutdown();

		// The rx2.single-priority system property is clamped to the range Thread.MIN_PRIORITY to
		// Thread.MAX_PRIORITY and defaults to NORM_PRIORITY; for example 15 becomes 10 and 0
		// becomes 1.
		int priority = Math.max(Thread.MIN_PRIORITY,
				Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.single-priority", Thread.NORM_PRIORITY)));

		SINGLE_THREAD_FACTORY = new RxThreadFactory("RxSingleScheduler", priority, true);
	}

	public SingleThreadScheduler() {
		this(SINGLE_THREAD_FACTORY);
	}

	public SingleThreadScheduler(ThreadFactory threadFactory) {
		executor = new AtomicReference<ScheduledExecutorService>();
		this.threadFactory = threadFactory;
		// Each scheduler instance builds its own executor from the factory it was given.
		executor.lazySet(createExecutor(threadFactory));
	}

	public static ScheduledExecutorService createExecutor(ThreadFactory factory) {
		return SchedulerPoolFactory.create(factory);
	}

	@Override
	public SchedulerWorker createWorker() {
		return new SingleWorker(executor.get());
	}

	/**
	 * A worker stops accepting tasks once it is disposed; disposed is volatile, so a dispose on
	 * one thread is seen by schedule on another.
	 */
	static final class SingleWorker extends Scheduler.SchedulerWorker {
		public final ScheduledExecutorService executor;

		public final DisposableContainer tasks;

		public volatile boolean disposed;

		public SingleWorker(ScheduledExecutorService executor) {
			this.executor = executor;
			this.tasks = new DisposableContainer();
		}

		@Override
		public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
			if (disposed) {
				return EmptyDisposable.INSTANCE;
			}

			Runnable decoratedRunnable = RxPlugins.onSchedule(action);
			ScheduledRunnable task = new ScheduledRunnable(decoratedRunnable, tasks);
			// The task is recorded in tasks before it is submitted, and dispose() later disposes
			// that container.
			tasks.add(task);

			try {
				Future<?> f;
				// A delay of 0 or less, for example -5, submits the task at once with no timer.
				if (delayTime <= 0) {
					f = executor.submit((Callable) task);
				} else {
					f = executor.schedule((Callable) task, delayTime, unit);
				}
				task.setFuture(f);
			} catch (RejectedExecutionException ex) {
				// A rejected submission disposes the whole worker, so every later schedule call on
				// it returns EmptyDisposable at once.
				dispose();
				RxPlugins.onError(ex);
				return EmptyDisposable.INSTANCE;
			}

			return task;
		}

		@Override
		public void dispose() {
			if (!disposed) {
				disposed = true;
				tasks.dispose();
			}
		}

	}

	@Override
	public Disposable scheduleDirect(Runnable action, long delayTime, TimeUnit unit) {
		// Direct tasks are not tracked by any container; the returned task is the caller's only
		// handle.
		ScheduledDirectTask task = new ScheduledDirectTask(RxPlugins.onSchedule(action));
		try {
			Future<?> f;
			if (delayTime <= 0) {
				f = executor.get().submit(task);
			} else {
				f = executor.get().schedule(task, delayTime, unit);
			}
			task.setFuture(f);
			return task;
		} catch (RejectedExecutionException e) {
			RxPlugins.onError(e);
			return EmptyDisposable.INSTANCE;
		}
	}

	@Override
	public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
		Runnable decoratedRunnable = RxPlugins.onSchedule(run);
		// ScheduledExecutorService.scheduleAtFixedRate rejects a period of 0 or less, so that case
		// uses an InstantPeriodicTask instead, given the executor read once here.
		if (period <= 0L) {
			ScheduledExecutorService exec = executor.get();
			InstantPeriodicTask inittask = new InstantPeriodicTask(decoratedRunnable, exec);
			Future<?> f;
			try {
				if (initialDelay <= 0) {
					f = exec.submit(inittask);
				} else {
					f = exec.schedule(inittask, initialDelay, unit);
				}
				inittask.setFuture(f);
			} catch (RejectedExecutionException ex) {
				RxPlugins.onError(ex);
				return EmptyDisposable.INSTANCE;
			}
			return inittask;
		}
		PeriodicDirectTask task = new PeriodicDirectTask(decoratedRunnable);

		try {
			Future<?> f = executor.get().scheduleAtFixedRate(task, initialDelay, period, unit);
			task.setFuture(f);
			return task;
		} catch (RejectedExecutionException ex) {
			RxPlugins.onError(ex);
			return EmptyDisposable.INSTANCE;
		}
	}

}
