/*
 * Scan-with-seed Flowable operator and its subscriber. The subscriber ends at most once through
 * the volatile done flag and funnels completion, errors and cancellation into drain, which uses
 * the inherited AtomicInteger as a work counter so only the call that raises it from zero enters
 * the drain body.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {

    protected FlowableScanSeed() {
        super(null);
    }

    @Override
    public final void b(Subscriber subscriber) {
        try {
            throw null;
        } catch (Throwable e) {
            Exceptions.a(e);
            // Gửi lỗi cho subscriber
            EmptySubscription.error(e, subscriber);
        }
    }

    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {

        public Subscription upstream;

        public volatile boolean done;

        public Throwable error;

        @Override
        public final void onSubscribe(Subscription upstream) {
            // SubscriptionHelper.validate accepts only the first subscription; a second one is
            // cancelled and reported instead of replacing upstream.
            if (SubscriptionHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;

                throw null;
            }
        }

        @Override
        public final void onNext(Object t) {
            if (done) {
                return;
            }

            try {
                throw null;
            } catch (Throwable e) {
                Exceptions.a(e);
                upstream.cancel();
                onError(e);
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            if (done) {
                RxJavaPlugins.b(throwable);
            } else {
                // error is written before the volatile done, so a drain pass that sees done as
                // true also sees the error.
                error = throwable;
                done = true;
                drain();
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;
            drain();
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.a(null, n);
                throw null;
            }
        }

        @Override
        public final void cancel() {
            upstream.cancel();
            drain();
        }

        public final void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            throw null;
        }
    }
}
