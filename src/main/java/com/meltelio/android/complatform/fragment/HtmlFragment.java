/*
 * Inflates the web layout and loads the given page in its WebView with JavaScript enabled. The
 * context argument is not kept.
 */
package com.meltelio.android.complatform.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.android.app.lib.ResourceMap;

/**
 * 在WebView中显示一个网页，如财付通的支付页
 */
public class HtmlFragment extends Fragment {
	private String url;

	public HtmlFragment(Context context, String url) {
		this.url = url;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(ResourceMap.getLayout_meltelio_webfragment(),
				container, false);
		WebView webView = view.findViewById(ResourceMap
				.getId_meltelio_webview());
		webView.getSettings().setJavaScriptEnabled(true);
		// With a WebViewClient set, pages the user follows load inside this WebView instead of in
		// an outside browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);
		return view;
	}
}
