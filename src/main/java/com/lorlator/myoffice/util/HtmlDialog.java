/*
 * Gathers options for an HTML dialog and shows it as an HtmlDialogFragment under one fixed tag.
 * Options come from the setters or from the nested Builder, which copies its values onto a new
 * instance. show hands all of them to HtmlDialogFragment.newInstance at call time, so setters
 * called before show take effect.
 */
package com.lorlator.myoffice.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class HtmlDialog {

	private String title,message,url;
	private boolean cancelable;
	private DialogCallback listener;
    private boolean fullscreen;
	private int width;
	private FragmentManager fragmentManager;
	/**
	 * Starts true, while the other flags start false, width at 0, and the strings and listener
	 * null.
	 */
	private boolean cancelOnTouchOutside = true;

	public HtmlDialog(FragmentManager fm) {
		super();
		// Remove a previously shown dialog with the same tag
		FragmentTransaction ft = fm.beginTransaction();
		Fragment frag = fm.findFragmentByTag("tagHtmlDialogFragment");
		if (frag != null)
		{
			ft.remove(frag);
			// Committed only when an old fragment exists; commit schedules the removal rather than
			// running it at once.
			ft.commit();
		}
		this.fragmentManager = fm;
	}

	public void show()
	{
		HtmlDialogFragment customDialog = HtmlDialogFragment.newInstance(listener, width, url, cancelable, title,fullscreen,message,cancelOnTouchOutside);
		customDialog.show(fragmentManager,"tagHtmlDialogFragment");
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setListener(DialogCallback listener) {
		this.listener = listener;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
		this.cancelOnTouchOutside = cancelOnTouchOutside;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /**
     * Covers width, message, cancelable, URL and fullscreen only; title and listener stay null and
     * outside-touch cancel stays true unless set on the built dialog.
     */
    public static class Builder {
		private String title,message,url;
		private boolean cancelable, fullscreen;
		private DialogCallback listener;
		private int width;
		private FragmentManager fragmentManager;
		private boolean cancelOnTouchOutside = true;

		public Builder(FragmentManager fragmentManager) {
			super();
			this.fragmentManager = fragmentManager;
		}
		
		public Builder withWidth(int width) {
			this.width = width;
			return this;
		}

		public Builder withMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder withCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}

		public HtmlDialog build() {
			// Constructing here already removes any fragment under the dialog tag, before show is
			// called.
			HtmlDialog htmlDialog = new HtmlDialog(fragmentManager);
			htmlDialog.setListener(listener);
			htmlDialog.setWidth(width);
			htmlDialog.setUrl(url);
			htmlDialog.setCancelable(cancelable);
			htmlDialog.setTitle(title);
			htmlDialog.setFullscreen(fullscreen);
			htmlDialog.setMessage(message);
			htmlDialog.setCancelOnTouchOutside(cancelOnTouchOutside);
			return htmlDialog;
		}

		public Builder withUrl(String url) {
			this.url = url;
			return this;
		}

		public Builder withFullscreen(boolean fullscreen) {
			this.fullscreen = fullscreen;
			return this;
		}

	}
}
