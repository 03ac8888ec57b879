/*
 * Name and image pair that is fixed at construction. getIcon and getImageUrl return the same
 * stored string, so either accessor serves both uses.
 */
package com.Welvitix.CallingID.Mobilenumbertracker;

/**
 * A name and an image address: a contact's photo URI on home, an app's image URL on the exit page.
 */
class AppItem {
	private final String name;
	private final String image;

	AppItem(String name, String image) {
		this.name = name;
		this.image = image;
	}

	String getName() {
		return name;
	}

	String getIcon() {
		return image;
	}

	String getImageUrl() {
		return image;
	}
}
