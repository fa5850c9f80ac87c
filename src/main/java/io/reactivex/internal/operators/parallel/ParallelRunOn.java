/*
 * Per-rail subscribers for a parallel operator; each acts as subscriber, subscription and
 * Runnable. The shared BaseRunOnSubscriber tracks termination in the volatile done and cancelled
 * flags and uses the inherited AtomicInteger as a work counter: onError, onComplete and request
 * proceed to their drain step only when getAndIncrement returns 0, so concurrent signals just
 * raise the count for the pass already running.
 */
package io.reactivex.internal.operators.parallel;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.schedulers.SchedulerMultiWorkerSupport;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.parallel.ParallelFlowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class ParallelRunOn<T> extends ParallelFlowable<T> {


    public static final class RunOnSubscriber<T> extends BaseRunOnSubscriber<T> {

        @Override
        public final void onSubscribe(Subscription s) {
            // validate accepts only the first subscription; a later one is cancelled rather than
            // replacing upstream.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                throw null;
            }
        }

        @Override
        public final void run() {
            throw null;
        }
    }


    public static final class RunOnConditionalSubscriber<T> extends BaseRunOnSubscriber<T> {

        @Override
        public final void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                throw null;
            }
        }

        @Override
        public final void run() {
            throw null;
        }
    }


    public abstract static class BaseRunOnSubscriber<T> extends AtomicInteger
    implements FlowableSubscriber<T>, Subscription, Runnable {

        public Subscription upstream;

        public volatile boolean done;
        public Throwable error;

        public volatile boolean cancelled;

        public int consumed;
        
        @Override
        public final void onNext(T t) {
            // Items arriving after a terminal signal are dropped.
            if (done) {
                return;
            }

            throw null;
        }

        @Override
        public final void onError(Throwable t) {
            // An error after termination is not stored; it goes to RxJavaPlugins.b, leaving the
            // first terminal state intact.
            if (done) {
                RxJavaPlugins.b(t);
            } else {
                // Writing error before the volatile done lets a drain pass that sees done also see
                // the error.
                error = t;
                // Đánh dấu hoàn thành và tiếp tục xử lý
                done = true;
                if (getAndIncrement() == 0) {
                    throw null;
                }
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            
            done = true;
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override
        public final void request(long n) {
            // Non-positive amounts are rejected by validate and never reach the drain step.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.a(null, n);

                if (getAndIncrement() == 0) {
                    // Tiếp tục xử lý nếu có yêu cầu mới
                    throw null;
                }
            }
        }

        @Override
        public final void cancel() {
            // The cancelled flag makes repeated cancel calls cancel upstream only once.
            if (!cancelled) {
                // Đánh dấu đã hủy và hủy upstream
                cancelled = true;
                upstream.cancel();

                throw null;
            }
        }
    }

    public final class MultiWorkerCallback implements SchedulerMultiWorkerSupport.WorkerCallback {

    }
}
