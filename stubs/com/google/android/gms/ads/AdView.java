/*
 * Stand-in for the banner ad view (an ad service, not rebuilt): a plain view whose load fills on
 * the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import b.b.b.b.a.c_2;
import b.b.b.b.a.e_2;

/**
 * Unlike the real banner, which is a view group holding the ad, this is a plain view that draws
 * nothing.
 */
public class AdView extends View {
    private c_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads a banner. */
    public void b(e_2 request) {
        // A load makes no request and never fails here; it always reports filled on the main
        // looper.
        new Handler(Looper.getMainLooper()).post(() -> listener.f());
    }

    /** Destroys the banner. */
    public void a() {
    }

    /** Pauses the banner. */
    public void c() {
    }

    /** Resumes the banner. */
    public void d() {
    }
}
