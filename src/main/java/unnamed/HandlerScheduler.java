/*
 * Schedules Runnables onto an Android Handler by wrapping each in a ScheduledRunnable and posting
 * it as a delayed Message, optionally marked asynchronous. A direct schedule call returns the
 * wrapper so that single task can be removed. Workers tag their messages with themselves so
 * dispose() drops all of that worker's pending tasks at once. A Throwable from a task goes to
 * RxPlugins.onError instead of escaping onto the Handler's thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {

	public final Handler handler;
	public final boolean async;

	public HandlerScheduler(Handler handler, boolean async) {
		this.handler = handler;
		this.async = async;
	}

	@Override
	@SuppressLint("NewApi")
	public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
		if (run == null) throw new NullPointerException("run == null");
		if (unit == null) throw new NullPointerException("unit == null");

		run = RxPlugins.onSchedule(run);
		ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
		Message message = Message.obtain(handler, scheduled);
		// Asynchronous messages are not held back by synchronization barriers in the Looper.
		if (async) {
			message.setAsynchronous(true);
		}
		// TimeUnit.toMillis truncates, so a delay below one millisecond posts with no delay.
		handler.sendMessageDelayed(message, unit.toMillis(delay));
		return scheduled;
	}

	@Override public Scheduler.SchedulerWorker createWorker() {
		return new HandlerWorker(handler, async);
	}

	private static final class HandlerWorker extends Scheduler.SchedulerWorker {
		public final Handler handler;
		public final boolean async;

		public volatile boolean disposed;

		public HandlerWorker(Handler handler, boolean async) {
			this.handler = handler;
			this.async = async;
		}

		@SuppressLint("NewApi")
		@Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
			if (run == null) throw new NullPointerException("run == null");
			if (unit == null) throw new NullPointerException("unit == null");

			// A disposed worker accepts nothing new and returns an empty Disposable.
			if (disposed) {
				return Disposables.empty();
			}

			run = RxPlugins.onSchedule(run);
			ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

			Message message = Message.obtain(handler, scheduled);
			message.obj = this; // Used as token for batch disposal of this worker's runnables.

			if (async) {
				message.setAsynchronous(true);
			}

			handler.sendMessageDelayed(message, unit.toMillis(delay));

			// Re-check disposed state for removing in case we were racing a call to dispose().
			if (disposed) {
				handler.removeCallbacks(scheduled);
				return Disposables.empty();
			}

			return scheduled;
		}

		@Override public void dispose() {
			disposed = true;
			// Using the worker as the token removes only messages whose obj is this worker.
			handler.removeCallbacksAndMessages(this /* token */);
		}
	}

	private static final class ScheduledRunnable implements Runnable, Disposable {
		public final Handler handler;
		public final Runnable delegate;

		public volatile boolean disposed;

		public ScheduledRunnable(Handler handler, Runnable delegate) {
			this.handler = handler;
			this.delegate = delegate;
		}

		@Override public void dispose() {
			handler.removeCallbacks(this);
			// Removing the callback stops the task only while it is still queued.
			disposed = true;
		}

		@Override public void run() {
			try {
				delegate.run();
			} catch (Throwable t) {
				RxPlugins.onError(t);
			}
		}
	}
}
