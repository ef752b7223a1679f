package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

abstract class a_2<T> {

    /**
     * Keeps a link back to its action so a queued reference leads to that action.
     */
    static class a_3<M> extends WeakReference<M> {
        final a_2 a;

        public a_3(a_2 action, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.a = action;
        }
    }

    final Picasso a;
    final Request b;
    final WeakReference<T> c; // 結果を格納する対象のオブジェクトのWeakReference
    final boolean d;
    final int e;
    final int f;
    final int g;
    final Drawable h;
    final String i;
    final Object j;

    boolean l;
    boolean k;

    a_2(Picasso picasso, T target, Request request, int memoryPolicy, int networkPolicy,
           int errorResId, Drawable errorDrawable, String key, Object tag, boolean noFade) {
        this.a = picasso;
        this.b = request;
        // A null target leaves c null.
        this.c = target == null ? null : new a_3<T>(this, target, picasso.referenceQueue);
        this.e = memoryPolicy;
        this.f = networkPolicy;
        this.d = noFade;
        this.g = errorResId;
        this.h = errorDrawable;
        this.i = key;
        // This guarantees that j() is never null.
        this.j = (tag != null ? tag : this); // tag を引数ないしは this で初期化
    }

    void a() {
        l = true;
    }

    abstract void b(Bitmap result, Picasso.LoadedFrom from);

    abstract void c();

    String d() {
        return i;
    }

    int e() {
        return e;
    }

    int f() {
        return f;
    }

    Picasso g() {
        return a;
    }

    Picasso.Priority h() {
        return b.priority;
    }

    Request i() {
        return b;
    }

    Object j() {
        return j;
    }

    /**
     * Null when no target was given or the target has been collected.
     */
    T k() {
        return c == null ? null : c.get();
    }

    boolean l() {
        return l;
    }

    boolean m() {
        return k;
    }

}
