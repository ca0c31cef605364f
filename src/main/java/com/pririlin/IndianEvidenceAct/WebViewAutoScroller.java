package com.pririlin.IndianEvidenceAct;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/**
 * Scrolls a WebView down by a step on the main-thread handler until it reaches the bottom, then
 * notifies the listener once.
 */
public class WebViewAutoScroller {
    private WebView webView;
    private int scrollSpeed = 2; // pixels per frame
    private int scrollDelay = 16; // milliseconds between scrolls (approx 60fps)
    private boolean isScrolling = false;
    private OnScrollCompletedListener scrollCompletedListener;
    private Handler handler;
    
    // Interface for callback when scrolling completes
    public interface OnScrollCompletedListener {
        void onScrollCompleted();
    }
    
    public WebViewAutoScroller(WebView webView) {
        this.webView = webView;
        handler = new Handler(Looper.getMainLooper());
    }
    
    /**
     * Start the auto-scrolling process
     */
    public void startScrolling() {
        isScrolling = true;
        // A chain already running is dropped, so calling this again keeps the speed.
        handler.removeCallbacks(scrollRunnable);
        handler.post(scrollRunnable);
    }
    
    /**
     * Stop the auto-scrolling process
     */
    public void stopScrolling() {
        isScrolling = false;
        handler.removeCallbacks(scrollRunnable);
    }
    
    /**
     * Set callback for when scrolling reaches the end
     */
    public void setScrollCompletedListener(OnScrollCompletedListener listener) {
        this.scrollCompletedListener = listener;
    }
    
    /**
     * Set custom scroll speed and delay
     * @param speed pixels to scroll per frame
     * @param delay milliseconds between scrolls (lower = faster)
     */
    public void setCustomSpeed(int speed, int delay) {
        this.scrollSpeed = speed;
        this.scrollDelay = delay;
    }
    
    // Predefined speed settings
    public void setSlowSpeed() {
        this.scrollSpeed = 1;
        this.scrollDelay = 16;
    }
    
    public void setMediumSpeed() {
        this.scrollSpeed = 2;
        this.scrollDelay = 16;
    }
    
    public void setFasterSpeed() {
        this.scrollSpeed = 3;
        this.scrollDelay = 16;
    }
    
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Guards against a step that is already queued when stopScrolling runs.
            if (!isScrolling) return;
            
            int currentScrollY = webView.getScrollY();
            // The content height is in CSS pixels, so it is scaled to screen pixels; for example,
            // 1000 × 2.0 − 800 = 1200.
            int maxScrollY = (int) (webView.getContentHeight() * webView.getScale()) 
                            - webView.getHeight();
            
            // A step may overshoot maxScrollY by up to scrollSpeed; the next check then ends the
            // loop.
            if (currentScrollY < maxScrollY) {
                // Still have more content to scroll
                webView.scrollBy(0, scrollSpeed);
                handler.postDelayed(this, scrollDelay);
            } else {
                // Reached the end, stop scrolling
                stopScrolling();
                if (scrollCompletedListener != null) {
                    scrollCompletedListener.onScrollCompleted();
                }
            }
        }
    };
}
