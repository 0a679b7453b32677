package com.lorlator.myoffice.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The dialog HtmlDialog shows: an HTML page from a raw resource in a WebView, under a title, with
 * a positive button (FirstButtonListener) and, when it has a text, a negative one
 * (SecondButtonListener).
 */
public class HtmlDialogFragment extends DialogFragment {

	/**
	 * Static, as the button listeners read it; the last dialog created sets it.
	 */
	static DialogCallback dialogCallback;

	/**
	 * HtmlDialog hands its settings over in this order: the raw HTML resource, the title, whether
	 * back cancels, the negative button text, fullscreen, the positive button text and whether an
	 * outside touch cancels.
	 */
	public static HtmlDialogFragment newInstance(DialogCallback callback, int htmlResId, String title,
			boolean cancelable, String negativeText, boolean fullscreen, String positiveText,
			boolean cancelOnTouchOutside) {
		dialogCallback = callback;
		Bundle args = new Bundle();
		args.putInt("htmlResId", htmlResId);
		args.putString("title", title);
		args.putString("negativeText", negativeText);
		args.putString("positiveText", positiveText);
		args.putBoolean("fullscreen", fullscreen);
		args.putBoolean("cancelOnTouchOutside", cancelOnTouchOutside);
		HtmlDialogFragment fragment = new HtmlDialogFragment();
		fragment.setArguments(args);
		fragment.setCancelable(cancelable);
		return fragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = requireArguments();
		WebView webView = new WebView(requireActivity());
		webView.loadDataWithBaseURL(null, readRaw(args.getInt("htmlResId")), "text/html", "UTF-8", null);
		AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
				.setTitle(args.getString("title"))
				.setView(webView)
				.setPositiveButton(args.getString("positiveText"), new FirstButtonListener(this));
		if (args.getString("negativeText") != null) {
			builder.setNegativeButton(args.getString("negativeText"), new SecondButtonListener(this));
		}
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(args.getBoolean("cancelOnTouchOutside"));
		dialog.setOnShowListener(shown -> {
			if (dialogCallback != null) {
				dialogCallback.onShow();
			}
		});
		return dialog;
	}

	@Override
	public void onStart() {
		super.onStart();
		if (requireArguments().getBoolean("fullscreen")) {
			getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}

	private String readRaw(int resId) {
		try (InputStream in = getResources().openRawResource(resId);
				Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
			return scanner.hasNext() ? scanner.next() : "";
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
