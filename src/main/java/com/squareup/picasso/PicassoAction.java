/*
 * Holds one pending image load: the request, its memory and network policies, the error fallback,
 * the cache key and a tag, with the target reached only through a weak reference. That reference
 * is registered on the Picasso instance's referenceQueue and carries a link back to its action, so
 * when a target is garbage-collected, whoever polls the queue can get back to the action that was
 * loading into it. Subclasses decide what happens on complete and on error. cancel() only sets a
 * flag, and willReplay is read here but never set in this class.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

abstract class PicassoAction<T> {

    /**
     * Keeps a link back to its action so a queued reference leads to that action.
     */
    static class RequestWeakReference<M> extends WeakReference<M> {
        final PicassoAction action;

        /**
         * The referent is registered on q, so once it is collected this reference is enqueued
         * there with its action attached.
         */
        public RequestWeakReference(PicassoAction action, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.action = action;
        }
    }

    final Picasso picasso;
    final Request request;
    final WeakReference<T> target; // 結果を格納する対象のオブジェクトのWeakReference
    final boolean noFade;
    final int memoryPolicy;
    final int networkPolicy;
    final int errorResId;
    final Drawable errorDrawable;
    final String key;
    final Object tag;

    /**
     * Set only by cancel() and never cleared in this class; other code reads it through
     * isCancelled().
     */
    boolean cancelled;
    boolean willReplay;

    PicassoAction(Picasso picasso, T target, Request request, int memoryPolicy, int networkPolicy,
           int errorResId, Drawable errorDrawable, String key, Object tag, boolean noFade) {
        this.picasso = picasso;
        this.request = request;
        // A null target leaves this.target null.
        this.target = target == null ? null : new RequestWeakReference<T>(this, target, picasso.referenceQueue);
        this.memoryPolicy = memoryPolicy;
        this.networkPolicy = networkPolicy;
        this.noFade = noFade;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.key = key;
        // This guarantees that getTag() is never null.
        this.tag = (tag != null ? tag : this); // tag を引数ないしは this で初期化
    }

    void cancel() {
        cancelled = true;
    }

    /**
     * Subclasses deliver the loaded bitmap and its source, memory, disk or network, to the target.
     */
    abstract void complete(Bitmap result, Picasso.LoadedFrom from);

    abstract void error();

    String getKey() {
        return key;
    }

    int getMemoryPolicy() {
        return memoryPolicy;
    }

    int getNetworkPolicy() {
        return networkPolicy;
    }

    Picasso getPicasso() {
        return picasso;
    }

    Picasso.Priority getPriority() {
        return request.priority;
    }

    Request getRequest() {
        return request;
    }

    Object getTag() {
        return tag;
    }

    /**
     * Null when no target was given or the target has been collected.
     */
    T getTarget() {
        return target == null ? null : target.get();
    }

    boolean isCancelled() {
        return cancelled;
    }

    boolean willReplay() {
        return willReplay;
    }

}
