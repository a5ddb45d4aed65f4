/*
 * Binds a layout whose root is itself a WebView, so bind needs no child lookups. rootView and
 * webView hold the same object: one field typed for getRoot and one public field for callers.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landalia.mobile.concretesensors.R;

/**
 * Holds the views of fragment_html_file (written by hand in the view binding generator's shape).
 */
public final class FragmentHtmlFileBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  /**
   * Both arguments are the same WebView when called from bind.
   */
  private FragmentHtmlFileBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtmlFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtmlFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the WebView itself, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_html_file, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtmlFileBinding bind(@NonNull View rootView) {
    // Checked despite @NonNull, so a null argument fails with the message rootView instead of
    // producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is not a WebView.
    WebView webView = (WebView) rootView;
    return new FragmentHtmlFileBinding(webView, webView);
  }
}
