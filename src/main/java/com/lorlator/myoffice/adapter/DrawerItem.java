package com.lorlator.myoffice.adapter;

/**
 * One drawer row: its title and the drawable resource of its icon.
 */
public class DrawerItem {

	private String title;
	private int icon;

	public DrawerItem(String title, int icon) {
		this.title = title;
		this.icon = icon;
	}

	public String getTitle() {
		return title;
	}

	public int getIcon() {
		return icon;
	}

	public int getIconResId() {
		return icon;
	}
}
