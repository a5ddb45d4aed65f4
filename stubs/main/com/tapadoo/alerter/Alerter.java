// Stand-in for Tapadoo's Alerter (not served here): shows one banner (title, text, optional icon)
// across the top of an activity's window; it hides on tap, after 3 seconds, or on hide().
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import java.lang.ref.WeakReference;

public final class Alerter {
    private static final long DURATION_MS = 3000L;
    /** The banner on screen, if any. */
    private static WeakReference<View> shown = new WeakReference<>(null);

    private final Activity activity;
    private final LinearLayout banner;
    private final TextView title;
    private final TextView text;
    private final ImageView icon;

    private Alerter(Activity activity) {
        this.activity = activity;
        int padding = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setPadding(padding, padding, padding, padding);
        banner.setBackgroundColor(Color.DKGRAY);
        banner.setOnClickListener(v -> remove(v));
        icon = new ImageView(activity);
        icon.setImageResource(android.R.drawable.ic_dialog_info);
        icon.setPadding(0, 0, padding, 0);
        banner.addView(icon);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(activity);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        text = new TextView(activity);
        for (TextView view : new TextView[] {title, text}) {
            view.setTextColor(Color.WHITE);
            view.setVisibility(View.GONE);
            texts.addView(view);
        }
        banner.addView(texts);
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public static boolean isShowing() {
        View view = shown.get();
        return view != null && view.getParent() != null;
    }

    public static void hide() {
        View view = shown.get();
        if (view != null) remove(view);
    }

    public Alerter setTitle(int titleId) {
        return setTitle(activity.getString(titleId));
    }

    public Alerter setTitle(CharSequence value) {
        title.setText(value);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setText(int textId) {
        return setText(activity.getString(textId));
    }

    public Alerter setText(CharSequence value) {
        text.setText(value);
        text.setVisibility(View.VISIBLE);
        return this;
    }

    public Alerter setBackgroundColorRes(int colorId) {
        banner.setBackgroundColor(ContextCompat.getColor(activity, colorId));
        return this;
    }

    public Alerter showIcon(boolean show) {
        icon.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Replaces any banner already shown. */
    public void show() {
        hide();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The banner appears at once and is later removed at once; the library's Alerter slides it
        // in and out with animations.
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        shown = new WeakReference<>(banner);
        banner.postDelayed(() -> remove(banner), DURATION_MS);
    }

    private static void remove(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
